/*
 * Turns a tap in a coupon's share dialog into a share call. Position 0 shares to a chat and
 * position 1 to the timeline. Both use a title built from the coupon's formatted cash amount and
 * merchant name, the same fixed promotional line, and the content string captured at construction.
 * Other positions do nothing, and only cancel dismisses the dialog.
 */
package app.mainhome.listener;

import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.MoneyFormatter;
import app.dialog.SharedDialogListener;
import app.text.TextHelper;
import app.util.AppUtils;

public class CouponDialogHandler implements SharedDialogListener {
    private final IndexFragment fragment;
    private final CouponView coupon;
    private final String content;

    public CouponDialogHandler(IndexFragment fragment, CouponView coupon, String content) {
        this.fragment = fragment;
        this.coupon = coupon;
        this.content = content;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }

    @Override
    public void onItemClick(BaseDialogActivty dialog, int position) {
        // Assigned only in the two share branches; any position other than 0 or 1 falls through
        // without sharing or dismissing.
        String contentInfo;
        if (position != 0) {
            if (position == 1) {
                String price = MoneyFormatter.formatMoney(String.valueOf(coupon.getCashMoney()));
                // For a formatted price P and merchant name M the title reads 【P元优惠券】M; the chat
                // branch below builds it the same way.
                contentInfo = TextHelper.newBuilderOf("【").append(price).append("元优惠券】")
                        .append(coupon.getMchName().toString()).toString();
                // Unlike shareToChat, the timeline call takes a trailing null argument as well as
                // the empty string.
                AppUtils.shareToTimeline(fragment.getActivity(), contentInfo, "优惠券：到店消费即可享等额优惠，数量有限先到先得~~~", content, "", null);
            }
        } else {
            String price = MoneyFormatter.formatMoney(String.valueOf(coupon.getCashMoney()));
            contentInfo = TextHelper.newBuilderOf("【").append(price).append("元优惠券】")
                    .append(coupon.getMchName().toString()).toString();
            // Sharing does not dismiss the dialog here; only onCancel does.
            AppUtils.shareToChat(fragment.getActivity(), contentInfo, "优惠券：到店消费即可享等额优惠，数量有限先到先得~~~", content, "");
        }
    }
}
