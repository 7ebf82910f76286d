/*
 * Links a view to a handle that the constructor builds through createHandle. release marks the
 * presenter released, stops the handle and drops both references. resume clears the flag and
 * restarts the handle, which does nothing once release has nulled it.
 */
package app.presenter;

public abstract class Presenter<V extends ViewContract, M extends Lifecycle> {
    public V view;
    public M handle;
    public boolean released;

    public Presenter(V view) {
        this.view = view;
        // createHandle runs inside this constructor, before any subclass fields are initialized.
        this.handle = createHandle();
    }

    public abstract M createHandle();

    public void release() {
        this.released = true;
        if (handle != null) {
            handle.stop();
            handle = null;
            this.view = null;
        }
    }

    /** Detaches the view: the same as release. */
    public void detach() {
        release();
    }

    public void resume() {
        this.released = false;
        if (this.handle != null) {
            this.handle.start();
        }
    }

    /**
     * True after release, or whenever the view or handle is null.
     */
    public boolean isInactive() {
        return this.released || this.view == null || this.handle == null;
    }
}
