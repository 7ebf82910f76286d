/*
 * Builds presenters on the given network callback; the lifecycle handle that createHandle returns
 * is a new NoOpPresenter each time, so start and stop do nothing.
 */
package app.presenter.factory;

import app.contract.NetworkCallback;
import app.presenter.Lifecycle;
import app.presenter.Presenter;
import app.presenter.noop.NoOpPresenter;

public class PresenterFactory extends Presenter {

    public PresenterFactory(NetworkCallback callback) {
        super(callback);
    }

    @Override
    public Lifecycle createHandle() {
        return new NoOpPresenter();
    }

}
