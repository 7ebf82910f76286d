package app.member.client.widget.dialog;

import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.coupon.dialog.CouponViewListener;

/**
 * The merchant page's listener on its coupon rule dialog: the dialog's presenter path handles share, exchange,
 * phone and close there, so these callbacks do nothing.
 */
public interface CouponRuleDialogListener extends CouponViewListener {
    default void onShare(BaseDialogActivty dialog, CouponView coupon) { }

    default void onClose(BaseDialogActivty dialog, CouponView coupon) { }
}
