/*
 * Reacts to the buttons of a recommended coupon dialog on the template 005 screen. Exchange and
 * merchant-name send a logged-out user to login, and exchange also asks about setting a password
 * when the integral password flag is unset. Otherwise exchange wraps the coupon in a CouponView
 * and asks the presenter to receive it. Phone, map and share call helpers directly, and close
 * dismisses.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.eltatix.businessmember.activity.index.ID005TemplateActivity;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.coupon.dialog.RecommendCouponRuleListener;
import app.mainhome.presenter.MainPresenter;
import app.common.KvStore;
import app.config.AppConfig;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.util.AppUtils;

public class Template005RecommendCouponActions implements RecommendCouponRuleListener {
 /**
  * Every navigation and helper call reaches the activity through this holder's activity field.
  */
 public final Template005RecommendAdapterListener adapterListener;

 public Template005RecommendCouponActions(Template005RecommendAdapterListener adapterListener) {
  this.adapterListener = adapterListener;
 }

 @Override
 public void onExchange(BaseDialogActivty dialog, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon) {
  if (!KvStore.getBoolean("isLoginApp")) {
   adapterListener.activity.jumpActivity(LoginActivity.class, false);

  } else {
   // Exchange needs the integral password; until it is set the user only gets the yes/no prompt.
   if (!KvStore.getBoolean("IsSetPassWordIntergal")) {
    MessageDialog dialog2 = new MessageDialog(adapterListener.activity);
    dialog2.titleView.setText("提示");
    // Shows the current value of BaseApplication.sessionId as the prompt's message.
    dialog2.messageView.setText(BaseApplication.sessionId);
    dialog2.setConfirmText("是");
    dialog2.setCancelText("否");
    // Confirm opens the password screen and leaves this prompt open; cancel dismisses it.
    dialog2.listener = new MessageDialogListener() {
     @Override
     public void onConfirm(BaseDialogActivty dialog) {
      adapterListener.activity.jumpActivity(SetPasswordActivity.class, false);
     }

     @Override
     public void onCancel(BaseDialogActivty dialog) {
      dialog.dismiss();
     }
    };
    dialog2.showDialog();
   } else {
    // Only id, merchant id, type, name, slogan, money fields, surplus, dates, remark, colour,
    // state, merchant name, task money and distance come from the coupon; counts and coordinates
    // get 0, the time an empty string, and phone and address fixed text.
    CouponView couponView = new CouponView(coupon.getId(), coupon.getMchId(), coupon.getType(), coupon.getName(), coupon.getSlogan(),
      coupon.getSatisfyMoney(), coupon.getCashMoney(), 0, coupon.getSurplus(), 0, coupon.getStartTime(), coupon.getEndTime(),
      coupon.getRemark(), coupon.getTicketColor(), "", coupon.getState(), 0, 0, coupon.getMchName(), 0.0,
      0.0, coupon.getTaskMoney(),
      0.0, 0.0, 0.0,
      0.0, coupon.getDistance(), "0", "adress", 1);
    ((MainPresenter) adapterListener.activity.getPresenter()).receiveCoupon(coupon.getId(), couponView);
   }
  }
 }

 @Override
 public void onMerchantName(BaseDialogActivty dialog, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon) {
  // Login gate as in exchange; no password check is needed to view the merchant.
  if (!KvStore.getBoolean("isLoginApp")) {
   adapterListener.activity.jumpActivity(LoginActivity.class, false);
  } else {
   // The merchant name fills both the name and the industry name.
   MachListBean machListBean = new MachListBean();
   machListBean.setMchId(coupon.getMchId());
   machListBean.setName(coupon.getMchName());
   machListBean.setDistance(coupon.getDistance());
   machListBean.setMchIndustryName(coupon.getMchName());
   Bundle bundle = new Bundle();
   // The merchant reaches the detail screen as a Serializable under "machList".
   bundle.putSerializable("machList", machListBean);
   adapterListener.activity.jumpActivity(MchListDetailNewActivity.class, bundle, false);
  }
 }

 @Override
 public void onClose(BaseDialogActivty dialog, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon) {
  dialog.dismiss();
 }

 @Override
 public void onPhone(BaseDialogActivty dialog, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon) {
  AppUtils.callPhone(adapterListener.activity, coupon.getPhone());
 }

 @Override
 public void onAddress(BaseDialogActivty dialog, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon) {
  // Passes the plain, BD_ and TX_ coordinate pairs together with the merchant name.
  AppUtils.openMap(adapterListener.activity, coupon.getLatitude(), coupon.getLongitude(), coupon.getBD_Latitude(), coupon.getBD_Longitude(),
    coupon.getTX_Latitude(), coupon.getTX_Longitude(), coupon.getMchName());
 }

 @Override
 public void onShare(BaseDialogActivty dialog, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon) {
  // Example: coupon id 7 gives userH5Url + "/pages/h5Sub/coupon/index?id=7&share=0".
  String url = AppConfig.getInstance().userH5Url + "/pages/h5Sub/coupon/index?id=" + coupon.getId() + "&share=0";
  ID005TemplateActivity.showShareDialog(adapterListener.activity, coupon, url);
 }
}
