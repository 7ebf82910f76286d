/*
 * Runs an Alipay auth request for the member-level screen and hands the result map back to the
 * activity's payHandler.
 */
package app.mine.callback;

import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.eltatix.businessmember.activity.mine.MemberLevelActivity;

import java.util.Map;

public class MemberLevelAuthRunnable implements Runnable {

    public final MemberLevelActivity activity;
    public final String authInfo;

    public MemberLevelAuthRunnable(MemberLevelActivity activity, String info) {
        this.activity = activity;
        authInfo = info;
    }

    @Override
    public void run() {
        AuthTask authTask = new AuthTask(activity);
        // authV2 waits for the auth flow to finish, so run() belongs on a background thread. The
        // second argument asks the SDK to show its loading view.
        Map<String, String> result = authTask.authV2(authInfo, true);
        Message msg = new Message();
        // what = 4 tags the message so payHandler can recognise it as the auth result.
        msg.what = 4;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }

}
