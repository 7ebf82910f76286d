/*
 * Turns file-upload events into updates on a shared ImageUpHandler and on caller-owned result
 * holders (trace ids, return codes, message). Each terminal event, error or finished, records its
 * trace id, updates the handler and then counts down doneLatch, so a thread waiting on the latch
 * sees the recorded values. Progress and start events only notify the handler or its registered
 * image callbacks and never touch the latch.
 */
package app.image.upload;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageUploadRsp;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.ImageUpHandler;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.cache.twoqueues.CacheKeyResolver;
import app.cache.twoqueues.ServiceLocator;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ImageUploadCallback implements APFileUploadCallback {
    public final ImageUpHandler handler;
    /**
     * traceIds and retCodes are appended to rather than replaced, so repeated events accumulate
     * into the caller's builders.
     */
    public final StringBuilder traceIds;
    public final APImageUploadRsp imageRsp;
    public final CountDownLatch doneLatch;
    public final StringBuilder retCodes;
    public final APImageRetMsg retMsg;

    public ImageUploadCallback(ImageUpHandler handler, StringBuilder traceIds, APImageUploadRsp imageRsp, CountDownLatch doneLatch, StringBuilder retCodes, APImageRetMsg retMsg) {
        this.handler = handler;
        this.traceIds = traceIds;
        this.imageRsp = imageRsp;
        this.doneLatch = doneLatch;
        this.retCodes = retCodes;
        this.retMsg = retMsg;
    }

    @Override
    public void onUploadError(APMultimediaTaskModel taskModel, APFileUploadRsp rsp) {
        if (!TextUtils.isEmpty(rsp.getTraceId())) {
            this.traceIds.append(rsp.getTraceId());
        }
        this.retCodes.append(rsp.getRetCode());
        this.retMsg.setMsg(rsp.getMsg());
        // Return code 2000 maps to CURRENT_LIMIT and 14 maps to TIME_OUT. Any other code, for
        // example 500, falls through to UPLOAD_ERROR.
        if (rsp.getRetCode() == 2000) {
            this.handler.r = APImageRetMsg.RETCODE.CURRENT_LIMIT;
        } else if (rsp.getRetCode() == 14) {
            this.handler.r = APImageRetMsg.RETCODE.TIME_OUT;
        } else {
            this.handler.r = APImageRetMsg.RETCODE.UPLOAD_ERROR;
        }
        // The handler is notified before countDown, so a waiter wakes only after this notification
        // has finished.
        this.handler.i(this.retMsg, null);
        this.doneLatch.countDown();
    }

    @Override
    public void onUploadFinished(APMultimediaTaskModel taskModel, APFileUploadRsp rsp) {
        // An empty cloud id skips the cache mapping, but the handler calls and countDown below
        // still run.
        this.handler.b_3 = rsp.getFileReq().getCloudId();
        if (!TextUtils.isEmpty(rsp.getTraceId())) {
            this.traceIds.append(rsp.getTraceId());
        }
        // Remember which cloud id the uploaded source maps to
        if (!TextUtils.isEmpty(this.handler.b_3)) {
            // j is the preferred cache key when it is non-empty; otherwise a_4 is used.
            if (!TextUtils.isEmpty(this.handler.j)) {
                ((CacheKeyResolver) ServiceLocator.getCacheService()).putCloudId(this.handler.j, this.handler.b_3);
            } else {
                ((CacheKeyResolver) ServiceLocator.getCacheService()).putCloudId(this.handler.a_4, this.handler.b_3);
            }
        }
        this.handler.r(this.handler.u, this.handler.p.getCacheId());
        this.handler.v(this.imageRsp);
        // countDown comes last, so the cloud id, cache entry and handler updates are all visible
        // to the waiting thread.
        this.doneLatch.countDown();
    }

    @Override
    public void onUploadProgress(APMultimediaTaskModel taskModel, int progress, long uploadedSize, long totalSize) {
        // Only the byte counts are forwarded; the progress value the event supplies is ignored.
        ImageUpHandler.d(this.handler, uploadedSize, totalSize, null, true);
    }

    @Override
    public void onUploadStart(APMultimediaTaskModel taskModel) {
        // The callback map is looked up once by task id and stored in n. If the lookup yields
        // null, no callback is notified and the lookup runs again on the next start.
        if (this.handler.n == null) {
            this.handler.n = this.handler.b().b(this.handler.p.getTaskId());
        }
        Map<APImageUploadCallback, Object> callbacks = this.handler.n;
        if (callbacks != null) {
            for (APImageUploadCallback callback : callbacks.keySet()) {
                callback.onStartUpload(this.handler.p);
            }
        }
    }
}
