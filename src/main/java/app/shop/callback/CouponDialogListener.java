/*
 * Share-sheet callback for a coupon. Item 0 shares to a session and item 1 to the timeline through
 * AppUtils, both with the same title and description. Any other index does nothing, and cancel
 * dismisses the dialog.
 */
package app.shop.callback;

import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.shop.SearchIntegralGoodsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.MoneyFormatter;
import app.dialog.SharedDialogListener;
import app.util.AppUtils;

/**
 * 优惠卷分享弹窗回调.
 */
public class CouponDialogListener implements SharedDialogListener{
    public final SearchIntegralGoodsActivity activity;
    public final CouponView coupon;
    public final String extraText;

    public CouponDialogListener(SearchIntegralGoodsActivity activity, CouponView coupon, String extraText) {
        this.activity = activity;
        this.coupon = coupon;
        this.extraText = extraText;
    }

    @Override
    public void onCancel(BaseDialogActivty baseDialogActivty) {
        baseDialogActivty.dismiss();
    }

    @Override
    public void onItemClick(BaseDialogActivty baseDialogActivty, int i) {
        switch (i) {
            case 0:
                // The title puts the formatted cash amount inside 【…元优惠券】 and then appends the
                // merchant name; getMchName() must be non-null, or toString() throws. The dialog
                // stays open after sharing.
                AppUtils.shareToSession(activity, "【" + MoneyFormatter.format(String.valueOf(coupon.getCashMoney())) + "元优惠券】" + coupon.getMchName().toString(), "优惠券：到店消费即可享等额优惠，数量有限先到先得~~~", extraText, "");
                break;
            case 1:
                AppUtils.shareToTimeline(activity, "【" + MoneyFormatter.format(String.valueOf(coupon.getCashMoney())) + "元优惠券】" + coupon.getMchName().toString(), "优惠券：到店消费即可享等额优惠，数量有限先到先得~~~", extraText, "", null);
                break;
        }
    }
}
