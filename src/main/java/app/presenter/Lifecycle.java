/*
 * Abstract start and stop pair that Presenter calls on its handle.
 */
package app.presenter;

public abstract class Lifecycle {
    public abstract void start();
    public abstract void stop();
}
