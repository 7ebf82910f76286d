/*
 * A ResultCallback bound to a LoginPresenter that reports through the presenter's view. Errors go
 * to onLoginError, a String answer goes to onOtherError, and both then call onHide. onUnauthorized
 * calls the view without the isInactive guard.
 */
package app.login.presenter;

import app.network.ResultCallback;
import app.login.view.LoginContract;

public class LoginResultCallback implements ResultCallback {
    public final LoginPresenter presenter;

    public LoginResultCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((LoginContract) presenter.view).onLoginError(message);
        ((LoginContract) presenter.view).onHide();

    }

    @Override
    public void onSuccess(Object data, String message) {
        // The cast runs before the inactive check, so any non-String data throws even after
        // release.
        String response = (String) data;
        if (presenter.isInactive()) {
            return;
        }
        ((LoginContract) presenter.view).onOtherError(response);
        ((LoginContract) presenter.view).onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        ((LoginContract) presenter.view).onLoginCode(code, message);
        ((LoginContract) presenter.view).onHide();

    }
}
