/*
 * Error callback for an activity: whatever the code and data, it shows one fixed network/service
 * error toast through the activity and returns null.
 */
package kf.jump;

import com.eltatix.businessmember.baseUi.base.BaseActivity;

public class ActivityErrorHandler implements g.g.a.a {
    public final BaseActivity activity;

    public ActivityErrorHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public g.g.a.c_2 a(String code, Object data) {
        String message = "code====" + code + "error====" + data;
        activity.showToastWifi("哎呀，网络/服务出错啦，请重新加载");
        return null;
    }
}
