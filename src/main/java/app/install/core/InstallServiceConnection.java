package app.install.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Single-use: waitForBinder may be called once. It waits up to 5 seconds for the binder and
 * returns null on timeout.
 */
public class InstallServiceConnection implements ServiceConnection {
    public boolean bound = false;
    /**
     * Up to 3 threads and 10 queued tasks; anything beyond that is silently discarded.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3,
            60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(10),new ThreadPoolExecutor.DiscardPolicy());
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

    public IBinder waitForBinder() throws InterruptedException {
        if (bound) {
            throw new IllegalStateException();
        }
        bound = true;
        return binderQueue.poll(5L, TimeUnit.SECONDS);
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        // Passes the binder to BinderReceiver on the executor rather than the calling thread.
        executor.execute(new BinderReceiver(this, service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
