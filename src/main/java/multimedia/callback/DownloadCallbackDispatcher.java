/*
 * Passes download events to every registered APFileDownCallback. Listeners join through
 * addCallback and leave through removeCallback, and they are held in one synchronized set. Each
 * on* method locks that set, returns quietly when it is empty, and otherwise calls the same-named
 * method on each listener in a snapshot copy. Registration and dispatch all lock the same set, so
 * an add or remove from another thread waits until a dispatch in progress has finished calling its
 * listeners. A slow listener therefore delays registration changes.
 */
package multimedia.callback;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.data.ImageUtils;
import multimedia.download.downloader.MultimediaDownloadTask;

/**
 * @Description: notify download status and result callback if:
 *               1.download task failed 2.download progress changed 3.download
 *               task finished
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DownloadCallbackDispatcher implements MultimediaDownloadTask {

    public final static Logger logger = ImageUtils.getTransferLogger()
            .setTag("DownloadCallbackHandler");

    /**
     * Backed by a HashSet, so a listener added twice is kept and notified once, judged by its
     * equals. The field is public, and code that changes it directly should also lock on it.
     */
    public final Set<APFileDownCallback> callbacks = Collections
            .synchronizedSet(new HashSet<APFileDownCallback>());

    @Override
    public void addCallback(APFileDownCallback callback) {
        // A null listener is dropped silently and never reaches the set.
        if (callback != null) {
            synchronized (callbacks) {
                callbacks.add(callback);
            }
        }

    }

    @Override
    public void removeCallback(APFileDownCallback callback) {
        synchronized (callbacks) {
            // Passing null removes every listener at once rather than failing.
            if (callback == null) {
                callbacks.clear();
            } else {
                callbacks.remove(callback);
            }
        }

    }

    @Override
    public void onDownloadBatchProgress(APMultimediaTaskModel model,
            int batchProgress, int batchCount, long totalProgress,
            long totalCount) {
        synchronized (callbacks) {
            // With no listeners, this skips both the logging and the copy of the set.
            if (!callbacks.isEmpty()) {
                // Progress from 2 to 98 goes to the p level. Values of 0, 1, 99 and 100, and
                // anything outside that range, go to the d level. For example, 50 logs via p and
                // 100 via d.
                if (batchProgress > 1 && batchProgress < 99) {
                    logger.p("FileDownLoadListener callbacks "
                            + callbacks.size() + ";progress="
                            + batchProgress);
                } else {
                    logger.d("FileDownLoadListener callbacks "
                            + callbacks.size() + ";progress="
                            + batchProgress);
                }
                logger.p("notifyDownloadBatchProgress callbacks "
                        + callbacks.size());
                // Callbacks run with the lock held by this thread, over a copy of the set, so a
                // callback that adds or removes on this dispatcher does not disturb the iteration.
                for (APFileDownCallback callback : new HashSet<APFileDownCallback>(callbacks)) {
                    callback.onDownloadBatchProgress(model, batchProgress,
                            batchCount, totalProgress, totalCount);
                }
            }
        }

    }

    @Override
    public void onDownloadError(APMultimediaTaskModel model,
            APFileDownloadRsp rsp) {
        // The size is read before the lock is taken, so the logged count can differ from the
        // number actually notified if another thread changes the set in between.
        logger.p("notifyDownloadError callbacks " + callbacks.size()
                + ";rsp=" + rsp);
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                for (APFileDownCallback callback : new HashSet<APFileDownCallback>(callbacks)) {
                    callback.onDownloadError(model, rsp);
                }
            }
        }
    }

    @Override
    public void onDownloadFinished(APMultimediaTaskModel model,
            APFileDownloadRsp rsp) {
        logger.p("notifyDownFinish callbacks " + callbacks.size() + " rsp:"
                + rsp);
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                for (APFileDownCallback callback : new HashSet<APFileDownCallback>(callbacks)) {
                    callback.onDownloadFinished(model, rsp);
                }
            }
        }
    }

    @Override
    public void onDownloadProgress(APMultimediaTaskModel model,
            int progress, long totalProgress, long totalCount) {
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                // Uses the same banding as the batch method: 2 to 98 logs via p, and anything else
                // logs via d.
                if (progress > 1 && progress < 99) {
                    logger.p("FileDownLoadListener callbacks "
                            + callbacks.size() + ";progress="
                            + progress);
                } else {
                    logger.d("FileDownLoadListener callbacks "
                            + callbacks.size() + ";progress="
                            + progress);
                }
                logger.p("notifyDownloadProgress callbacks "
                        + callbacks.size());
                for (APFileDownCallback callback : new HashSet<APFileDownCallback>(callbacks)) {
                    callback.onDownloadProgress(model, progress, totalProgress,
                            totalCount);
                }
            }
        }

    }

    @Override
    public void onDownloadStart(APMultimediaTaskModel model) {
        // Logged even when there are no listeners, unlike the progress methods, which log only
        // inside the non-empty check.
        logger.p("notifyDownloadStart callbacks " + callbacks.size());
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                for (APFileDownCallback callback : new HashSet<APFileDownCallback>(callbacks)) {
                    callback.onDownloadStart(model);
                }
            }
        }
    }

}
