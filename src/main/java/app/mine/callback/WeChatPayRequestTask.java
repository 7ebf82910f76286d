/*
 * Copies the seven payment fields given to the constructor into a WeChat open SDK PayReq and sends
 * it through the activity's wxApi when run. The values go across unchanged, so they must already
 * be the ones the server signed; if wxApi is null, run does nothing and no request is sent.
 */
package app.mine.callback;

import com.eltatix.businessmember.activity.mine.MemberRechargeActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Runnable for WeChat Pay request task.
 * Builds PayReq object and sends payment request to WeChat.
 */
public class WeChatPayRequestTask implements Runnable {
    
    private final MemberRechargeActivity activity;
    private final String appId;
    private final String partnerId;
    private final String prepayId;
    private final String packageValue;
    private final String nonceStr;
    private final String timeStamp;
    private final String sign;

    /**
     * All seven values are Strings, so swapping two arguments compiles without error and produces
     * a request whose sign no longer matches.
     */
    public WeChatPayRequestTask(MemberRechargeActivity activity, String appId, String partnerId, 
                               String prepayId, String packageValue, String nonceStr, 
                               String timeStamp, String sign) {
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
        // wxApi is read at run time, not at construction, so a task built before the API is ready
        // still sends if it is set by then.
        if (activity.wxApi != null) {
            PayReq request = new PayReq();
            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.packageValue = packageValue;
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.sign = sign;
            activity.wxApi.sendReq(request);
        }
    }
}
