/*
 * Passes the data field of a ResultWrapper reply to the view as rule text, or the error message on
 * failure, then calls onHide.
 */
package app.mainhome.presenter;

import app.network.ResultCallback;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

public class DataCallback implements ResultCallback {
    public final MainPresenter presenter;
    
    public DataCallback(MainPresenter p) {
        this.presenter = p;
    }
    
    @Override public void onSuccess(Object o, String message) {
        ResultWrapper wrapper = (ResultWrapper) o;
        // Success and error are skipped while the presenter is inactive, but the unauthorized path
        // runs regardless.
        if (presenter.isInactive()) return;
        presenter.view.presentRuleText(wrapper.getData());
        presenter.view.onHide();
    }
    
    @Override public void onUnauthorized(int code, String message) {
        presenter.view.onRequestFailure(code, message);
        presenter.view.onHide();
    }
    
    @Override public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.presentRuleTextFailed(message);
        presenter.view.onHide();
    }
    
}
