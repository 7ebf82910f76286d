package app.install.core;

import android.os.IBinder;

/**
 * Hands a connected service's binder to the connection that waits for it.
 */
public class BinderReceiver implements Runnable {
    public final InstallServiceConnection connection;
    public final IBinder binder;

    public BinderReceiver(InstallServiceConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        connection.binderQueue.offer(binder);
    }
}
