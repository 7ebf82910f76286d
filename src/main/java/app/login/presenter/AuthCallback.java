package app.login.presenter;

import app.login.view.LoginContract;
import app.network.ResultCallback;

/**
 * Result of unbinding Alipay: success goes to onCodeSent, an error to onSettingError. Each path that reaches the view
 * hides the loading indicator.
 */
public class AuthCallback implements ResultCallback {
    public final LoginPresenter presenter;

    public AuthCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((LoginContract) presenter.view).onCodeSent(String.valueOf(data));
        ((LoginContract) presenter.view).onHide();
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((LoginContract) presenter.view).onSettingError(message);
        ((LoginContract) presenter.view).onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        ((LoginContract) presenter.view).onLoginCode(code, message);
        ((LoginContract) presenter.view).onHide();
    }
}
