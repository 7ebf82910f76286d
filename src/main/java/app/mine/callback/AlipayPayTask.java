/*
 * Runs an Alipay payV2 call for orderInfo and posts the result map to the activity's payHandler,
 * tagged with the activity's sdkPayFlag. payV2 blocks until the payment flow ends, so run belongs
 * on a background thread.
 */
package app.mine.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.eltatix.businessmember.activity.mine.MemberRechargeActivity;

import java.util.Map;

/**
 * Runnable for Alipay payment task.
 * Executes the Alipay payment operation and returns result via Handler.
 */
public class AlipayPayTask implements Runnable {
    
    private final MemberRechargeActivity activity;
    private final String orderInfo;

    public AlipayPayTask(MemberRechargeActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        // sdkPayFlag is read at run time, so the handler must compare what against that same
        // field.
        msg.what = activity.sdkPayFlag;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
