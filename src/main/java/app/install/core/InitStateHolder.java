package app.install.core;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

public class InitStateHolder {
    public volatile InitStatus state = null;
    public final CountDownLatch latch = new CountDownLatch(1);
    public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>(1);
    public final Object lock = new Object();

    /**
     * Acts only while initialization is unfinished. The queue holds one token, so offers made
     * while it is full are dropped.
     */
    public void notifyWaiters() {
        if (state == null || state == InitStatus.NOT_INITIALIZED || state == InitStatus.INITIALIZING) {
            queue.offer(lock);
        }
    }

    public synchronized void setState(InitStatus state) {
        this.state = state;
    }

    public boolean isSuccess() {
        return this.state == InitStatus.INIT_SUCCESS;
    }
    /**
     * Finished either way; INIT_FAILED does not count as ready.
     */
    public boolean isReady() {
        return this.state == InitStatus.INIT_ERROR || this.state == InitStatus.INIT_SUCCESS;
    }

    public synchronized InitStatus getState() {
        return this.state;
    }
}
