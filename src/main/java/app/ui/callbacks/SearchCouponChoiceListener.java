/*
 * Acts on the item picked in a share dialog for a coupon found on the search screen. Position 0
 * shares to a friend and position 1 to moments. Both use a title from the formatted cash amount
 * and the merchant name, the same fixed description and the stored URL. Any other position is
 * ignored, and cancel dismisses the dialog.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.activity.index.SearchTemplateGoodsActivity;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.MoneyFormatter;
import app.dialog.SharedDialogListener;
import app.text.TextHelper;
import app.util.AppUtils;

public class SearchCouponChoiceListener implements SharedDialogListener {
    public final SearchTemplateGoodsActivity activity;
    /**
     * Coupon whose cash money and merchant name build the share title; every share branch
     * dereferences it.
     */
    public final CouponView coupon;
    public final String shareUrl;

    public SearchCouponChoiceListener(
            SearchTemplateGoodsActivity activity, CouponView coupon, String shareUrl) {
        this.activity = activity;
        this.coupon = coupon;
        this.shareUrl = shareUrl;
    }

    @Override
    public void onItemClick(BaseDialogActivty dialog, int position) {
        if (position == 0) {
            AppUtils.shareToFriend(
                    activity,
                    TextHelper.newBuilderOf("【")
                            .append(MoneyFormatter.format(String.valueOf(coupon.getCashMoney())))
                            .append("元优惠券】")
                            .append(coupon.getMchName().toString())
                            .toString(),
                    "优惠券：到店消费即可享等额优惠，数量有限先到先得~~~",
                    shareUrl,
                    "");
        } else if (position == 1) {
            // Same title and URL as the friend share; the only difference in the call is the extra
            // trailing null argument.
            AppUtils.shareToMoments(
                    activity,
                    TextHelper.newBuilderOf("【")
                            .append(MoneyFormatter.format(String.valueOf(coupon.getCashMoney())))
                            .append("元优惠券】")
                            .append(coupon.getMchName().toString())
                            .toString(),
                    "优惠券：到店消费即可享等额优惠，数量有限先到先得~~~",
                    shareUrl,
                    "",
                    null);
        }
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }
}
