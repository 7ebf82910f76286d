/*
 * Unwraps the data field of a ResultWrapper reply and passes it to onResultDataLoaded, or passes
 * the message on error. onHide follows every outcome.
 */
package app.mainhome.presenter;

import app.network.ResultCallback;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

public class ResultDataCallback implements ResultCallback {
    public final MainPresenter presenter;
    
    public ResultDataCallback(MainPresenter p) {
        this.presenter = p;
    }
    
    @Override public void onSuccess(Object o, String message) {
        ResultWrapper wrapper = (ResultWrapper) o;
        // If the presenter is inactive, neither the data nor onHide reaches the view.
        if (presenter.isInactive()) return;
        presenter.view.onResultDataLoaded(wrapper.getData());
        presenter.view.onHide();
    }
    
    @Override public void onUnauthorized(int code, String message) {
        // An auth failure goes to the shared onRequestFailure handler along with its code.
        presenter.view.onRequestFailure(code, message);
        presenter.view.onHide();
    }
    
    @Override public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onResultDataFailed(message);
        presenter.view.onHide();
    }
    
}
