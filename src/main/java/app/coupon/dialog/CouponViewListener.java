package app.coupon.dialog;

import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 * 优惠券弹窗的Listener
 */
public interface CouponViewListener {

    // 点击分享
    void onShare(BaseDialogActivty dialog, CouponView coupon);

    // 点击立即兑换
    void onExchange(BaseDialogActivty dialog, CouponView coupon);

    // 点击商家电话
    void onPhone(BaseDialogActivty dialog, CouponView coupon);

    // 点击店铺地址
    void onAddress(BaseDialogActivty dialog, CouponView coupon);

    // 点击店铺名
    void onMerchantName(BaseDialogActivty dialog, CouponView coupon);

    // 点击关闭
    void onClose(BaseDialogActivty dialog, CouponView coupon);
}
