/*
 * Hands the whole ResultWrapper reply to the view as detail data, or the message on failure.
 */
package app.mainhome.presenter;

import app.network.ResultCallback;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

public class DetailCallback implements ResultCallback {
    
    public final MainPresenter presenter;
    
    public DetailCallback(MainPresenter p) {
        this.presenter = p;
    }
    
    @Override public void onSuccess(Object o, String message) {
        ResultWrapper wrapper = (ResultWrapper) o;
        if (presenter.isInactive()) return;
        // Here onHide comes before the result is delivered, the reverse of the order used by most
        // neighbouring callbacks.
        presenter.view.onHide();
        presenter.view.onDetailLoaded(wrapper);
    }
    
    @Override public void onUnauthorized(int code, String message) {
        presenter.view.onHide();
        presenter.view.onRequestFailure(code, message);
    }
    
    @Override public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onHide();
        presenter.view.onDetailFailed(message);
    }
    
}
