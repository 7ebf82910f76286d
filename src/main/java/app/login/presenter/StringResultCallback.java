/*
 * A ResultCallback bound to a LoginPresenter: errors go to onRefreshError, and a String answer
 * goes to onCaptchaError, as the names stand. Each path then calls onHide. onUnauthorized does not
 * check isInactive.
 */
package app.login.presenter;

import app.network.ResultCallback;
import app.login.view.LoginContract;

public class StringResultCallback implements ResultCallback {
    public final LoginPresenter presenter;

    public StringResultCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((LoginContract) presenter.view).onRefreshError(message);
        ((LoginContract) presenter.view).onHide();
    }

    @Override
    public void onSuccess(Object data, String message) {
        // The data must be a String; the cast happens before the inactive check.
        String response = (String) data;
        if (presenter.isInactive()) {
            return;
        }
        ((LoginContract) presenter.view).onCaptchaError(response);
        ((LoginContract) presenter.view).onHide();

    }

    @Override
    public void onUnauthorized(int code, String message) {
        ((LoginContract) presenter.view).onLoginCode(code, message);
        ((LoginContract) presenter.view).onHide();

    }
}
