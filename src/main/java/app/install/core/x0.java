package app.install.core;

import io.openinstall.sdk.co;

/**
 * Listener of an install-data request: passes the result on to the app's callback.
 */
public class x0 {
    public final h.a.a.a helper;
    public final g.h.a.d.a callback;

    public x0(h.a.a.a helper, g.h.a.d.a callback) {
        this.helper = helper;
        this.callback = callback;
    }

    public void a(co result) {
        callback.a(result);
    }
}
