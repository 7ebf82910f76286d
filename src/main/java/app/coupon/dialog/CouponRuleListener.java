/*
 * Declares the six click callbacks of CouponRuleDialog as default methods, so an implementer
 * overrides only the ones it needs. Each onXxxClick default forwards to its paired method, and
 * every paired default is empty, so a click with no override anywhere on its path is ignored.
 */
package app.coupon.dialog;

import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 * Click callbacks from CouponRuleDialog. Each one gets the dialog and the coupon last passed to
 * bind, or null if bind never ran. Screens name the actions one of two ways (onXxxClick, or
 * onShare/onReceive/onCallPhone/onNavigate/onMerchantClick/onClose); each click reaches the name a screen implements.
 */
public interface CouponRuleListener {

    /**
     * Overriding an onXxxClick method replaces this forward. Its paired method, onShare here, is
     * then reached only if the override calls CouponRuleListener.super.onShareClick.
     */
    default void onShareClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) { onShare(dialog, coupon); }

    /**
     * The exchange button is paired with onReceive. No method of the second set is named after
     * exchange.
     */
    default void onExchangeClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) { onReceive(dialog, coupon); }

    default void onPhoneClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) { onCallPhone(dialog, coupon); }

    default void onAddressClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) { onNavigate(dialog, coupon); }

    default void onNameClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) { onMerchantClick(dialog, coupon); }

    default void onCloseClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) { onClose(dialog, coupon); }

    /**
     * A listener that overrides none of the twelve methods reacts to no click at all.
     */
    default void onShare(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) { }

    default void onReceive(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) { }

    default void onCallPhone(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) { }

    default void onNavigate(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) { }

    default void onMerchantClick(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) { }

    default void onClose(BaseDialogActivty dialog, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) { }
}
