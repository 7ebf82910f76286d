/*
 * Handles the share-option dialog for a channel coupon on the template 004 screen. Both options
 * build one title, the formatted cash amount in brackets followed by the merchant name, and pass
 * it with a fixed description and the share url to a coupon dialog helper. Option 0 uses the plain
 * helper, option 1 the variant taking a callback, passed here as null. Any other index does
 * nothing, and cancel dismisses the dialog.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.activity.index.ID004TemplateActivity;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.SharedDialogListener;
import app.text.TextHelper;
import app.common.MoneyFormatter;
import app.util.AppUtils;

public class Template004ChannelCouponDialogListener implements SharedDialogListener {
 public final ID004TemplateActivity activity;
 public final MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon;
 public final String url;

 public Template004ChannelCouponDialogListener(ID004TemplateActivity activity, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon, String url) {
  this.activity = activity;
  this.coupon = coupon;
  this.url = url;
 }

 @Override
 public void onCancel(BaseDialogActivty dialog) {
  dialog.dismiss();
 }

 @Override
 public void onOptionSelected(BaseDialogActivty dialog, int index) {
  if (index == 0) {
   // Calling toString() on the merchant name means a null name throws here instead of showing a
   // dialog.
   AppUtils.showCouponDialog(activity, TextHelper.newBuilderOf("【").append(MoneyFormatter.format(String.valueOf(coupon.getCashMoney()))).append("元优惠券】").append(coupon.getMchName().toString()).toString(), "优惠券：到店消费即可享等额优惠，数量有限先到先得~~~", url, "");
  } else if (index == 1) {
   AppUtils.showCouponDialogWithCallback(activity, TextHelper.newBuilderOf("【").append(MoneyFormatter.format(String.valueOf(coupon.getCashMoney()))).append("元优惠券】").append(coupon.getMchName().toString()).toString(), "优惠券：到店消费即可享等额优惠，数量有限先到先得~~~", url, "", null);
  }
 }

}
