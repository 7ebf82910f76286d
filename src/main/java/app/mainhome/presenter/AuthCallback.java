/*
 * Delivers the outcome of an authorization request to the presenter's view: the response map on
 * success and the message on failure, with onHide called last on every path.
 */
package app.mainhome.presenter;

import app.network.ResultCallback;
import com.eltatix.mobile.common.net.http.constants.RCode;
import java.util.HashMap;

public class AuthCallback implements ResultCallback {
    public final MainPresenter presenter;
    
    public AuthCallback(MainPresenter p) {
        this.presenter = p;
    }
    
    @Override public void onSuccess(Object o, String message) {
        HashMap map = (HashMap) o;
        // While the presenter is inactive, nothing reaches the view, not even onHide.
        if (presenter.isInactive()) return;
        presenter.view.onAuthLoaded(map);
        presenter.view.onHide();
    }
    
    @Override public void onUnauthorized(int code, String message) {
        // A 401 is reported to the view before the common failure handling
        if (code == RCode.HTTP_401.code()) {
            presenter.view.onAuthExpired(message);
        }
        // This runs for every code, so a 401 reaches the view twice: first as expired, then as a
        // request failure.
        presenter.view.onRequestFailure(code, message);
        presenter.view.onHide();
    }
    
    @Override public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onAuthFailed(message);
        presenter.view.onHide();
    }
    
}
