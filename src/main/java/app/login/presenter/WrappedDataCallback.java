/*
 * A ResultCallback bound to a LoginPresenter: errors go to onTokenError, and a ResultWrapper
 * answer hands its raw getData() to showWarning. Each path then calls onHide. Unlike the sibling
 * callbacks, its onUnauthorized also returns early when the presenter is inactive.
 */
package app.login.presenter;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.network.ResultCallback;
import app.login.view.LoginContract;

public class WrappedDataCallback implements ResultCallback {
    public final LoginPresenter presenter;

    public WrappedDataCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((LoginContract) presenter.view).onTokenError(message);
        ((LoginContract) presenter.view).onHide();
    }

    @Override
    public void onSuccess(Object data, String message) {
        // The data must be a ResultWrapper; the cast happens before the inactive check.
        ResultWrapper response = (ResultWrapper) data;
        if (presenter.isInactive()) {
            return;
        }
        ((LoginContract) presenter.view).showWarning(response.getData());
        ((LoginContract) presenter.view).onHide();

    }

    @Override
    public void onUnauthorized(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((LoginContract) presenter.view).onLoginCode(code, message);
        ((LoginContract) presenter.view).onHide();
    }
}
