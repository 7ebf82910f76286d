package app.coupon.dialog;

import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 * Click callbacks from CouponRuleDialog. Each one gets the dialog and the coupon last passed to
 * bind, or null if bind never ran.
 */
public interface CouponRuleListener {

    void onShareClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon);

    void onExchangeClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon);

    void onPhoneClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon);

    void onAddressClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon);

    void onNameClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon);

    void onCloseClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon);
}
