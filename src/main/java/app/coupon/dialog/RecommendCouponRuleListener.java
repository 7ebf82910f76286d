package app.coupon.dialog;

import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 * 优惠券规则弹窗的Listener
 */
public interface RecommendCouponRuleListener {

    // 点击分享
    void onShare(BaseDialogActivty dialog, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon);

    // 点击立即兑换
    void onExchange(BaseDialogActivty dialog, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon);

    // 点击商家电话
    void onPhone(BaseDialogActivty dialog, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon);

    // 点击店铺地址
    void onAddress(BaseDialogActivty dialog, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon);

    // 点击店铺名
    void onMerchantName(BaseDialogActivty dialog, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon);

    // 点击关闭
    void onClose(BaseDialogActivty dialog, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon);
}
