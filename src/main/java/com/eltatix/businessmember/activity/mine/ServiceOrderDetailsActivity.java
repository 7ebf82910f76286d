/*
 * Shows the details of one service order and runs the actions a member can take on it. On every
 * resume it asks MemberPresenter for the order, using the number taken from the launch extras.
 * onOrderDetailLoaded stores the result in orderDetail and sets the status heading, countdown,
 * product, amounts, times, pickup QR code and which buttons are shown. Click handlers read
 * orderDetail to cancel, pay, delete, refund, copy, join, pick a pickup point or open
 * customer-service chat. Close callbacks such as onOrderChanged, onOrderRemoved and onJoinResult
 * post an event and finish the screen. Permission results are saved in KvStore and later decide
 * which permission dialog the chat entry shows.
 */
package com.eltatix.businessmember.activity.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.message.ApplyReturnRefundActivity;
import com.eltatix.businessmember.activity.message.RefundDetailsActivity;
import com.eltatix.businessmember.activity.message.bean.MessageList;
import com.eltatix.businessmember.activity.message.bean.MessageSetting;
import com.eltatix.businessmember.activity.message.bean.MsgCountBean;
import com.eltatix.businessmember.activity.message.bean.MsgIndexListBean;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.message.bean.PacketRecordsBean;
import com.eltatix.businessmember.activity.message.bean.RefundReasonListBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.model.entity.NewCardInfo;
import com.moor.imkf.model.entity.NewCardInfoAttrs;
import com.moor.imkf.requesturl.RequestUrl;

import app.config.AppConfig;
import app.mine.callback.ServiceOrderDialogListener;
import app.message.param.BooleanParam;
import app.core.business.module.message.event.JoinResultParam;
import app.message.param.OrderDetailParam;
import app.member.presenter.MemberPresenter;
import app.message.view.MessageView;
import app.message.view.MessageViewActions;
import app.helper.StyledTextBuilder;
import app.presenter.Presenter;
import app.common.DateFormatUtils;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.core.common.base.utils.qrcode.QrCodeHelper;
import app.core.common.base.utils.timer.CountDownTextTimer;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.util.AppUtils;
import app.ui.statusbar.StatusBarHelper;
import app.text.TextHelper;
import app.permission.PermissionHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements MessageView so MemberPresenter can push results into it, View.OnClickListener for
 * every view wired in initListener, and EasyPermissions.PermissionCallbacks so permission outcomes
 * can be recorded for the chat entry.
 */
public class ServiceOrderDetailsActivity extends JYKMVPActivity implements MessageView, View.OnClickListener,
        EasyPermissions.PermissionCallbacks {
    /**
     * Title bar whose top margin initStatusBar sets to the notch or status-bar height; its layout
     * params are cast to LinearLayout.LayoutParams, so its parent must be a LinearLayout.
     */
    @BindView(R.id.title_view)
    public RelativeLayout mHeadView;
    /**
     * State heading; onOrderDetailLoaded sets it from the order status and then replaces it with
     * the refunding text when the first product's refund status is 1 or 3.
     */
    @BindView(R.id.state_tv)
    public TextView mStateTv;
    @BindView(R.id.img_state)
    public AppCompatImageView mImgState;
    /**
     * Description under the heading; for status 1 the CountDownTextTimer writes the remaining time
     * into it.
     */
    @BindView(R.id.state_descript_tv)
    public TextView mStateDescriptTv;
    @BindView(R.id.shop_name_tv)
    public TextView mShopNameTv;
    /**
     * Status label that onOrderDetailLoaded fills and colours, but hides on every load.
     */
    @BindView(R.id.shop_service_status)
    public TextView mShopServiceStatus;
    @BindView(R.id.goods_image)
    public AppCompatImageView mGoodsImage;
    @BindView(R.id.goods_name_tv)
    public AppCompatTextView mGoodsNameTv;
    /**
     * Refund result label for the first product, shown only when that product is a refund order.
     */
    @BindView(R.id.goods_refund_sucess)
    public TextView goods_refund_sucess;
    @BindView(R.id.spec_tv)
    public AppCompatTextView mSpecTv;
    @BindView(R.id.goods_price_tv)
    public AppCompatTextView mGoodsPriceTv;
    /**
     * Order number line; the tap target that copies the number is mOrderOtherServiceCopyLin.
     */
    @BindView(R.id.order_other_service)
    public TextView mOrderOtherService;
    /**
     * Remark line, shown only when the order has a remark.
     */
    @BindView(R.id.orderRemark)
    public TextView orderRemark;
    /**
     * Payment method line, set from payType 0, 1 or 2 and hidden for status 1 or order type 9.
     */
    @BindView(R.id.order_other_service1)
    public TextView mOrderOtherService1;
    /**
     * Creation time line, filled for order types 1 and 6.
     */
    @BindView(R.id.order_other_service2)
    public TextView mOrderOtherService2;
    /**
     * Payment time line, hidden when the order has no payTime.
     */
    @BindView(R.id.order_other_service3)
    public TextView mOrderOtherService3;
    /**
     * Verification time line, hidden when the order has no dealTime.
     */
    @BindView(R.id.order_other_service4)
    public TextView mOrderOtherService4;
    /**
     * Verifying merchant line, shown only for status 6.
     */
    @BindView(R.id.order_other_service5)
    public TextView mOrderOtherService5;
    /**
     * Close time line, shown only for statuses -1 and 7.
     */
    @BindView(R.id.order_other_service6)
    public TextView mOrderOtherService6;
    /**
     * QR image of the pickup code; for status 6 it is faded to 0.4 alpha together with the code
     * texts.
     */
    @BindView(R.id.qrcode_image)
    public AppCompatImageView mQrcodeImage;
    @BindView(R.id.item_count_tv)
    public AppCompatTextView mItemCountTv;
    /**
     * Label of the total row, "商品总价" for order type 1 and "红包抵扣" for type 6; the row's frame is
     * hidden for both.
     */
    @BindView(R.id.order_total_money)
    public AppCompatTextView mOrderTotalMoney;
    @BindView(R.id.order_total_money_tv)
    public AppCompatTextView mOrderTotalMoneyTv;
    @BindView(R.id.order_total_money_fram)
    public FrameLayout mOrderTotalMoneyFram;
    /**
     * Deduction amount built from superPacketToFee; its frame is hidden when that value is 0.
     */
    @BindView(R.id.order_integral_deduction_tv)
    public AppCompatTextView mOrderIntegralDeductionTv;
    @BindView(R.id.order_integral_deduction_fram)
    public FrameLayout mOrderIntegralDeductionFram;
    /**
     * Actual pay amount; its frame is shown for order type 6 and hidden for type 1.
     */
    @BindView(R.id.order_real_pay_money_tv)
    public AppCompatTextView mOrderRealPayMoneyTv;
    @BindView(R.id.order_real_pay_money_fram)
    public FrameLayout mOrderRealPayMoneyFram;
    @BindView(R.id.coupon_code_num_tv)
    public AppCompatTextView mCouponCodeNumTv;
    @BindView(R.id.couponCodeTv)
    public AppCompatTextView mCouponCodeTv;
    /**
     * Action buttons: onOrderDetailLoaded shows each one when the order's matching btnIsShow flag
     * is true, except this one and mCommentBtn, which it always hides.
     */
    @BindView(R.id.show_qrcode)
    public AppCompatButton mShowQrcode;
    @BindView(R.id.cancel_btn)
    public AppCompatButton mCancelBtn;
    @BindView(R.id.pay_btn)
    public AppCompatButton mPayBtn;
    @BindView(R.id.comment_btn)
    public AppCompatButton mCommentBtn;
    @BindView(R.id.delete_btn)
    public AppCompatButton mDeleteBtn;
    @BindView(R.id.receive_btn)
    public AppCompatButton mReceiveBtn;
    @BindView(R.id.logistics_btn)
    public AppCompatButton mLogisticsBtn;

    @BindView(R.id.return_back_btn)
    public AppCompatButton mReturnBackBtn;
    @BindView(R.id.shop_position)
    public AppCompatButton mShopPosition;

    /**
     * Shown for statuses 2, 3, 4 and 6, hidden for 1, -1, 7 and any other status.
     */
    @BindView(R.id.codeVIew)
    public LinearLayout codeVIew;
    /**
     * Tapping it copies the order number to the clipboard.
     */
    @BindView(R.id.order_other_service_copy_lin)
    public LinearLayout mOrderOtherServiceCopyLin;
    /**
     * Entry to the online customer-service chat; login and permissions are checked first.
     */
    @BindView(R.id.service_tv)
    public LinearLayout mServiceTv;
    /**
     * Hidden once the status is 6.
     */
    @BindView(R.id.useIcon)
    public AppCompatImageView museIconImage;
    /**
     * Refund, refund detail and buy-again entries for the first product, each shown according to
     * that product's own flag.
     */
    @BindView(R.id.item_refund)
    public TextView item_refund;
    @BindView(R.id.item_refund_detail)
    public TextView item_refund_detail;
    @BindView(R.id.item_buy_again)
    public TextView item_buy_again;

    /**
     * Shown when isBtnIsShow_RefundDetail is true.
     */
    @BindView(R.id.return_back_detail_btn)
    public AppCompatButton mReturnBackDetailBtn;
    /**
     * Shown when isBtnIsRoundPack is true; a tap calls updateState, and onJoinResult handles the
     * answer.
     */
    @BindView(R.id.join_immediately_btn)
    public AppCompatButton join_immediately_btn;

    /**
     * Auto-cancel countdown for status 1 orders. It is replaced on each reload and cancelled in
     * onDestroy, so no timer keeps writing after the screen is gone.
     */
    public CountDownTextTimer countDownTimer;
    /**
     * Order number from the launch extras, sent with every loadOrderDetail call in onResume; it
     * stays null if the activity was started without extras.
     */
    public String orderNumber;
    /**
     * 1 when the launch extra extra_canApplyRefund is true, otherwise 0; passed to loadOrderDetail
     * next to the order number.
     */
    public int refundAllowed;
    /**
     * Last loaded order. It is null until the first load, and the click handlers and
     * onPayParameterLoaded read it without a null check, so they depend on a load having finished.
     */
    public OrderDetailBean orderDetail;
    /**
     * Merchant type icon, chosen from mchCollectionType.
     */
    @BindView(R.id.icon_mch)
    public ImageView mIconMch;

    /**
     * The presenter is a MemberPresenter; the rest of the class casts getPresenter() back to that
     * type to call loadOrderDetail, cancelGroupTrade, requestPayment, removeOrder and updateState.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * This and the other plain push callbacks have no screen-specific handling; each passes its
     * argument unchanged to the matching MessageViewActions method, together with this activity.
     */
    @Override
    public void pushLabel(String label) {
        MessageViewActions.pushLabel(this, label);
    }

    @Override
    public void pushNote(String note) {
        MessageViewActions.pushNote(this, note);
    }

    @Override
    public void pushSubtitle(String subtitle) {
        MessageViewActions.pushSubtitle(this, subtitle);
    }

    @Override
    public void pushLabelText(String label) {
        MessageViewActions.pushLabelText(this, label);
    }

    @Override
    public void pushSummary(String summary) {
        MessageViewActions.pushSummary(this, summary);
    }

    @Override
    public void pushCount(String count) {
        MessageViewActions.pushCount(this, count);
    }

    @Override
    public void pushBanner(String banner) {
        MessageViewActions.pushBanner(this, banner);
    }

    @Override
    public void pushInfo(String info) {
        MessageViewActions.pushInfo(this, info);
    }

    @Override
    public void pushAlert(String alert) {
        MessageViewActions.pushAlert(this, alert);
    }

    @Override
    public void pushNotes(String notes) {
        MessageViewActions.pushNotes(this, notes);
    }

    @Override
    public void pushPrompt(String prompt) {
        MessageViewActions.pushPrompt(this, prompt);
    }

    @Override
    public void pushHeader(String header) {
        MessageViewActions.pushHeader(this, header);
    }

    @Override
    public void pushTitle(String title) {
        MessageViewActions.pushTitle(this, title);
    }

    @Override
    public void pushMessageText(String messageText) {
        MessageViewActions.pushMessageText(this, messageText);
    }

    @Override
    public void pushQuery(String query) {
        MessageViewActions.pushQuery(this, query);
    }

    @Override
    public void pushStatus(String status) {
        MessageViewActions.pushStatus(this, status);
    }

    @Override
    public void pushTime(String time) {
        MessageViewActions.pushTime(this, time);
    }

    @Override
    public void pushBody(String body) {
        MessageViewActions.pushBody(this, body);
    }

    @Override
    public void pushMessage(String message) {
        MessageViewActions.pushMessage(this, message);
    }

    @Override
    public void pushDetail(String detail) {
        MessageViewActions.pushDetail(this, detail);
    }

    @Override
    public void pushFooter(String footer) {
        MessageViewActions.pushFooter(this, footer);
    }

    @Override
    public void pushStatusText(String statusText) {
        MessageViewActions.pushStatusText(this, statusText);
    }

    @Override
    public void pushText(String text) {
        MessageViewActions.pushText(this, text);
    }

    @Override
    public void pushCaption(String caption) {
        MessageViewActions.pushCaption(this, caption);
    }

    @Override
    public void pushNotice(String notice) {
        MessageViewActions.pushNotice(this, notice);
    }

    @Override
    public void pushOption(String option) {
        MessageViewActions.pushOption(this, option);
    }

    @Override
    public void pushHint(String hint) {
        MessageViewActions.pushHint(this, hint);
    }

    @Override
    public void pushResult(ResultWrapper wrapper, String msg) {
        MessageViewActions.pushResult(this, wrapper, msg);
    }

    @Override
    public void pushItems(List<MessageList> items) {
        MessageViewActions.pushItems(this, items);
    }

    @Override
    public void pushList(List<MsgIndexListBean> list) {
        MessageViewActions.pushList(this, list);
    }

    @Override
    public void pushMessageSetting(MessageSetting messageSetting) {
        MessageViewActions.pushMessageSetting(this, messageSetting);
    }

    @Override
    public void pushParcels(List<String> parcels) {
        MessageViewActions.pushParcels(this, parcels);
    }

    @Override
    public void pushRefundReasons(List<ParceBean> refundReasons) {
        MessageViewActions.pushRefundReasons(this, refundReasons);
    }

    @Override
    public void pushPacketList(List<PacketRecordsBean> packetRecords) {
        MessageViewActions.pushPacketList(this, packetRecords);
    }

    @Override
    public void pushRecords(List<RefundReasonListBean> records) {
        MessageViewActions.pushRecords(this, records);
    }

    @Override
    public void pushCode(int status, String reason) {
        MessageViewActions.pushCode(this, status, reason);
    }

    @Override
    public void pushStatusCode(int status, String reason) {
        MessageViewActions.pushStatusCode(this, status, reason);
    }

    /**
     * Only a true result acts: it shows the joined toast, posts JoinResultParam(true) for other
     * subscribers, and closes the screen. A false result changes nothing.
     */
    @Override
    public void onJoinResult(Boolean status) {
        if (status) {
            showToast("入队成功");
            AppUtils.postEvent(new JoinResultParam(true));
            finish();
        }
    }

    @Override
    public void pushUserInfo(UserInfo userInfo) {
        MessageViewActions.pushUserInfo(this, userInfo);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void pushParams(HashMap<String, String> map0) {
        MessageViewActions.pushParams(this, map0);
    }

    /**
     * Failure and warning strings from the presenter are shown as toasts without further handling.
     */
    @Override
    public void showFailMessage(String failResultBean) {
        showToast(failResultBean);
    }

    @Override
    public void showWarnMessage(String resultBean) {
        showToast(resultBean);
    }

    @Override
    public void pushMsgCount(MsgCountBean msgCountBean) {
        MessageViewActions.pushMsgCount(this, msgCountBean);
    }

    @Override
    public void pushShareInfo(ShareInfoBean info) {
        MessageViewActions.pushShareInfo(this, info);
    }

    /**
     * Sets every part of the screen from one loaded order, in this order: merchant icon, stored
     * bean, status switch, refund overrides, product image, price block by order type, time lines,
     * QR code, pay method, remark and buttons. Only getOrderProducts().get(0) is read, so the list
     * must hold at least one product. All visibility calls go through setViewVisible, where true
     * means hidden.
     */
    @Override
    public void onOrderDetailLoaded(OrderDetailBean orderDetailBean) {
        // mchCollectionType 0 shows the shop icon, 1 hides it, and 2 shows the self-pickup icon;
        // any other value leaves the icon as the previous load set it.
        if (orderDetailBean.getMchCollectionType() == 0) {
            AppUtils.loadResourceImage(activity, R.drawable.shop_mch, mIconMch);
            mIconMch.setVisibility(View.VISIBLE);
        } else if (orderDetailBean.getMchCollectionType() == 1) {
            mIconMch.setVisibility(View.GONE);
        } else if (orderDetailBean.getMchCollectionType() == 2) {
            AppUtils.loadResourceImage(activity, R.drawable.self_icon, mIconMch);
            mIconMch.setVisibility(View.VISIBLE);
        }

        // Stored before anything is drawn, so click handlers and the close callbacks use the
        // newest bean.
        orderDetail = orderDetailBean;

        // The status switch picks the heading, description, state image, codeVIew visibility and
        // close-time line; only status 1 also starts a countdown.
        switch (orderDetailBean.getOrderStatus()) {
            case 1:
                mStateTv.setText(orderDetailBean.getOrderStatusName());
                mOrderOtherService6.setVisibility(View.GONE);
                // Each resume reloads the order, so the old timer is cancelled first; otherwise
                // two timers would write into the same description view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // autoCancelSeconds arrives as a decimal string. The part before the first "." is
                // parsed as whole seconds and multiplied by 1000, so "900.0" gives 900 and a
                // 900000 ms countdown ticking every 1000 ms. The string must contain a "." for the
                // substring end to be valid.
                countDownTimer = new CountDownTextTimer(mStateDescriptTv,
                        1000 * Integer.parseInt(orderDetailBean.getAutoCancelSeconds().substring(0, orderDetailBean.getAutoCancelSeconds().indexOf("."))),
                        1000L, orderDetailBean.getOrderStatus());
                countDownTimer.start();
                AppUtils.loadResourceImage(this, R.drawable.wait_user, mImgState);
                setViewVisible(codeVIew, Boolean.TRUE);
                break;
            // Status 2 shows the code-waiting-for-use heading and the hint to pick up with the QR
            // code, and keeps codeVIew visible.
            case 2:
                mOrderOtherService6.setVisibility(View.GONE);
                mStateTv.setText("券码待使用");
                mStateDescriptTv.setText("请凭二维码提货~");
                AppUtils.loadResourceImage(this, R.drawable.wait_user, mImgState);
                setViewVisible(codeVIew, Boolean.FALSE);
                break;
            // Status 6 keeps the used code on screen but faded to 0.4 alpha, and hides the use
            // icon.
            case 6:
                mOrderOtherService6.setVisibility(View.GONE);
                mStateTv.setText("券码已使用");
                mStateDescriptTv.setText("您已成功提货~");
                AppUtils.loadResourceImage(this, R.drawable.order_complete, mImgState);
                setViewVisible(codeVIew, Boolean.FALSE);
                setViewVisible(museIconImage, Boolean.FALSE);
                mQrcodeImage.setAlpha((float) 0.4);
                mCouponCodeTv.setAlpha((float) 0.4);
                mCouponCodeNumTv.setAlpha((float) 0.4);
                break;
            // Statuses 3 and 4 set only the image, codeVIew and close line; the heading and
            // description keep the text they already had.
            case 3:
            case 4:
                mOrderOtherService6.setVisibility(View.GONE);
                AppUtils.loadResourceImage(this, R.drawable.order_pay, mImgState);
                setViewVisible(codeVIew, Boolean.FALSE);
                break;
            // Statuses -1 and 7 show the status name with the timeout/cancel description, hide
            // codeVIew and show the close-time line.
            case -1:
            case 7:
                mStateTv.setText(orderDetailBean.getOrderStatusName());
                mStateDescriptTv.setText("超时关闭/取消订单");
                AppUtils.loadResourceImage(this, R.drawable.order_fail, mImgState);
                setViewVisible(codeVIew, Boolean.TRUE);
                mOrderOtherService6.setVisibility(View.VISIBLE);
                break;
            // Any other status takes its heading from getOrderStatusName and hides codeVIew; the
            // description is left as it was.
            default:
                setViewVisible(codeVIew, Boolean.TRUE);
                mStateTv.setText(orderDetailBean.getOrderStatusName());
                mOrderOtherService6.setVisibility(View.GONE);
                break;
        }

        // Placed after the switch so that a first product with refund status 1 or 3 overrides the
        // heading the status set.
        if (orderDetailBean.getOrderProducts().get(0).getOrderRefundStatus() == 1 ||
                orderDetailBean.getOrderProducts().get(0).getOrderRefundStatus() == 3) {
            mStateTv.setText("退款中");
        }

        if (orderDetailBean.getOrderProducts().get(0).isProd_BtnIsShow_Refund()) {
            item_refund.setVisibility(View.VISIBLE);
        } else {
            item_refund.setVisibility(View.GONE);
        }
        if (orderDetailBean.getOrderProducts().get(0).isProd_BtnIsShow_RefundDetail()) {
            item_refund_detail.setVisibility(View.VISIBLE);
        } else {
            item_refund_detail.setVisibility(View.GONE);
        }
        if (orderDetailBean.getOrderProducts().get(0).isProd_BtnIsShow_OnceAgain()) {
            item_buy_again.setVisibility(View.VISIBLE);
        } else {
            item_buy_again.setVisibility(View.GONE);
        }
        // For a refund product, refund status 2, 4, 1, 3 or 5 chooses the label text; any other
        // value keeps the label's earlier text but still shows it.
        if (orderDetailBean.getOrderProducts().get(0).isIsRefundOrder()) {
            if (orderDetailBean.getOrderProducts().get(0).getOrderRefundStatus() == 2) {
                goods_refund_sucess.setText("退款成功");
            } else if (orderDetailBean.getOrderProducts().get(0).getOrderRefundStatus() == 4) {
                goods_refund_sucess.setText("退款退货成功");
            } else if (orderDetailBean.getOrderProducts().get(0).getOrderRefundStatus() == 1) {
                goods_refund_sucess.setText("退款中");
            } else if (orderDetailBean.getOrderProducts().get(0).getOrderRefundStatus() == 3) {
                goods_refund_sucess.setText("退款退货中");
            } else if (orderDetailBean.getOrderProducts().get(0).getOrderRefundStatus() == 5) {
                goods_refund_sucess.setText("退款失败");
            }
            goods_refund_sucess.setVisibility(View.VISIBLE);
        } else {
            goods_refund_sucess.setVisibility(View.GONE);
        }

        mShopNameTv.setText(orderDetailBean.getMchName());
        // A relative image path is prefixed with AppConfig's staticUrl; an absolute URL is used as
        // it is. The chat card applies the same rule.
        if (AppUtils.isAbsoluteUrl(orderDetailBean.getOrderProducts().get(0).getMainImage())) {
            AppUtils.loadUrlImage(this, orderDetailBean.getOrderProducts().get(0).getMainImage(),
                    mGoodsImage);
        } else {
            AppUtils.loadUrlImage(this, AppConfig.getInstance().staticUrl +
                    orderDetailBean.getOrderProducts().get(0).getMainImage(), mGoodsImage);
        }
        // Order type 1 gets the cash price layout and type 6 the red-packet layout; any other type
        // leaves name, prices and time lines as the layout or the previous load left them.
        if (orderDetailBean.getOrderType() != 1) {
            if (orderDetailBean.getOrderType() == 6) {
                // For type 6 the name gets the red-packet icon and label, and the price and total
                // are shown as red-packet amounts. The deduction row shows "-¥" plus
                // superPacketToFee, and the actual pay amount is shown in yuan.
                Drawable draw = getResources().getDrawable(R.drawable.tab_hongbao);
                mGoodsNameTv.setText(AppUtils.buildIconText(this, draw, TextHelper.newBuilderOf(" 红包  ")
                        .append(orderDetailBean.getOrderProducts().get(0).getProductTitle())
                        .toString()));
                mGoodsNameTv.setMovementMethod(LinkMovementMethod.getInstance());
                mOrderTotalMoney.setText("红包抵扣");
                mGoodsPriceTv.setText(AppUtils.formatPrice(orderDetailBean.getOrderProducts().get(0).getPoints()) + "红包");
                mOrderTotalMoneyTv.setText(TextHelper.newBuilderOf("-")
                        .append(AppUtils.formatPrice(orderDetailBean.getOrderAmount())).append("红包").toString());
                mOrderIntegralDeductionTv.setText(TextHelper.newBuilderOf("-¥")
                        .append(orderDetailBean.getOrderProducts().get(0).getSuperPacketToFee()).toString());
                mOrderRealPayMoneyTv.setText(TextHelper.newBuilderOf("¥ ")
                        .append(AppUtils.formatPrice(orderDetailBean.getPayAmount())).toString());

                TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("创建时间："), TextUtils.isEmpty(orderDetailBean.getCreateTime()) ? "" : DateFormatUtils.replaceTWithSpace(orderDetailBean.getCreateTime()), mOrderOtherService2);
                TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("付款时间："), TextUtils.isEmpty(orderDetailBean.getPayTime()) ? "" : DateFormatUtils.replaceTWithSpace(orderDetailBean.getPayTime()), mOrderOtherService3);
                TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("核销时间："), TextUtils.isEmpty(orderDetailBean.getDealTime()) ? "" : DateFormatUtils.replaceTWithSpace(orderDetailBean.getDealTime()), mOrderOtherService4);
                TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("核销商家："), TextUtils.isEmpty(orderDetailBean.getPickupMchName()) ? "" : orderDetailBean.getPickupMchName(), mOrderOtherService5);

                // Total frame hidden, deduction frame hidden when superPacketToFee is 0, actual
                // pay frame shown. The payment and verification time lines hide when their times
                // are empty, and the merchant line shows only for status 6.
                setViewVisible(mOrderTotalMoneyFram, Boolean.FALSE);
                setViewVisible(mOrderIntegralDeductionFram, orderDetailBean.getOrderProducts().get(0).getSuperPacketToFee() == 0);
                setViewVisible(mOrderRealPayMoneyFram, Boolean.TRUE);
                setViewVisible(mOrderOtherService3, TextUtils.isEmpty(orderDetailBean.getPayTime()));
                setViewVisible(mOrderOtherService4, TextUtils.isEmpty(orderDetailBean.getDealTime()));
                setViewVisible(mOrderOtherService5, orderDetailBean.getOrderStatus() != 6);
            }
        } else {
            mGoodsNameTv.setText(orderDetailBean.getOrderProducts().get(0).getProductTitle());
            // 价格部分放大 1.8 倍并加粗
            if (orderDetailBean.isUserUsedSuperPacket()) {
                StyledTextBuilder styledText = AppUtils.createStyledText("实付 ¥ ");
                String price = MoneyFormatter.formatMoney(AppUtils.formatPrice(orderDetailBean.getOrderProducts().get(0).getPayPrice()));
                styledText.flush();
                styledText.text = price;
                styledText.fontScale = 1.8f;
                styledText.bold = true;
                styledText.flush();
                mGoodsPriceTv.setText(styledText.builder);
            } else {
                StyledTextBuilder styledText = AppUtils.createStyledText("¥ ");
                String price = MoneyFormatter.formatMoney(AppUtils.formatPrice(orderDetailBean.getOrderProducts().get(0).getUnitPrice()));
                styledText.flush();
                styledText.text = price;
                styledText.fontScale = 1.8f;
                styledText.bold = true;
                styledText.flush();
                mGoodsPriceTv.setText(styledText.builder);
            }

            // The amount texts are set even though visibility below hides the total frame and the
            // actual-pay frame for this order type.
            mOrderTotalMoneyTv.setText(TextHelper.newBuilderOf("¥ ")
                    .append(AppUtils.formatPrice(orderDetailBean.getOrderAmount())).toString());
            mOrderIntegralDeductionTv.setText(TextHelper.newBuilderOf("-¥")
                    .append(orderDetailBean.getOrderProducts().get(0).getSuperPacketToFee()).toString());
            mOrderRealPayMoneyTv.setText(TextHelper.newBuilderOf("¥ ")
                    .append(AppUtils.formatPrice(orderDetailBean.getPayAmount())).toString());
            mOrderTotalMoney.setText("商品总价");

            TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("创建时间："), TextUtils.isEmpty(orderDetailBean.getCreateTime()) ? "" : DateFormatUtils.replaceTWithSpace(orderDetailBean.getCreateTime()), mOrderOtherService2);
            TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("付款时间："), TextUtils.isEmpty(orderDetailBean.getPayTime()) ? "" : DateFormatUtils.replaceTWithSpace(orderDetailBean.getPayTime()), mOrderOtherService3);
            TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("核销时间："), TextUtils.isEmpty(orderDetailBean.getDealTime()) ? "" : DateFormatUtils.replaceTWithSpace(orderDetailBean.getDealTime()), mOrderOtherService4);
            TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("核销商家："), TextUtils.isEmpty(orderDetailBean.getPickupMchName()) ? "" : orderDetailBean.getPickupMchName(), mOrderOtherService5);

            // Same visibility rules as type 6, except that the actual-pay frame stays hidden here.
            setViewVisible(mOrderTotalMoneyFram, Boolean.FALSE);
            setViewVisible(mOrderIntegralDeductionFram, orderDetailBean.getOrderProducts().get(0).getSuperPacketToFee() == 0);
            setViewVisible(mOrderRealPayMoneyFram, Boolean.FALSE);
            setViewVisible(mOrderOtherService3, TextUtils.isEmpty(orderDetailBean.getPayTime()));
            setViewVisible(mOrderOtherService4, TextUtils.isEmpty(orderDetailBean.getDealTime()));
            setViewVisible(mOrderOtherService5, orderDetailBean.getOrderStatus() != 6);
        }

        // The close-time text is filled for every order type and is blank when closeTime is empty;
        // only statuses -1 and 7 make the line visible.
        TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("关闭时间："),
                !TextUtils.isEmpty(orderDetailBean.getCloseTime()) ? DateFormatUtils.replaceTWithSpace(orderDetailBean.getCloseTime()) : "",
                mOrderOtherService6);

        // Hidden on every load; the colour is still set, orange for status 2 and dark grey
        // otherwise.
        mShopServiceStatus.setVisibility(View.GONE);
        if (orderDetailBean.getOrderStatus() == 2) {
            mShopServiceStatus.setTextColor(Color.parseColor("#FF561A"));
        } else {
            mShopServiceStatus.setTextColor(Color.parseColor("#333333"));
        }

        // Spec text and quantity come from the first product; a quantity of 2 shows as "x2".
        mSpecTv.setText(orderDetailBean.getOrderProducts().get(0).getSkuDescrible());

        mItemCountTv.setText(TextHelper.newBuilderOf("x")
                .append(orderDetailBean.getOrderProducts().get(0).getQuantity()).toString());
        mCouponCodeNumTv.setText(orderDetailBean.getPickupCode());

        // A QR code is built only for a non-empty pickup code: 200 dp converted to pixels, black,
        // with the login logo passed in. A null bitmap shows a creation-failed toast and leaves
        // the previous image in place.
        if (!TextUtils.isEmpty(orderDetailBean.getPickupCode())) {
            Bitmap logo = AppUtils.loadBitmap(ServiceOrderDetailsActivity.this, R.drawable.login_logo);
            Bitmap bitmap = QrCodeHelper.createQrCode(orderDetailBean.getPickupCode(), AppUtils.dpToPx(ServiceOrderDetailsActivity.this, 200.f), Color.BLACK, logo);
            if (bitmap != null) {
                mQrcodeImage.setImageBitmap(bitmap);
            } else {
                AppUtils.showToast(ServiceOrderDetailsActivity.this, "创建失败！", Toast.LENGTH_SHORT);
            }
        }

        mShopServiceStatus.setText(orderDetailBean.getOrderStatusName());

        // payType 0, 1 and 2 map to other, Alipay and WeChat; any other value keeps the line's
        // earlier text.
        switch (orderDetailBean.getPayType()) {
            case 0:
                mOrderOtherService1.setText("支付方式：其他");
                break;
            case 1:
                mOrderOtherService1.setText("支付方式：支付宝");
                break;
            case 2:
                mOrderOtherService1.setText("支付方式：微信");
                break;
        }
        mOrderOtherService.setText(TextHelper.newBuilderOf("订单编号：").append(orderDetailBean.getOrderNo()).toString());
        // Made visible here, but setViewVisible below hides it again for status 1 or order type 9.
        mOrderOtherService1.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(orderDetailBean.getRemark())) {
            orderRemark.setVisibility(View.GONE);
        } else {
            orderRemark.setVisibility(View.VISIBLE);
        }
        TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("订单备注："), TextUtils.isEmpty(orderDetailBean.getRemark()) ? "暂无备注" : orderDetailBean.getRemark(), orderRemark);

        // Hidden when the status is 1 or the order type is 9, shown otherwise.
        setViewVisible(mOrderOtherService1, orderDetailBean.getOrderStatus() == 1
                || orderDetailBean.getOrderType() == 9);
        // Each flag is inverted because setViewVisible hides on true. For example,
        // isBtnIsShow_Pay() returning true passes false, which shows the pay button.
        setViewVisible(mReturnBackBtn,  !orderDetailBean.isBtnIsShow_Refund());
        setViewVisible(mCancelBtn,  !orderDetailBean.isBtnIsShow_Cancel());
        setViewVisible(mPayBtn,  !orderDetailBean.isBtnIsShow_Pay());
        setViewVisible(mDeleteBtn,  !orderDetailBean.isBtnIsShow_Delete());
        setViewVisible(mLogisticsBtn,  !orderDetailBean.isBtnIsShow_CheckLogistics());
        setViewVisible(mReceiveBtn,  !orderDetailBean.isBtnIsShow_Receipt());
        setViewVisible(mCommentBtn,  true);
        setViewVisible(mShopPosition,  !orderDetailBean.isBtnIsShow_CheckPickupPoint());
        setViewVisible(mShowQrcode,  true);
        setViewVisible(mReturnBackDetailBtn,  !orderDetailBean.isBtnIsShow_RefundDetail());
        setViewVisible(join_immediately_btn,  !orderDetailBean.isBtnIsRoundPack());
    }

    /**
     * Called after a change to the order. It posts the current bean as OrderDetailParam so
     * subscribers can refresh their copies, then closes the screen.
     */
    @Override
    public void onOrderChanged(String orderNumber) {
        AppUtils.postEvent(new OrderDetailParam(orderDetail));
        finish();
    }

    @Override
    public void initData() {
        // Without extras, orderNumber stays null and refundAllowed stays 0, and onResume still
        // requests the detail with those values.
        if (getIntent().getExtras() != null) {
            orderNumber = getIntent().getExtras().getString("extra_orderNumber");
            boolean canRefund = getIntent().getExtras().getBoolean("extra_canApplyRefund");
            getIntent().getExtras().getInt("orderProductId");
            if (canRefund) {
                refundAllowed = 1;
            } else {
                refundAllowed = 0;
            }
        }
        // Title bar with an empty title, a white back icon and transparent colours, so the status
        // header shows through.
        initTitleBar("", getResources().getDrawable(R.drawable.back_white)
                , getResources().getColor(R.color.transparent)
                , getResources().getColor(R.color.transparent));
    }

    /**
     * Registers this activity as click handler for the action views; onClick picks the action by
     * view id.
     */
    @Override
    public void initListener() {
        mServiceTv.setOnClickListener(this);
        item_refund.setOnClickListener(this);
        item_refund_detail.setOnClickListener(this);
        item_buy_again.setOnClickListener(this);
        mReturnBackBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        mDeleteBtn.setOnClickListener(this);
        mLogisticsBtn.setOnClickListener(this);
        mReceiveBtn.setOnClickListener(this);
        mPayBtn.setOnClickListener(this);
        mCommentBtn.setOnClickListener(this);
        mOrderOtherServiceCopyLin.setOnClickListener(this);
        mShopPosition.setOnClickListener(this);
        join_immediately_btn.setOnClickListener(this);
    }

    @Override
    public void onFailure(int statusCode, String msg) {
        showToast(msg);
    }

    @Override
    public void closePage() {
        finish();
    }

    /**
     * Saves false under each denied permission's name in KvStore; the chat branch of onClick reads
     * these flags to choose between asking again and opening app settings.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String permission : perms) {
            KvStore.put(permission, false);
        }
    }

    /**
     * Shows the message and then hands the error to AppUtils.handleRequestError.
     */
    @Override
    public void onRequestError(int statusCode, String msg) {
        showToast(msg);
        AppUtils.handleRequestError(this);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void pushFailure(int statusCode, String msg) {
        MessageViewActions.pushFailure(this, statusCode, msg);
    }

    @Override
    public void pushMemberCard(MemberCardBean memberCardBean) {
        MessageViewActions.pushMemberCard(this, memberCardBean);
    }

    /**
     * Saves true under each granted permission's name, which lets a later chat tap use the in-app
     * request dialog again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        for (String permission : perms) {
            KvStore.put(permission, true);
        }
    }

    @Override
    public void pushOrderStatus(OrderDetailBean orderDetailBean) {
        MessageViewActions.pushOrderStatus(this, orderDetailBean);
    }

    /**
     * Called after the order is removed: posts the current bean so lists can refresh, then closes.
     */
    @Override
    public void onOrderRemoved(String msg) {
        AppUtils.postEvent(new OrderDetailParam(orderDetail));
        finish();
    }

    @Override
    public void showErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showTipMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void pushPanicBuyFailure(PanicBuyFailResultBean failResultBean) {
        MessageViewActions.pushPanicBuyFailure(this, failResultBean);
    }

    @Override
    public void pushPanicBuyOrder(PanicBuyOrderBean orderBean) {
        MessageViewActions.pushPanicBuyOrder(this, orderBean);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_order_details;
    }

    /**
     * 付款
     */
    @Override
    public void onPayParameterLoaded(AlipayOrWeChatPayParameter bean) {
        // Opens OrderPayActivity with the order number, pay amount and super-packet number from
        // orderDetail. isDisPlayWechat is true only when mchCollectionType is 2.
        Bundle bundle = new Bundle();
        bundle.putString("extra_ordernumber", orderDetail.getOrderNo());
        bundle.putDouble("extra_total_price", orderDetail.getPayAmount());
        bundle.putDouble("extra_integral", orderDetail.getSuperPacketNum());
        if (orderDetail.getMchCollectionType() == 2) {
            bundle.putBoolean("isDisPlayWechat", true);
        } else {
            bundle.putBoolean("isDisPlayWechat", false);
        }
        jumpActivity(OrderPayActivity.class, bundle, false);
    }


    @Override
    public void initStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        // Light status-bar icons, because the header behind them uses a white back icon.
        statusBarHelper.setStatusBarDarkFont(false, 0.2f);
        statusBarHelper.init();
        // On notch screens the title bar is pushed down by the notch height, on others by the
        // status-bar height, so it sits below the system area.
        if (NotchUtils.hasNotchScreen(this)) {
            //获取布局参数
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeadView.getLayoutParams();
            layoutParams.topMargin = NotchUtils.getNotchHeight(this);
            mHeadView.setLayoutParams(layoutParams);//设置布局参数

        } else {
            //获取布局参数
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeadView.getLayoutParams();
            layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this);
            mHeadView.setLayoutParams(layoutParams);//设置布局参数
        }
    }

    @Override
    public void registerEventBus() {
        // Registration is what lets onPayResultEvent receive pay results.
        AppUtils.registerEvents(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterEvents(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to PermissionHelper with this activity, which implements the
        // EasyPermissions callbacks that record grants and denials.
        PermissionHelper.handlePermissionResult(
                requestCode, permissions, grantResults,
                ServiceOrderDetailsActivity.this);

    }

    @Override
    public void onResume() {
        // The order is reloaded on every resume, so changes made on the pay, refund or pickup
        // screens appear when the user comes back. It uses the values set in initData.
        super.onResume();
        ((MemberPresenter) getPresenter()).loadOrderDetail(orderNumber, refundAllowed);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy so its ticks stop writing into the views
        // of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sticky subscriber on the main thread: a pay result posted before this screen registered is
     * still delivered. It is ignored while the screen is not created, is finishing, or gets null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayResultEvent(BooleanParam flag) {
        if (!isCreate()) {
            return;
        }

        if (isFinish()) {
            return;
        }

        if (flag == null) {
            return;
        }

        // Removing the sticky event consumes it, so the same result is not delivered again to
        // later registrations.
        AppUtils.removeStickyEvent(flag);

        if (flag == null || !flag.enabled) {
            return;
        }

        // Only an enabled result closes the screen; a disabled one leaves it open.
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel asks for confirmation first; confirm calls cancelGroupTrade with the order
            // number, and cancel only dismisses the dialog.
            case R.id.cancel_btn:
                MessageDialog dialog = new MessageDialog(this);
                dialog.setTitle(R.string.dialog_title_1);
                dialog.setMessageId(R.string.dialog_msg_4);
                dialog.setConfirmText(R.string.dialog_confirm);
                dialog.setCancelText(R.string.dialog_cancel);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        ((MemberPresenter) getPresenter()).cancelGroupTrade(orderDetail.getOrderNo());
                    }

                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }
                };
                dialog.show();
                break;
            // Requests payment with the order number, a fixed 1 and the pay amount;
            // onPayParameterLoaded is the callback that then opens the pay screen.
            case R.id.pay_btn:
                ((MemberPresenter) getPresenter()).requestPayment(orderDetail.getOrderNo(), 1, orderDetail.getPayAmount());
                break;
            // Delete also asks for confirmation; confirm calls removeOrder, and the onOrderRemoved
            // callback then closes the screen.
            case R.id.delete_btn:
                MessageDialog dialog1 = new MessageDialog(this);
                dialog1.setTitle(R.string.dialog_title_1);
                dialog1.setMessageId(R.string.dialog_msg_5);
                dialog1.setConfirmText(R.string.dialog_confirm);
                dialog1.setCancelText(R.string.dialog_cancel);
                dialog1.listener = new MessageDialogListener() {
                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        ((MemberPresenter) getPresenter()).removeOrder(orderDetail.getOrderNo());
                    }

                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }
                };
                dialog1.show();
                break;
            // The order-level refund passes the whole product list, with the order status as
            // extra_type and extra_enter_type 1.
            case R.id.return_back_btn:
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("extra_order_bean", (Serializable) (orderDetail.getOrderProducts()));
                bundle1.putString("orderNo", orderDetail.getOrderNo());
                bundle1.putInt("extra_type", orderDetail.getOrderStatus());
                bundle1.putInt("extra_enter_type", 1);
                jumpActivity(ApplyReturnRefundActivity.class, bundle1, false);
                break;
            // The product-level refund wraps only the first product in a new ArrayList, so the
            // refund screen sees a one-item list in the same extra used by the order-level refund.
            case R.id.item_refund:
                OrderDetailBean.OrderProductsBean orderProductsBean = orderDetail.getOrderProducts().get(0);
                List<OrderDetailBean.OrderProductsBean> orderBeans = new ArrayList<>();
                orderBeans.add(orderProductsBean);
                Bundle bundleRefund = new Bundle();
                bundleRefund.putSerializable("extra_order_bean", (Serializable) orderBeans);
                bundleRefund.putString("orderNo", orderDetail.getOrderNo());
                bundleRefund.putInt("extra_type", orderDetail.getOrderStatus());
                bundleRefund.putInt("extra_enter_type", 1);
                jumpActivity(ApplyReturnRefundActivity.class, bundleRefund, false);
                break;
            // Opens refund details for the first product's orderProductId, with isEnterList false.
            case R.id.item_refund_detail:
                OrderDetailBean.OrderProductsBean orderProductsBean1 = orderDetail.getOrderProducts().get(0);
                Bundle bundleRefund1 = new Bundle();
                bundleRefund1.putString("extra_orderNumber", orderDetail.getOrderNo());
                bundleRefund1.putBoolean("isEnterList", false);
                bundleRefund1.putInt("orderProductId", orderProductsBean1.getOrderProductId());
                jumpActivity(RefundDetailsActivity.class, bundleRefund1, false);
                break;
            // Copies the order number as plain text under the clip label "Label" and shows a
            // confirmation tip.
            case R.id.order_other_service_copy_lin:
                ClipData clipData = ClipData.newPlainText("Label", orderDetail.getOrderNo());
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(clipData);
                AppUtils.showTip(ServiceOrderDetailsActivity.this, "复制成功~");
                break;
            // Join request for this order; onJoinResult shows the toast and closes on success.
            case R.id.join_immediately_btn:
                ((MemberPresenter) getPresenter()).updateState(orderDetail.getOrderNo());
                break;
            // Opens the pickup-point list with the first product's productId, skuId and quantity.
            case R.id.shop_position:
                Bundle bundle = new Bundle();
                bundle.putInt("productId", orderDetail.getOrderProducts().get(0).getProductId());
                bundle.putInt("skuId", orderDetail.getOrderProducts().get(0).getSkuId());
                bundle.putInt("num", orderDetail.getOrderProducts().get(0).getQuantity());
                jumpActivity(AddressListForSelfActivity.class, bundle, false);
                break;
            case R.id.service_tv:
                //在线客服
                if (KvStore.getBoolean("isLoginApp")) {
                    // The chat starts only when every permission from getRequiredPermissions is
                    // held; otherwise one of the two dialogs below is shown.
                    if (PermissionHelper.hasPermissions(this, AppUtils.getRequiredPermissions())) {
                        KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                        //设置对接域名
                        TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, kfStartHelper);
                        UserInfo userBean = BaseApplication.instance.chatManager.getUserInfo();
                        String nickName = userBean.getNickName();
                        String phone = userBean.getPhone();
                        // The chat user id is the nickname followed by the phone in brackets, so
                        // nickname "abc" and phone "123" give "abc(123)".
                        String userId = String.format("%s(%s)", nickName, phone);//用户id
                        String userPhone = userBean.getPhone();//用户手机号
                        // The order card shown in chat is built here. Any exception while building
                        // it is printed and skipped, so the chat still starts, just without
                        // setNewCardInfo having been called.
                        try {
                            NewCardInfo.Builder newCardInfo = new NewCardInfo.Builder();
                            if (AppUtils.isAbsoluteUrl(orderDetail.getOrderProducts().get(0).getMainImage())) {
                                newCardInfo.setImg(orderDetail.getOrderProducts().get(0).getMainImage());
                            } else {
                                newCardInfo.setImg(AppConfig.getInstance().staticUrl + orderDetail.getOrderProducts().get(0).getMainImage());
                            }
                            newCardInfo.setTitle(orderDetail.getOrderProducts().get(0).getProductTitle());
                            newCardInfo.setOther_title_one("订单编号：" + orderDetail.getOrderNo());
                            newCardInfo.setOther_title_two("");
                            newCardInfo.setOther_title_three("");
                            newCardInfo.setSub_title(orderDetail.getOrderProducts().get(0).getSkuDescrible());
                            NewCardInfoAttrs newCardInfoAttrs = new NewCardInfoAttrs();
                            newCardInfoAttrs.setColor("#9c9c9c");
                            newCardInfoAttrs.setContent("x" + orderDetail.getOrderProducts().get(0).getQuantity());

                            NewCardInfoAttrs newCardInfoAttrsOne = null;
                            newCardInfo.setAttr_two(newCardInfoAttrs);
                            newCardInfo.setAttr_one(newCardInfoAttrsOne);
                            // Order types 5, 6 and 9 show the first product's points plus "红包" as
                            // the card price; every other type shows "¥ " plus its pay price.
                            if (orderDetail.getOrderType() == 5
                                    || orderDetail.getOrderType() == 6) {
                                newCardInfo.setPrice(orderDetail.getOrderProducts().get(0).getPoints() + "红包");
                            } else if (orderDetail.getOrderType() == 9) {
                                newCardInfo.setPrice(orderDetail.getOrderProducts().get(0).getPoints() + "红包");
                            } else {
                                newCardInfo.setPrice("¥ " + orderDetail.getOrderProducts().get(0).getPayPrice());
                            }
                            newCardInfo.setTags(null);

                            // The card links to the H5 service-order page, with the order number
                            // as OrderId.
                            newCardInfo.setTarget(AppConfig.getInstance().userH5Url + "/pages/h5Sub/other/serviceOrder?OrderId=" + orderDetail.getOrderNo() + "&2");
                            newCardInfo.setShowCardInfoMsg("1");
                            kfStartHelper.setNewCardInfo(newCardInfo.build());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Starts the chat with the composed user id and the user's phone.
                        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", userId, userPhone);
                    } else {
                        // Each flag defaults to true when it was never stored. While none of the
                        // three is recorded as denied, the dialog uses ServiceOrderDialogListener.
                        // Once onPermissionsDenied has stored false for any of them, the other
                        // dialog's confirm opens the app details settings instead.
                        if (KvStore.getBooleanWithDefault("android.permission.RECORD_AUDIO", true) &&
                                KvStore.getBooleanWithDefault("android.permission.CAMERA", true) &&
                                KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", true)) {
                            MessageDialog dialog2 = new MessageDialog(this);
                            dialog2.titleView.setText("提示");
                            TextHelper.applyTextAndFields(dialog2.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", dialog2, "立刻授权", "取消授权");
                            // The dialog cannot be dismissed by back or an outside tap, so the
                            // user has to pick one of its two buttons.
                            dialog2.setCancelable(false);
                            dialog2.setCanceledOnTouchOutside(false);
                            dialog2.listener = new ServiceOrderDialogListener(this);
                            dialog2.show();
                        } else {
                            MessageDialog dialog2 = new MessageDialog(this);
                            dialog2.titleView.setText("提示");
                            TextHelper.applyTextAndFields(dialog2.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", dialog2, "立刻授权", "取消授权");
                            dialog2.setCancelable(false);
                            dialog2.setCanceledOnTouchOutside(false);
                            dialog2.listener = new MessageDialogListener() {
                                @Override
                                public void onConfirm(BaseDialogActivty dialog) {
                                    Intent mIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    mIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(mIntent);
                                }

                                @Override
                                public void onCancel(BaseDialogActivty dialog) {

                                }
                            };
                            dialog2.show();
                        }
                    }
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
                break;
        }
    }

    /**
     * Hides the view when gone is true and shows it when false; callers pass the inverse of a show
     * flag, so setViewVisible(mPayBtn, !true) shows the pay button.
     */
    public final void setViewVisible(View v, Boolean gone) {
        v.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
