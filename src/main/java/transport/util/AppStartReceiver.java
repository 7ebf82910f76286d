package transport.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Runs a task once the client-started broadcast arrives, then unregisters.
 */
public class AppStartReceiver extends BroadcastReceiver {
    public final Context context;
    public final Runnable task;

    public AppStartReceiver(Context context, Runnable task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        task.run();
    }
}
