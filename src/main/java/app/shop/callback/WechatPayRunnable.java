/*
 * Builds a WeChat PayReq from the given order fields and sends it through the activity's wxApi. If
 * wxApi is null when run() executes, nothing is sent and no error is reported.
 */
package app.shop.callback;

import com.eltatix.businessmember.activity.shop.TopupimmeActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WechatPayRunnable implements Runnable {
    public final TopupimmeActivity activity;
    public final String appId;
    public final String partnerId;
    public final String prepayId;

    public final String nonceStr;
    public final String timeStamp;
    public final String sign;
    public final String packageValue;

    /**
     * packageValue comes before nonceStr in this parameter list, which differs from the field
     * order, so callers must pass the values in this order.
     */
    public WechatPayRunnable(TopupimmeActivity activity,
                             String appId,
                             String partnerId,
                             String prepayId,
                             String packageValue,
                             String nonceStr,
                             String timeStamp,
                             String sign) {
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
        if (activity.wxApi != null){
            PayReq request = new PayReq();
            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId= prepayId;
            request.packageValue = packageValue;
            request.nonceStr= nonceStr;
            request.timeStamp= timeStamp;
            request.sign= sign;
            // sendReq only hands the request to WeChat, and the payment result does not come back
            // through this runnable.
            activity.wxApi.sendReq(request);
        }
    }
}
