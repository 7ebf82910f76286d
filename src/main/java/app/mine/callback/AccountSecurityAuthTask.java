/*
 * Runs the Alipay authV2 flow for the given authInfo and posts the resulting map to the activity's
 * mHandler as a Message whose what is 4. authV2 blocks until the flow ends, so run belongs on a
 * worker thread, and the handler receives the result on its own thread.
 */
package app.mine.callback;

import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.eltatix.businessmember.activity.mine.AccountSecurityActivity;

import java.util.Map;

/**
 * Runnable for Alipay auth task in AccountSecurityActivity.
 * Executes Alipay authentication and sends result to Handler.
 */
public class AccountSecurityAuthTask implements Runnable {
    
    private final AccountSecurityActivity activity;
    private final String authInfo;

    public AccountSecurityAuthTask(AccountSecurityActivity activity, String authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    @Override
    public void run() {
        AuthTask alipay = new AuthTask(activity);
        Map<String, String> result = alipay.authV2(authInfo, true);
        Message msg = new Message();
        // The handler must branch on what == 4 to pick up this result map.
        msg.what = 4;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
