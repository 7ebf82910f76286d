/*
 * A ResultCallback bound to a LoginPresenter: errors go to showMessage and a HashMap answer goes
 * to onExtrasLoaded. No path calls onHide. onUnauthorized skips the isInactive check.
 */
package app.login.presenter;

import java.util.HashMap;

import app.network.ResultCallback;
import app.login.view.LoginContract;

public class MapResultCallback implements ResultCallback {
    public final LoginPresenter presenter;

    public MapResultCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((LoginContract) presenter.view).showMessage(message);
    }

    @Override
    public void onSuccess(Object data, String message) {
        // Raw HashMap cast; the data must be a HashMap, or the cast throws before the inactive
        // check.
        HashMap response = (HashMap) data;
        if (presenter.isInactive()) {
            return;
        }
        ((LoginContract) presenter.view).onExtrasLoaded(response);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        ((LoginContract) presenter.view).onLoginCode(code, message);
    }
}
