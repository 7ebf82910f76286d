/*
 * Turns per-item download events of a DownloadTask into percentage progress and one final result
 * on a ResultCallback. updateProgress sums item sizes into a total once and reports finished plus
 * in-flight bytes as a percentage. onDownloadResult adds a finished item's size and, on a new
 * thread, reports any error, counting events until every item has reported and then calling finish
 * with whether none failed. Both methods lock the tracker, while the finished count is guarded by
 * the handler's monitor.
 */
package app.transfer;

import callback.ResultCallback;

public final class ProgressTracker implements Trackable {

    public DownloadTask task;

    public ProgressCallback callback;

    public CallbackHandler handler;

    /**
     * Sum of the sizes of items whose result has arrived, whether they succeeded or failed.
     */
    public long downloadedSize;

    public long totalSize;

    public ProgressTracker(DownloadTask task, ProgressCallback callback) {
        this.task = task;
        this.callback = callback;
        // The handler is keyed by the task's own item url and shares this tracker's callback.
        this.handler = new CallbackHandler(task.item.url, task, callback);
    }

    @Override
    public synchronized void updateProgress(long partialSize) {
        // The total is computed only while it is 0. If any item size is 0 or less, the total
        // resets to 0 and is retried on the next call; sizes 300 and 700 give 1000.
        if (0L == totalSize) {
            long total = 0L;
            for (DownloadItem item : task.items) {
                long size = item.size;
                if (size > 0L) {
                    total += size;
                } else {
                    total = 0L;
                    break;
                }
            }
            totalSize = total;
        }

        // With an unknown total, no progress is reported, which also avoids dividing by zero.
        if (0L == totalSize) {
            return;
        }

        if (callback != null) {
            // Integer percent, truncated; downloaded 300 plus partial 200 of 1000 gives 50. The
            // callback must be a ResultCallback for the cast to work.
            long percent = (downloadedSize + partialSize) * 100L / totalSize;
            ((ResultCallback) callback).listener.onProgressChanged(percent);
        }
    }

    @Override
    public synchronized void onDownloadResult(final DownloadEvent event) {
        // Counted before the null-callback check, so progress totals stay correct even without a
        // callback.
        downloadedSize += event.item.size;

        if (callback == null) {
            return;
        }

        // Each event is delivered on its own thread, so item callbacks can run concurrently and in
        // any order.
        ThreadLauncher threadLauncher = new ThreadLauncher(new Runnable() {
            @Override
            public void run() {
                CallbackHandler current = handler;
                if (event == null) {
                    return;
                }
                try {
                    // A failure sets the state to -1, reports the error code and message, and
                    // marks the handler failed for good.
                    if (!event.success) {
                        ResultCallback resultCallback = (ResultCallback) current.callback;
                        resultCallback.state.set(-1);
                        resultCallback.listener.onError(resultCallback, event.errorCode, event.errorMessage);
                        current.failed = true;
                    }
                    // 所有下载项都已回调后通知最终结果
                    boolean done;
                    synchronized (current) {
                        // The increment and comparison happen under the handler lock; with 3
                        // items, the third arriving event makes the count 3 and sets done.
                        done = ++current.finishedCount == current.task.items.size();
                    }
                    // finish receives true only if no event has failed.
                    if (done) {
                        ((ResultCallback) current.callback).finish(!current.failed);
                    }
                } catch (Throwable throwable) {
                    // Any exception from the listener is reported under "Callback" and swallowed,
                    // so the thread ends quietly.
                    ErrorReporter.report("Callback");
                }
            }
        });
        new Thread(threadLauncher).start();
    }

}
