/*
 * A lifecycle whose start and stop return at once without doing anything.
 */
package app.presenter.noop;

import app.presenter.Lifecycle;

public class NoOpPresenter extends Lifecycle {

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

}
