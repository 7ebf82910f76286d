/*
 * Runs an Alipay auth request for real-name certification and posts the result map to the
 * activity's handler as a Message with what = 4.
 */
package app.mine.callback;

import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.eltatix.businessmember.activity.mine.RealNameCertifyConfirmActivity;

import java.util.Map;

public class RealNameAuthRunnable implements Runnable {

    public final RealNameCertifyConfirmActivity activity;
    public final String authInfo;

    public RealNameAuthRunnable(RealNameCertifyConfirmActivity activity, String authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    @Override
    public void run() {
        AuthTask alipay = new AuthTask(activity);
        // authV2 waits until the auth flow ends, so this Runnable needs a background thread. The
        // handler then delivers the result on its own looper thread.
        Map<String, String> result = alipay.authV2(authInfo, true);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }


}
