/*
 * Runs an Alipay payment for one order string and hands the result map to the pay activity's
 * handler, tagged with its pay flag; payV2 blocks until the user finishes, so run() belongs on a
 * worker thread.
 */
package app.ui.callbacks;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.eltatix.businessmember.activity.index.EquityCenterPayActivity;

import java.util.Map;

public class AlipayPayRunnable implements Runnable {
 public final EquityCenterPayActivity activity;
 public final String orderInfo;

 public AlipayPayRunnable(EquityCenterPayActivity activity, String orderInfo) {
  this.activity = activity;
  this.orderInfo = orderInfo;
 }

 @Override
 public void run() {
  // 构造PayTask 对象
  PayTask alipay = new PayTask(activity);
  // 调用支付接口，获取支付结果
  Map<String, String> result = alipay.payV2(orderInfo, true);
  // Posting through the activity's handler moves result handling onto the handler's thread instead
  // of this one.
  Message msg = new Message();
  msg.what = activity.SDK_PAY_FLAG;
  msg.obj = result;
  activity.handler.sendMessage(msg);
 }
}
