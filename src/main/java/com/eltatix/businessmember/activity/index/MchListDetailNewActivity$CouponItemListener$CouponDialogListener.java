package com.eltatix.businessmember.activity.index;

import app.coupon.dialog.MchCouponDialogMarker;

/**
 * The merchant page's handler for its coupon rule dialog (MchCouponRuleDialog.presenter): the page (this$1.this$0)
 * and the index of the tapped coupon in its coupon list (val$a).
 */
public class MchListDetailNewActivity$CouponItemListener$CouponDialogListener extends MchSetPasswordListener implements MchCouponDialogMarker {
    public final Page this$1;
    public final int val$a;

    public MchListDetailNewActivity$CouponItemListener$CouponDialogListener(MchListDetailNewActivity activity, int position) {
        super(activity);
        this$1 = parent;
        val$a = position;
    }
}
