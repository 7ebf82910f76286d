package app.main.business.feature.login.presenter;

import app.login.presenter.LoginPresenter;
import app.login.view.LoginContract;
import app.network.ResultCallback;

/**
 * Result of setting the exchange password: success marks it set and closes the screen (setLoading), an error goes to
 * onRefreshError. Each path that reaches the view hides the loading indicator.
 */
public class SetPasswordCallback implements ResultCallback {
    public final LoginPresenter presenter;

    public SetPasswordCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((LoginContract) presenter.view).onHide();
        ((LoginContract) presenter.view).setLoading(true);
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
    public void onUnauthorized(int code, String message) {
        ((LoginContract) presenter.view).onLoginCode(code, message);
        ((LoginContract) presenter.view).onHide();
    }
}
