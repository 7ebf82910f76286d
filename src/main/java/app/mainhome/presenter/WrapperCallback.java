/*
 * Hands the whole ResultWrapper reply, not just its data, to the view through onWrapperLoaded, or
 * the message on error. onHide follows each outcome.
 */
package app.mainhome.presenter;

import app.network.ResultCallback;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

public class WrapperCallback implements ResultCallback {
    public final MainPresenter presenter;
    
    public WrapperCallback(MainPresenter p) {
        this.presenter = p;
    }
    
    @Override public void onSuccess(Object o, String message) {
        // Because the cast comes first, a reply of another type throws before the inactive check
        // is reached.
        ResultWrapper wrapper = (ResultWrapper) o;
        if (presenter.isInactive()) return;
        presenter.view.onWrapperLoaded(wrapper);
        presenter.view.onHide();
    }
    
    @Override public void onUnauthorized(int code, String message) {
        presenter.view.onRequestFailure(code, message);
        presenter.view.onHide();
    }
    
    @Override public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onWrapperFailed(message);
        presenter.view.onHide();
    }
    
}
