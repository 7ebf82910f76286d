/*
 * A Lifecycle whose start and stop do nothing; neither calls the superclass version.
 */
package app.message.base;

import app.presenter.Lifecycle;

public class MessageBaseComponent extends Lifecycle {

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

}
