/*
 * Acts on the item picked in a share dialog for a merchant's coupon on the merchant detail screen.
 * Position 0 shares to a friend and position 1 shares to moments. Both use a title made from the
 * formatted cash amount and the merchant name, plus the same fixed description and the stored URL.
 * Any other position is ignored, and cancel dismisses the dialog.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.MoneyFormatter;
import app.dialog.SharedDialogListener;
import app.text.TextHelper;
import app.util.AppUtils;

public class MchCouponChoiceListener implements SharedDialogListener {
    public final MchListDetailNewActivity activity;
    /**
     * Preferential whose cash money and merchant name build the share title; both share branches
     * dereference it, so it must not be null.
     */
    public final MchInfoIndex.MchDiscounts.MchCouponPreferential preferential;
    public final String shareUrl;

    public MchCouponChoiceListener(
            MchListDetailNewActivity activity,
            MchInfoIndex.MchDiscounts.MchCouponPreferential preferential,
            String shareUrl) {
        this.activity = activity;
        this.preferential = preferential;
        this.shareUrl = shareUrl;
    }

    @Override
    public void onItemClick(BaseDialogActivty dialog, int position) {
        // The title is 【<formatted amount>元优惠券】<merchant name>, with the cash money turned into a
        // String before MoneyFormatter formats it.
        if (position == 0) {
            AppUtils.shareToFriend(
                    activity,
                    TextHelper.newBuilderOf("【")
                            .append(MoneyFormatter.format(String.valueOf(preferential.getCashMoney())))
                            .append("元优惠券】")
                            .append(preferential.getMchName().toString())
                            .toString(),
                    "优惠券：到店消费即可享等额优惠，数量有限先到先得~~~",
                    shareUrl,
                    "");
        } else if (position == 1) {
            // Same text and URL as the friend share; the only difference in the call is the
            // trailing null argument.
            AppUtils.shareToMoments(
                    activity,
                    TextHelper.newBuilderOf("【")
                            .append(MoneyFormatter.format(String.valueOf(preferential.getCashMoney())))
                            .append("元优惠券】")
                            .append(preferential.getMchName().toString())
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
