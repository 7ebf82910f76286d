/*
 * Lazily creates one shared FutureManager and keeps a static list of transport futures, which
 * removeFuture trims while holding the instance lock.
 */
package app.rpc.future;

import transport.TransportResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class FutureManager {

    public static FutureManager instance;
    public static final List<Future<TransportResponse>> futures = new ArrayList<Future<TransportResponse>>(4);

    public static final FutureManager getInstance() {
        if (instance != null) {
            return instance;
        }

        // The second null check inside the class lock stops two threads that both saw null from
        // each creating an instance.
        synchronized (FutureManager.class) {
            if (instance != null) {
                return instance;
            }

            instance = new FutureManager();
            return instance;
        }
    }

    public synchronized void removeFuture(Future<TransportResponse> future) {
        if (futures.isEmpty()) {
            return;
        }

        try {
            futures.remove(future);
        } catch (Throwable e) {
        }
    }
}
