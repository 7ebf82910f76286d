/*
 * Runs an Alipay payment for a prepared order string and hands the SDK's result map back to
 * TopupimmeActivity as a Message on its payHandler, tagged with the activity's payMessageWhat
 * code.
 */
package app.shop.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.eltatix.businessmember.activity.shop.TopupimmeActivity;

import java.util.Map;

public class AlipayPayRunnable implements Runnable {
    public final TopupimmeActivity activity;
    public final String orderInfo;

    public AlipayPayRunnable(TopupimmeActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the payment flow returns, and its result map is passed on unchanged
        // in msg.obj.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = activity.payMessageWhat;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
