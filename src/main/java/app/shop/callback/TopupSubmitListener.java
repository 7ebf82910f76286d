/*
 * Submits a top-up order when the confirm view is clicked. It copies the recharge selection and
 * super packet fields from TopupimmeActivity into a map, passes the map to
 * MallPresenter.createOrder, then closes the popup. The payment amount sent depends on
 * useSuperPacket, which TopupSuperPacketListener sets when the packet switch changes.
 */
package app.shop.callback;

import android.view.View;

import com.eltatix.businessmember.activity.shop.TopupimmeActivity;

import app.mall.presenter.MallPresenter;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 充值提交监听器
 */
public class TopupSubmitListener implements View.OnClickListener {
    private final TopupimmeActivity activity;

    public TopupSubmitListener(TopupimmeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("skuId", activity.skuId);
        params.put("rechargeNumber", activity.rechargeNumber);
        params.put("payType", activity.payType);
        params.put("isUserUsedSuperPacket", activity.useSuperPacket);
        params.put("superPacketToFee", activity.superPacketToFee);
        params.put("superPacketCount", activity.superPacketCount);
        // With the super packet in use, the amount after packet deduction is sent; otherwise the
        // full pay amount is sent. Both come from equityCarInfo, which must be non-null here.
        if (activity.useSuperPacket) {
            params.put("paymentAmount", AppUtils.toDecimal(activity.equityCarInfo.getPayAmount_AfterSuperPacket()));
        } else {
            params.put("paymentAmount", AppUtils.toDecimal(activity.equityCarInfo.getPayAmount()));
        }
        // No password goes with this request, unlike the PayPassListener path, which encodes one.
        params.put("passWord_Intergal", "");
        ((MallPresenter) activity.getPresenter()).createOrder(params);
        // The popup is closed only after createOrder has been called.
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }
}
