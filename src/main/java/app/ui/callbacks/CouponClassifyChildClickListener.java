/*
 * Handles child-view clicks on the coupon rows of the ID007 template's classify list. A click on a
 * row's hot-item view opens a coupon rule dialog bound to that row's coupon, which cannot be
 * cancelled by back or outside touch. An anonymous listener wires the dialog's exchange, phone,
 * address, share, merchant-name and close actions. Exchange and merchant name first check the
 * stored login flag and send the user to login when it is false. Exchange also needs the stored
 * password flag before it asks the main presenter to receive the coupon. Clicks on other child
 * views are ignored.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.ID007TemplateActivity;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004CouponListClassfiyAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.KvStore;
import app.config.AppConfig;
import app.coupon.dialog.CouponRuleDialog;
import app.coupon.dialog.CouponRuleListener;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.mainhome.presenter.MainPresenter;
import app.util.AppUtils;

public class CouponClassifyChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ID007TemplateActivity activity;
    /**
     * Its data list is read by position and each item is cast to CouponPreferentialsBeanX, so the
     * list must hold only that type or the cast throws.
     */
    public final TemplateId004CouponListClassfiyAdapter couponAdapter;

    public CouponClassifyChildClickListener(
            ID007TemplateActivity activity, TemplateId004CouponListClassfiyAdapter adapter) {
        this.activity = activity;
        this.couponAdapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_shop_hot_item) {
            CouponRuleDialog couponRuleDialog = new CouponRuleDialog(activity);
            // The row at position is cast and bound before show, so the dialog renders that
            // coupon; a position outside the data list would throw from get.
            couponRuleDialog.bind((MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position));
            // Back-press and outside touches are both disabled, which leaves onCloseClick's
            // dismiss as the explicit way to close the dialog without navigating.
            couponRuleDialog.setCancelable(false);
            couponRuleDialog.setCanceledOnTouchOutside(false);
            // The listener field is assigned after bind and before show, so it is already in place
            // when any dialog button can be pressed.
            couponRuleDialog.listener =
                    new CouponRuleListener() {
                        @Override
                        public void onExchangeClick(
                                BaseDialogActivty dialog,
                                MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX
                                        couponPreferentialsBeanX) {
                            // When not logged in the user is sent to login and nothing is
                            // received; this handler does not dismiss the rule dialog.
                            if (!KvStore.getBoolean("isLoginApp")) {
                                activity.jumpActivity(LoginActivity.class, false);
                            } else {
                                // The IsSetPassWordIntergal flag must also be true before
                                // receiving; otherwise a yes/no prompt offers to open the password
                                // setup screen.
                                if (KvStore.getBoolean("IsSetPassWordIntergal")) {
                                    // Copies the id, merchant, type, name, slogan, money, surplus,
                                    // time, remark, colour, state, merchant name, task money and
                                    // distance fields from the bean, and fills the remaining slots
                                    // with fixed zeros, an empty string, "0", "adress" and 1.
                                    CouponView couponView =
                                            new CouponView(
                                                    couponPreferentialsBeanX.getId(),
                                                    couponPreferentialsBeanX.getMchId(),
                                                    couponPreferentialsBeanX.getType(),
                                                    couponPreferentialsBeanX.getName(),
                                                    couponPreferentialsBeanX.getSlogan(),
                                                    couponPreferentialsBeanX.getSatisfyMoney(),
                                                    couponPreferentialsBeanX.getCashMoney(),
                                                    0,
                                                    couponPreferentialsBeanX.getSurplus(),
                                                    0,
                                                    couponPreferentialsBeanX.getStartTime(),
                                                    couponPreferentialsBeanX.getEndTime(),
                                                    couponPreferentialsBeanX.getRemark(),
                                                    couponPreferentialsBeanX.getTicketColor(),
                                                    "",
                                                    couponPreferentialsBeanX.getState(),
                                                    0,
                                                    0,
                                                    couponPreferentialsBeanX.getMchName(),
                                                    0d,
                                                    0d,
                                                    couponPreferentialsBeanX.getTaskMoney(),
                                                    0d,
                                                    0d,
                                                    0d,
                                                    0d,
                                                    couponPreferentialsBeanX.getDistance(),
                                                    "0",
                                                    "adress",
                                                    1);
                                    // The cast requires the activity's presenter to be a
                                    // MainPresenter, or it throws ClassCastException;
                                    // receiveCoupon then gets the coupon id and the built view.
                                    MainPresenter mainPresenter = (MainPresenter) activity.getPresenter();
                                    mainPresenter.receiveCoupon(couponPreferentialsBeanX.getId(), couponView);
                                } else {
                                    // In this prompt, confirm opens the password screen and cancel
                                    // only dismisses.
                                    MessageDialog messageDialog = new MessageDialog(activity);
                                    messageDialog.titleView.setText("提示");
                                    messageDialog.messageView.setText(BaseApplication.sessionId);
                                    messageDialog.setConfirmText("是");
                                    messageDialog.setCancelText("否");
                                    messageDialog.listener =
                                            new MessageDialogListener() {

                                                @Override
                                                public void onConfirm(BaseDialogActivty dialog) {

                                                    // Only navigates; neither this prompt nor the rule
                                                    // dialog is dismissed here.
                                                    activity.jumpActivity(SetPasswordActivity.class, false);
                                                }

                                                @Override
                                                public void onCancel(BaseDialogActivty dialog) {
                                                    dialog.dismiss();
                                                }
                                            };
                                    messageDialog.show();
                                }
                            }
                        }

                        @Override
                        public void onPhoneClick(
                                BaseDialogActivty dialog,
                                MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX
                                        couponPreferentialsBeanX) {
                            // Dials the phone number of the coupon bean that the dialog passes
                            // back.
                            AppUtils.callPhone(
                                    activity,
                                    couponPreferentialsBeanX.getPhone());
                        }

                        @Override
                        public void onAddressClick(
                                BaseDialogActivty dialog,
                                MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX
                                        couponPreferentialsBeanX) {
                            // Hands over three coordinate pairs (plain, BD_ and TX_ latitude and
                            // longitude) plus the merchant name, and leaves it to
                            // openMapNavigation to choose a pair.
                            AppUtils.openMapNavigation(
                                    activity,
                                    couponPreferentialsBeanX.getLatitude(),
                                    couponPreferentialsBeanX.getLongitude(),
                                    couponPreferentialsBeanX.getBD_Latitude(),
                                    couponPreferentialsBeanX.getBD_Longitude(),
                                    couponPreferentialsBeanX.getTX_Latitude(),
                                    couponPreferentialsBeanX.getTX_Longitude(),
                                    couponPreferentialsBeanX.getMchName());
                        }

                        @Override
                        public void onShareClick(
                                BaseDialogActivty dialog,
                                MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX
                                        couponPreferentialsBeanX) {
                            // This handler reads the coupon from the adapter at the captured
                            // position instead of from the bean argument. The URL is userH5Url,
                            // then the coupon page path, then that coupon's id and share=0; id 42,
                            // for example, gives
                            // <userH5Url>/pages/h5Sub/coupon/index?id=42&share=0.
                            ID007TemplateActivity.showCouponConfirmDialog(
                                    activity,
                                    (MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position),
                                    AppConfig.getInstance().userH5Url
                                            + "/pages/h5Sub/coupon/index?id="
                                            + ((MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) couponAdapter.getData().get(position)).getId()
                                            + "&share=0");
                        }

                        @Override
                        public void onNameClick(
                                BaseDialogActivty dialog,
                                MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX
                                        couponPreferentialsBeanX) {
                            if (!KvStore.getBoolean("isLoginApp")) {
                                activity.jumpActivity(LoginActivity.class, false);
                            } else {

                                // Copies the merchant id, name and distance from the coupon, and
                                // also puts the merchant name into the industry-name field.
                                MachListBean machListBean = new MachListBean();
                                machListBean.setMchId(couponPreferentialsBeanX.getMchId());
                                machListBean.setName(couponPreferentialsBeanX.getMchName());
                                machListBean.setDistance(couponPreferentialsBeanX.getDistance());
                                machListBean.setMchIndustryName(couponPreferentialsBeanX.getMchName());

                                // The bean goes in as a Serializable under the key machList, the
                                // same key MchsClassifyChildClickListener uses when it opens this
                                // screen.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("machList", machListBean);
                                activity.jumpActivity(MchListDetailNewActivity.class, bundle, false);
                            }
                        }

                        @Override
                        public void onCloseClick(
                                BaseDialogActivty dialog,
                                MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX
                                        couponPreferentialsBeanX) {
                            dialog.dismiss();
                        }
                    };
            // Shown only inside the hot-item branch, after binding and wiring, so each matching
            // click builds and opens a new dialog.
            couponRuleDialog.show();
        }
    }
}
