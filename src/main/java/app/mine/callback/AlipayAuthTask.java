/*
 * Performs Alipay authV2 with authInfo for MemberPayCertifyActivity and hands the result map to
 * authResultHandler in a Message whose what is 4. Because authV2 blocks until the user finishes,
 * run should execute off the main thread.
 */
package app.mine.callback;

import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.eltatix.businessmember.activity.mine.MemberPayCertifyActivity;

import java.util.Map;

/**
 * Runnable for Alipay authentication task.
 * Handles V2 authentication and returns auth result via Handler.
 */
public class AlipayAuthTask implements Runnable {
    
    private final MemberPayCertifyActivity activity;
    private final String authInfo;

    public AlipayAuthTask(MemberPayCertifyActivity activity, String authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    @Override
    public void run() {
        AuthTask authTask = new AuthTask(activity);
        Map<String, String> result = authTask.authV2(authInfo, true);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = result;
        // msg.obj carries the raw map returned by the SDK, unparsed, so the handler does the
        // reading of its keys.
        activity.authResultHandler.sendMessage(msg);
    }
}
