/*
 * Builds a WeChat Pay request from seven order fields and sends it through the pay activity's
 * WeChat API object; when that object is null nothing is sent and no error is raised.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.activity.index.EquityCenterPayActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WechatPayRunnable implements Runnable {
 public final EquityCenterPayActivity activity;

 /**
  * Each value is copied unchanged into the request field of the same role.
  */
 public final String appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;

 public WechatPayRunnable(EquityCenterPayActivity activity, String appId, String partnerId, String prepayId,
                          String packageValue, String nonceStr, String timeStamp, String sign) {
  this.activity = activity;
  this.appId = appId;
  this.partnerId = partnerId;
  this.prepayId = prepayId;
  this.packageValue = packageValue;
  this.nonceStr = nonceStr;
  this.timeStamp = timeStamp;
  this.sign = sign;
 }

 @Override
 public void run() {
  if (activity.wxApi != null) {
   PayReq request = new PayReq();
   //  APPID
   request.appId = appId;
   //  商户号
   request.partnerId = partnerId;
   //  预支付交易会话ID
   request.prepayId = prepayId;
   //  扩展字段
   request.packageValue = packageValue;
   //  随机字符串
   request.nonceStr = nonceStr;
   //  时间戳
   request.timeStamp = timeStamp;
   //  签名
   request.sign = sign;
   // sendReq only hands the request to WeChat; the payment outcome comes back later through
   // WeChat's callback, not here.
   activity.wxApi.sendReq(request);
  }
 }
}
