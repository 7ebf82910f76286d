/*
 * Runnable that cancels the stored future with interruption allowed, so a task that is already
 * running may be interrupted.
 */
package camera.capture.futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class CancelFutureRunnable implements Runnable {
    public final ListenableFuture future;

    public CancelFutureRunnable(ListenableFuture value) {
        this.future = value;
    }

    @Override
    public final void run() {
        this.future.cancel(true);
    }
}
