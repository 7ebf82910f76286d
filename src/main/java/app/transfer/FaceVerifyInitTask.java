/*
 * Runs one face-verify init call on the RPC service and routes the outcome to a loading-screen
 * callback. A response whose code equals Z5110, ignoring case, counts as success, and its content
 * goes to the callback's one-argument form. Any other code goes to the two-argument form together
 * with its message. Any throwable is logged with its stack trace and, when a callback is present,
 * reported to the owning activity as code Z1012.
 */
package app.transfer;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alipay.face.log.RecordLevel;
import com.alipay.face.log.RecordService;
import com.alipay.face.ui.FaceLoadingActivity;
import com.alipay.face.ui.FaceLoadingActivity$b;
import com.alipay.zoloz.android.net.FaceVerifyRpcService;

public final class FaceVerifyInitTask implements Runnable {
    public final FaceVerifyInitRequest request;
    /**
     * May be null; wherever it is used, it is cast to FaceLoadingActivity$b.
     */
    public final FaceVerifyInitCallback callback;

    public FaceVerifyInitTask(FaceVerifyInitRequest request, FaceVerifyInitCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FaceVerifyRpcService rpcService = FaceVerifyRpcService.getRpcService();
        try {
            FaceVerifyInitResponse response = rpcService.faceVerifyInit(request);
            if (response != null && "Z5110".equalsIgnoreCase(response.code)) {
                if (this.callback != null) {
                    ((FaceLoadingActivity$b) this.callback).a(response.content);
                } else {
                    // With no callback, success is only recorded as a debug event that carries the
                    // whole response as JSON.
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG, "faceVerifyInit", "status", "success", "content", JSON.toJSONString(response));
                }
            } else if (this.callback != null) {
                ((FaceLoadingActivity$b) this.callback).a(response.code, response.message);
            }
        } catch (Throwable e) {
            FaceVerifyInitResponse errorResponse = new FaceVerifyInitResponse();
            errorResponse.errorMessage = e.getMessage();
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "faceVerifyInit", "status", "error", "errMsg", Log.getStackTraceString(e));
            if (this.callback != null) {
                // report the failed init to the loading screen
                FaceLoadingActivity$b loadingCallback = (FaceLoadingActivity$b) this.callback;
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "netInitRes", "netSuccess", "false", "code", "Z1012", "msg", errorResponse.errorMessage);
                // The error code goes straight to the activity that owns the callback rather than
                // through the callback itself.
                FaceLoadingActivity activity = loadingCallback.this$0;
                activity.a("Z1012");
            }
        }
    }
}
