/*
 * A Lifecycle whose start and stop do nothing; LoginPresenter.createHandle returns it.
 */
package app.login.callback;

import app.presenter.Lifecycle;

public class LoginEmptyCallback extends Lifecycle {
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
