/*
 * Receives the callbacks of the top-up screen's pay password view. a and c both make the same call
 * on the activity's payPassDialog. b turns the entered password into an order request from the
 * activity's recharge fields, with every super packet amount and the payment amount sent as zero.
 */
package app.shop.callback;

import com.eltatix.businessmember.activity.shop.TopupimmeActivity;
import com.lzj.pass.dialog.PayPassView;

import app.mall.presenter.MallPresenter;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class PayPassListener implements PayPassView.b {
    private final TopupimmeActivity activity;

    public PayPassListener(TopupimmeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.payPassDialog.a();
    }

    @Override
    public void b(String str) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("skuId", activity.skuId);
        params.put("rechargeNumber", activity.rechargeNumber);
        params.put("payType", activity.payType);
        params.put("isUserUsedSuperPacket", activity.useSuperPacket);
        params.put("superPacketToFee", 0);
        params.put("superPacketCount", 0);
        params.put("paymentAmount", 0);
        // The raw password never goes into the map; only the value returned by
        // AppUtils.encodePassword is sent.
        params.put("passWord_Intergal", AppUtils.encodePassword(str));
        ((MallPresenter) activity.getPresenter()).createOrder(params);
    }

    @Override
    public void c() {
        activity.payPassDialog.a();
    }
}
