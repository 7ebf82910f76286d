/*
 * Unwraps the data field of a ResultWrapper reply for the view's onDataLoaded, or passes the
 * message to onDataFailed, then calls onHide.
 */
package app.mainhome.presenter;

import app.network.ResultCallback;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

public class TitleCallback implements ResultCallback {
    public final MainPresenter presenter;
    
    public TitleCallback(MainPresenter p) {
        this.presenter = p;
    }
    
    @Override public void onSuccess(Object o, String message) {
        ResultWrapper wrapper = (ResultWrapper) o;
        // The inactive check guards only success and error; the unauthorized path below always
        // reaches the view.
        if (presenter.isInactive()) return;
        presenter.view.onDataLoaded(wrapper.getData());
        presenter.view.onHide();
    }
    
    @Override public void onUnauthorized(int code, String message) {
        presenter.view.onRequestFailure(code, message);
        presenter.view.onHide();
    }
    
    @Override public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onDataFailed(message);
        presenter.view.onHide();
    }
    
}
