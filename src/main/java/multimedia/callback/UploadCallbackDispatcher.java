/*
 * Passes upload events to every registered APFileUploadCallback held in one synchronized set.
 * addCallback and removeCallback change the set under its lock. Each on* method logs, takes the
 * same lock, and calls the same-named method on each listener in a snapshot copy, doing nothing
 * when the set is empty. Because listeners run while the lock is held, registration from other
 * threads waits until a dispatch has finished.
 */
package multimedia.callback;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.data.ImageUtils;
import multimedia.upload.uploader.UploadListenerTask;

/**
 * @Description: notify upload status and result callback if:
 *               1.upload task failed 2.upload progress changed 3.upload task
 *               finished
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class UploadCallbackDispatcher implements UploadListenerTask {

    public final static Logger logger = ImageUtils.getTransferLogger()
            .setTag("UploadCallbackHandler");

    /**
     * Backed by a HashSet, so a listener is notified at most once per event however often it is
     * added. Code touching this public field directly should lock on it.
     */
    public final Set<APFileUploadCallback> callbacks = Collections
            .synchronizedSet(new HashSet<APFileUploadCallback>());

    @Override
    public void removeCallback(APFileUploadCallback callback) {
        synchronized (callbacks) {
            // Passing null removes every listener, not just one.
            if (callback == null) {
                callbacks.clear();
            } else {
                callbacks.remove(callback);
            }
        }

    }

    @Override
    public void addCallback(APFileUploadCallback callback) {
        // A null listener is ignored.
        if (callback != null) {
            synchronized (callbacks) {
                callbacks.add(callback);
            }
        }

    }

    @Override
    public void onUploadError(APMultimediaTaskModel model, APFileUploadRsp uploadRsp) {
        // The size is logged before locking, so it can differ from the number notified.
        logger.d("notifyUploadError callbacks " + callbacks.size() + ", rsp:" + uploadRsp);
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                // Callbacks run under the lock on this thread, over a copy of the set, so
                // adding or removing on this dispatcher from inside one does not disturb
                // the iteration.
                for (APFileUploadCallback callback : new HashSet<APFileUploadCallback>(callbacks)) {
                    callback.onUploadError(model, uploadRsp);
                }
            }
        }

    }

    @Override
    public void onUploadFinished(APMultimediaTaskModel model, APFileUploadRsp uploadRsp) {
        logger.d("notifyUploadFinish callbacks " + callbacks.size() + ", rsp:"
                + uploadRsp);
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                for (APFileUploadCallback callback : new HashSet<APFileUploadCallback>(callbacks)) {
                    callback.onUploadFinished(model, uploadRsp);
                }
            }
        }
    }

    @Override
    public void onUploadProgress(APMultimediaTaskModel model, int progress, long totalProgress, long totalCount) {
        // Unlike the download dispatcher, every upload progress value is logged at the d level
        // with no banding.
        logger.d("notifyUploadProgress callbacks progress:" + progress + ", total:" + totalCount + ", callbacks:"
                + callbacks.size());
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                for (APFileUploadCallback callback : new HashSet<APFileUploadCallback>(callbacks)) {
                    callback.onUploadProgress(model,  progress, totalProgress,
                            totalCount);
                }
            }
        }
    }

    @Override
    public void onUploadStart(APMultimediaTaskModel model) {
        logger.d("notifyUploadStart callbacks " + callbacks.size());
        synchronized (callbacks) {
            if (!callbacks.isEmpty()) {
                for (APFileUploadCallback callback : new HashSet<APFileUploadCallback>(callbacks)) {
                    callback.onUploadStart(model);
                }
            }
        }
    }

}
