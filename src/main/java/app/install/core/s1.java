package app.install.core;

import android.content.Context;

/**
 * Install-data request; d is the timeout in seconds. There is no attribution server, so d() hands the listener
 * no install data.
 */
public class s1 {
    public final Context context;
    public final boolean isInstall;
    public final x0 listener;
    public int d;

    public s1(Context context, boolean isInstall, x0 listener) {
        this.context = context;
        this.isInstall = isInstall;
        this.listener = listener;
    }

    public void d() {
        listener.a(null);
    }
}
