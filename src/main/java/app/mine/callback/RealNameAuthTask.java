/*
 * Runs Alipay authV2 with authInfo for RealNameCertifyActivity and posts the result map to
 * resultHandler in a Message whose what is 4. authV2 blocks until the user finishes, so run must
 * execute off the main thread, and the handler reads the map from obj.
 */
package app.mine.callback;

import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.eltatix.businessmember.activity.mine.RealNameCertifyActivity;

import java.util.Map;

/**
 * Runnable for Alipay real name authentication task.
 * Handles authentication and returns auth result via Handler.
 */
public class RealNameAuthTask implements Runnable {
    
    private final RealNameCertifyActivity activity;
    private final String authInfo;

    public RealNameAuthTask(RealNameCertifyActivity activity, String authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    @Override
    public void run() {
        AuthTask authTask = new AuthTask(activity);
        Map<String, String> result = authTask.authV2(authInfo, true);
        Message msg = new Message();
        // The handler must branch on what == 4 to find this result.
        msg.what = 4;
        msg.obj = result;
        activity.resultHandler.sendMessage(msg);
    }
}
