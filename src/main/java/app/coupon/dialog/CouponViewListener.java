package app.coupon.dialog;

import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 * 优惠券弹窗的Listener. Screens name the actions differently (receive/exchange, call/phone, navigate/address,
 * shop/use/merchant name); each dialog call reaches whichever of its names the screen implements.
 */
public interface CouponViewListener {

    // 点击分享
    void onShare(BaseDialogActivty dialog, CouponView coupon);

    // 点击立即兑换
    default void onExchange(BaseDialogActivty dialog, CouponView coupon) { onReceive(dialog, coupon); }

    default void onReceive(BaseDialogActivty dialog, CouponView coupon) { }

    // 点击商家电话
    default void onPhone(BaseDialogActivty dialog, CouponView coupon) { onCall(dialog, coupon); }

    default void onCall(BaseDialogActivty dialog, CouponView coupon) { }

    // 点击店铺地址
    default void onAddress(BaseDialogActivty dialog, CouponView coupon) { onNavigate(dialog, coupon); }

    default void onNavigate(BaseDialogActivty dialog, CouponView coupon) { }

    // 点击店铺名
    default void onMerchantName(BaseDialogActivty dialog, CouponView coupon) { onShopClick(dialog, coupon); }

    default void onShopClick(BaseDialogActivty dialog, CouponView coupon) { onUse(dialog, coupon); }

    default void onUse(BaseDialogActivty dialog, CouponView coupon) { }

    // 点击关闭
    void onClose(BaseDialogActivty dialog, CouponView coupon);
}
