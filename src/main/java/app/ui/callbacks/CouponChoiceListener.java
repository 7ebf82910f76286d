/*
 * Acts on the item picked in a share dialog for a coupon from the ID007 template screen. Position
 * 0 shares to a friend and position 1 shares to moments. Both use the same title, built from the
 * formatted cash amount and the merchant name, plus the same fixed description and the stored
 * share URL. Any other position is ignored, and cancel dismisses the dialog.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.activity.index.ID007TemplateActivity;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.MoneyFormatter;
import app.dialog.SharedDialogListener;
import app.text.TextHelper;
import app.util.AppUtils;

public class CouponChoiceListener implements SharedDialogListener {
    public final ID007TemplateActivity activity;
    /**
     * Coupon whose cash money and merchant name make up the share title; it is dereferenced on
     * every share item, so it must not be null.
     */
    public final MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon;
    public final String shareUrl;

    public CouponChoiceListener(
            ID007TemplateActivity activity,
            MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon,
            String shareUrl) {
        this.activity = activity;
        this.coupon = coupon;
        this.shareUrl = shareUrl;
    }

    @Override
    public void onItemClick(BaseDialogActivty dialog, int position) {
        // The title is the bracketed formatted amount followed by the merchant name, e.g.
        // 【<formatted amount>元优惠券】<merchant name>; the cash money is turned into a String before
        // MoneyFormatter sees it.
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
            // Same title, description and URL as the friend share; the only difference in the call
            // is the extra trailing null argument.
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
