package com.eltatix.businessmember.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.eltatix.businessmember.activity.panicbuy.ToShopMchActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.dialog.PanicBuyFailDialog;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.model.entity.NewCardInfo;
import com.moor.imkf.model.entity.NewCardInfoAttrs;
import com.moor.imkf.requesturl.RequestUrl;

import app.common.DateFormatUtils;
import app.common.KvStore;
import app.common.qrcode.QrCodeEncoder;
import app.config.AppConfig;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SaveShareDialog;
import app.member.presenter.MemberPresenter;
import app.message.view.MessageView;
import app.message.view.MessageViewActions;
import app.mine.callback.PanicBuyToShopDetailsDialogCallback;
import app.mine.callback.PanicBuyToShopDetailsSettingsCallback;
import app.permission.PermissionHelper;
import app.presenter.Presenter;
import app.ui.statusbar.StatusBarHelper;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Order detail screen for a to-shop panic-buy order. Most MessageView callbacks are passed
 * straight to MessageViewActions. Only the order, fail-result, notice and status callbacks change
 * this screen directly.
 */
public class PanicBuyToShopOrderDetailsActivity extends JYKMVPActivity implements View.OnClickListener, MessageView ,EasyPermissions.PermissionCallbacks {
    @BindView(R.id.shop_name_tv)
    public TextView mShopNameTv;
    @BindView(R.id.shop_service_status)
    public TextView mShopServiceStatus;
    @BindView(R.id.goods_image)
    public AppCompatImageView mGoodsImage;
    @BindView(R.id.goods_name_tv)
    public AppCompatTextView mGoodsNameTv;
    @BindView(R.id.goods_price_tv)
    public AppCompatTextView mGoodsPriceTv;
    @BindView(R.id.order_total_money_tv)
    public AppCompatTextView mOrderTotalMoneyTv;
    @BindView(R.id.order_total_money)
    public AppCompatTextView mOrderTotalMoney;
    @BindView(R.id.order_total_money_fram)
    public FrameLayout mOrderTotalMoneyFram;
    @BindView(R.id.order_integral_deduction_fram)
    public FrameLayout mOrderIntegralDeductionFram;
    @BindView(R.id.order_real_pay_money_tv)
    public AppCompatTextView mOrderRealPayMoneyTv;
    @BindView(R.id.order_real_pay_money_fram)
    public FrameLayout mOrderRealPayMoneyFram;
    @BindView(R.id.order_other_service)
    public TextView mOrderOtherService;
    @BindView(R.id.order_other_service_copy_lin)
    public LinearLayout mOrderOtherServiceCopyLin;
    @BindView(R.id.order_other_service2)
    public TextView mOrderOtherService2;
    @BindView(R.id.order_other_service3)
    public TextView mOrderOtherService3;
    @BindView(R.id.order_other_service4)
    public TextView mOrderOtherService4;
    @BindView(R.id.order_other_service5)
    public TextView mOrderOtherService5;
    @BindView(R.id.img_state)
    public AppCompatImageView mImgState;
    @BindView(R.id.state_descript_tv)
    public TextView mStateDescriptTv;
    @BindView(R.id.state_tv)
    public TextView mStateTv;
    @BindView(R.id.coupon_code_layout)
    public LinearLayout mCouponCodeLayout;
    @BindView(R.id.useIcon)
    public AppCompatImageView museIconImage;
    @BindView(R.id.item_count_tv)
    public AppCompatTextView mItemCountTv;
    @BindView(R.id.coupon_code_num_tv)
    public AppCompatTextView mCouponCodeNumTv;
    @BindView(R.id.qrcode_image)
    public AppCompatImageView mQrcodeImage;
    @BindView(R.id.service_tv)
    public LinearLayout mServiceTv;
    @BindView(R.id.shop_position)
    public AppCompatButton mShopPosition;
    @BindView(R.id.icon_mch)
    public ImageView icon_mch;
    @BindView(R.id.title_view)
    public RelativeLayout mHeadView;
    @BindView(R.id.couponCodeTv)
    public AppCompatTextView mCouponCodeTv;

    public String orderNumber;
    public String expressNo;

    public PanicBuyFailDialog failDialog;

    public PanicBuyOrderBean orderBean;

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initViews() {
        // Without extras, orderNumber and expressNo stay null. orderNumber is still passed to
        // loadPanicBuyOrder.
        if (getIntent().getExtras() != null) {
            orderNumber = getIntent().getExtras().getString("extra_orderNumber");
            expressNo = getIntent().getExtras().getString("expressNo");
        }
        // The title bar has a transparent background and a white back icon and text, so it sits
        // over the header image.
        setTitleBarStyle("订单详情",getResources().getDrawable(R.drawable.back_white),getResources().getColor(R.color.transparent),getResources().getColor(R.color.white));

    }

    @Override
    public void initListeners() {
        mServiceTv.setOnClickListener(this);
        mOrderOtherServiceCopyLin.setOnClickListener(this);
        mShopPosition.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_panic_buy_order_details;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void showCodeStatus(int code, String msg) {
        MessageViewActions.showCodeStatus(this, code, msg);
    }

    @Override
    public void showFailure(int code, String msg) {
        // Any failure from the presenter ends the session: after the toast the user is logged out.
        showToast(msg);
        AppUtils.logout(this);
    }

    @Override
    public void showErrorCode(int code, String msg) {
        MessageViewActions.showErrorCode(this, code, msg);
    }

    @Override
    public void showResultWrapper(ResultWrapper wrapper, String param) {
        // After any wrapped result, the server text is shown and the order is reloaded so the
        // screen matches the new state.
        showToast(wrapper.getData());
        ((MemberPresenter)getPresenter()).loadPanicBuyOrder(orderNumber,
                BaseApplication.instance.chatManager.getUserInfo().getAutoID());
    }

    @Override
    public void showCodeMessage(int code, String msg) {
        MessageViewActions.showCodeMessage(this, code, msg);
    }


    @Override
    public void showStatus(String status) {
        showToast(status);
    }

    @Override
    public void showPacketRecords(List<PacketRecordsBean> packetRecords) {
        MessageViewActions.showPacketRecords(this, packetRecords);
    }

    @Override
    public void showCaption(String title) {
        MessageViewActions.showCaption(this, title);
    }

    @Override
    public void showDetail(String detail) {
        MessageViewActions.showDetail(this, detail);
    }

    @Override
    public void showRetryMessage(String msg) {
        MessageViewActions.showRetryMessage(this, msg);
    }

    @Override
    public void showMsgCount(MsgCountBean count) {
        MessageViewActions.showMsgCount(this, count);
    }

    @Override
    public void showErrorMessage(String msg) {
        MessageViewActions.showErrorMessage(this, msg);
    }

    @Override
    public void showHint(String hint) {
        MessageViewActions.showHint(this, hint);
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.setStatusBarStyle(false, 0.2F);
        statusBar.init();
        // The title bar is pushed down by the notch height on notched screens, or by the status
        // bar height otherwise, so it is not covered by the system area. The cast requires
        // mHeadView's parent to be a LinearLayout.
        if (NotchUtils.hasNotchScreen(this)) {
            // 获取刘海屏区域高度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeadView.getLayoutParams();
            layoutParams.topMargin = NotchUtils.getNotchHeight(this);
            mHeadView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeadView.getLayoutParams();
            layoutParams.topMargin =  StatusBarHelper.getStatusBarHeight(this);
            mHeadView.setLayoutParams(layoutParams);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_other_service_copy_lin: // 复制订单号
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // orderBean is set only by showPanicBuyOrder. All three click cases read it, so
                // they depend on the order having loaded.
                ClipData mClipData = ClipData.newPlainText("Label", orderBean.getOrderNo());
                cm.setPrimaryClip(mClipData);
                AppUtils.toastShort(this, "复制成功~");
                break;
            case R.id.service_tv:// 服务进入

                // Customer service needs the stored login flag first. Without it the user is sent
                // to the login screen instead.
                if (KvStore.getBoolean("isLoginApp")) {
                    if (PermissionHelper.hasPermissions(this, AppUtils.getMediaPermissions())) {
                        KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                        TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, kfStartHelper);

                        UserInfo userInfo = BaseApplication.instance.chatManager.getUserInfo();
                        String name = String.format("%s(%s)",
                                userInfo.getNickName(),
                                userInfo.getPhone());
                        String phone = userInfo.getPhone();

                        NewCardInfo.Builder builder = new NewCardInfo.Builder();//发起会话窗口上方出现的提示信息
                        //商品
                        if(AppUtils.isHttpUrl(orderBean.getProductMainImage())){
                            builder.setImg(orderBean.getProductMainImage());
                        }else{
                            builder.setImg(AppConfig.getInstance().staticUrl + orderBean.getProductMainImage());
                        }
                        builder.setTitle(orderBean.getProductTitle());
                        builder.setOther_title_one("订单编号："+orderBean.getOrderNo());
                        builder.setOther_title_two("");
                        builder.setOther_title_three("");
                        builder.setSub_title(orderBean.getSkuDescribe());

                        NewCardInfoAttrs attrs = new NewCardInfoAttrs();
                        attrs.setColor("#9c9c9c");
                        attrs.setContent(TextHelper.newBuilder("x").append(orderBean.getQuantity()).toString());
                        builder.setAttr_two(attrs);
                        builder.setAttr_one(null);
                        builder.setTags(null);

                        builder.setPrice("¥"+orderBean.getUnitPrice());
                        // The card target ends in "&2" when orderState is 2, or when orderType is
                        // 8 and orderState is not 10. Every other case ends in "&1". The query
                        // string is built by plain concatenation, so order number and express
                        // number go in unencoded.
                        if(orderBean.getOrderState()==2){
                            builder.setTarget(AppConfig.getInstance().userH5Url+ "/pages/h5Sub/other/serviceOrder?OrderId="+orderBean.getOrderNo()+"&expressNo="+orderBean.getExpressNo()+"&2");
                        }else {
                            if (orderBean.getOrderType()==8&&orderBean.getOrderState()!=10){
                                builder.setTarget(AppConfig.getInstance().userH5Url+ "/pages/h5Sub/other/serviceOrder?OrderId="+orderBean.getOrderNo()+"&expressNo="+orderBean.getExpressNo()+"&2");
                            }
                            else {
                                builder.setTarget(AppConfig.getInstance().userH5Url+ "/pages/h5Sub/other/serviceOrder?OrderId="+orderBean.getOrderNo()+"&expressNo="+orderBean.getExpressNo()+"&1");
                            }
                        }
                        builder.setShowCardInfoMsg("1");
                        kfStartHelper.setNewCardInfo(builder.build());

                        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", name, phone);


                    } else {
                        // Each permission flag defaults to true until onPermissionsDenied writes
                        // false. While none is recorded as denied, the in-app request is tried.
                        // Once any is denied, the dialog sends the user to the app's system
                        // settings page instead.
                        if (KvStore.getBooleanWithDefault(Manifest.permission.RECORD_AUDIO, true)
                                && KvStore.getBooleanWithDefault(Manifest.permission.CAMERA, true)
                                && KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
                            requestMediaPermission();
                        } else {
                            MessageDialog dialog = new MessageDialog(this);
                            dialog.titleView.setText("提示");
                            TextHelper.setDialogTexts(dialog.messageView,
                                    "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                                    dialog, "立刻授权", "取消授权");
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.listener = new MessageDialogListener() {

                                @Override
                                public void onConfirm(BaseDialogActivty dialog) {
                                    Intent intent = TextHelper.newActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancel(BaseDialogActivty dialog) {
                                    // no-op
                                }

                            };
                            dialog.show();
                        }
                    }
                } else {
                    jumpActivity(LoginActivity.class, false);
                }

                break;

            case R.id.shop_position: // 查看自提点

                Bundle bundle = new Bundle();
                // These keys are the extras ToShopMchActivity reads. A rename must be made on both
                // sides.
                bundle.putInt("productId", orderBean.getProductId());
                bundle.putInt("skuId", orderBean.getSkuId());
                bundle.putInt("num", orderBean.getQuantity());

                jumpActivity(ToShopMchActivity.class, bundle, false);
                break;
        }
    }

    //去设置权限
    public final void requestMediaPermission() {

        MessageDialog dialog = new MessageDialog(this);
        dialog.titleView.setText("提示");
        TextHelper.setDialogTexts(dialog.messageView,
                "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                dialog, "立刻授权", "取消授权");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.listener = new MessageDialogListener() {

            @Override
            public void onConfirm(BaseDialogActivty dialog) {
                PermissionHelper.requestPermissions(PanicBuyToShopOrderDetailsActivity.this,
                        PanicBuyToShopOrderDetailsActivity.this.getString(R.string.rationale_must),
                        130 ,AppUtils.getMediaPermissions());
            }

            @Override
            public void onCancel(BaseDialogActivty dialog) {
                // no-op
            }

        };
        dialog.show();

    }
    @Override
    public void onPermissionsGranted(int requestCode,List<String> permissions) {
        // Records each granted permission in KvStore. This clears a denial recorded earlier, so
        // later clicks try the in-app request again.
        for (String permission : permissions) {
            KvStore.put(permission, true);
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode,List<String> permissions) {
        // A false entry here makes the service and share paths switch to the settings-page dialog
        // from then on.
        for (String permission : permissions) {
            KvStore.put(permission, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The order is fetched again each time the screen returns to the foreground, so status
        // changes made elsewhere appear here. orderNumber may still be null if the intent had no
        // extras.
        super.onResume();
        ((MemberPresenter)getPresenter()).loadPanicBuyOrder(orderNumber,
                BaseApplication.instance.chatManager.getUserInfo().getAutoID());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded to PermissionHelper, which passes it to the EasyPermissions
        // callbacks this class implements.
        PermissionHelper.handlePermissionResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void showRefundReasons(List<RefundReasonListBean> refundReasons) {
        MessageViewActions.showRefundReasons(this, refundReasons);
    }

    @Override
    public void showOrderDetail(OrderDetailBean orderDetail) {
        MessageViewActions.showOrderDetail(this, orderDetail);
    }

    @Override
    public void showOrderInfo(OrderDetailBean orderDetail) {
        MessageViewActions.showOrderInfo(this, orderDetail);
    }

    @Override
    public void showMessageText(String message) {
        MessageViewActions.showMessageText(this, message);
    }

    @Override
    public void showMessage(String message) {
        MessageViewActions.showMessage(this, message);
    }

    @Override
    public void showMsgIndexList(List<MsgIndexListBean> msgIndexList) {
        MessageViewActions.showMsgIndexList(this, msgIndexList);
    }

    @Override
    public void showAlert(String alert) {
        MessageViewActions.showAlert(this, alert);
    }

    @Override
    public void showTitle(String title) {
        MessageViewActions.showTitle(this, title);
    }

    @Override
    public void showErrorText(String error) {
        MessageViewActions.showErrorText(this, error);
    }

    @Override
    public void showSettingNotice(String notice) {
        MessageViewActions.showSettingNotice(this, notice);
    }

    @Override
    public void showWarning(String warning) {
        MessageViewActions.showWarning(this, warning);
    }

    @Override
    public void showShareInfo(ShareInfoBean shareInfo) {
        MessageViewActions.showShareInfo(this, shareInfo);
    }

    @Override
    public void showStringList(List<String> stringList) {
        MessageViewActions.showStringList(this, stringList);
    }

    @Override
    public void showSubtitle(String subtitle) {
        MessageViewActions.showSubtitle(this, subtitle);
    }

    @Override
    public void showTip(String tip) {
        MessageViewActions.showTip(this, tip);
    }

    @Override
    public void showError(String error) {
        MessageViewActions.showError(this, error);
    }

    @Override
    public void showHeader(String header) {
        MessageViewActions.showHeader(this, header);
    }

    @Override
    public void showParams(HashMap<String, String> params) {
        MessageViewActions.showParams(this, params);
    }

    @Override
    public void showCode(int code, String message) {
        MessageViewActions.showCode(this, code, message);
    }

    @Override
    public void showText(String text) {
        MessageViewActions.showText(this, text);
    }

    @Override
    public void showSuccess(String success) {
        MessageViewActions.showSuccess(this, success);
    }

    @Override
    public void showID(String id) {
        MessageViewActions.showID(this, id);
    }

    @Override
    public void showLabel(String label) {
        MessageViewActions.showLabel(this, label);
    }

    @Override
    public void showParcels(List<ParceBean> parcels) {
        MessageViewActions.showParcels(this, parcels);
    }

    @Override
    public void showFooter(String footer) {
        MessageViewActions.showFooter(this, footer);
    }

    @Override
    public void showBadge(String badge) {
        MessageViewActions.showBadge(this, badge);
    }

    @Override
    public void showSwitchState(Boolean switchState) {
        MessageViewActions.showSwitchState(this, switchState);
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        MessageViewActions.showUserInfo(this, userInfo);
    }

    @Override
    public void showBannerAccount(String bannerAccount) {
        MessageViewActions.showBannerAccount(this, bannerAccount);
    }

    @Override
    public void showContent(String content) {
        MessageViewActions.showContent(this, content);
    }

    @Override
    public void showReason(String reason) {
        MessageViewActions.showReason(this, reason);
    }

    @Override
    public void showEmpty(String empty) {
        MessageViewActions.showEmpty(this, empty);
    }

    @Override
    public void showBanner(String banner) {
        MessageViewActions.showBanner(this, banner);
    }

    @Override
    public void showInfo(String info) {

    }

    @Override
    public void showPayParameter(AlipayOrWeChatPayParameter payParameter) {
        MessageViewActions.showPayParameter(this, payParameter);
    }

    @Override
    public void showMemberCard(MemberCardBean memberCard) {
        MessageViewActions.showMemberCard(this, memberCard);
    }

    @Override
    public void showSummary(String summary) {
        MessageViewActions.showSummary(this, summary);
    }

    @Override
    public void showMessageSetting(MessageSetting messageSetting) {
        MessageViewActions.showMessageSetting(this, messageSetting);
    }

    @Override
    public void showMessageList(List<MessageList> messageList) {
        MessageViewActions.showMessageList(this, messageList);
    }

    @Override
    public void showPrompt(String prompt) {
        MessageViewActions.showPrompt(this, prompt);
    }

    @Override
    public void showSettingError(String error) {
        MessageViewActions.showSettingError(this, error);
    }

    @Override
    public void showPanicBuyFailure(PanicBuyFailResultBean panicBuyFailResult) {
        // This relies on failDialog, which is only assigned in the status-10 branch of
        // showPanicBuyOrder when getHasTakeNum is 1. Result 1 shows the outcome in that dialog.
        // Any other result only shows the server message as a toast.
        if(panicBuyFailResult.getResult()==1){
            // The second flag is false only when the second number is zero or below. Without a
            // second number the else branch passes -1.
            if(panicBuyFailResult.getNumList().size()>1&&panicBuyFailResult.getNumList().get(1)<=0.0F){
                failDialog.showResult(true,false,panicBuyFailResult.getNumList().get(0),
                        panicBuyFailResult.getNumList().get(1), panicBuyFailResult.getTakeNum(),panicBuyFailResult.getTakeState());
            }else{
                failDialog.showResult(true,true,panicBuyFailResult.getNumList().get(0),
                        panicBuyFailResult.getNumList().size()>1?panicBuyFailResult.getNumList().get(1):Float.parseFloat("-1.0"), panicBuyFailResult.getTakeNum(),panicBuyFailResult.getTakeState());
            }

        }else{
            showToast(panicBuyFailResult.getMsg());
        }
    }

    @Override
    public void showPanicBuyOrder(PanicBuyOrderBean data) {
        orderBean = data;
        Integer stateImg = R.drawable.wait_user;
        // getOrderStatus drives this status block. The code below branches on getOrderState, a
        // separate field, so the two must not be swapped.
        if (data.getOrderStatus() == 6) { // 已使用
            mStateTv.setText("券码已使用");
            mStateDescriptTv.setText("您已成功提货~");

            AppUtils.loadImageRes(this,stateImg, mImgState);

            setViewHidden(mCouponCodeLayout, false);
            setViewHidden(museIconImage, false);

            museIconImage.setBackgroundResource(R.drawable.wait_use);
            // Used and cancelled codes stay on screen but are faded to 40% opacity. The pending
            // branch does not set alpha, so it leaves whatever value the view already has.
            mQrcodeImage.setAlpha(0.4F);
            mCouponCodeTv.setAlpha(0.4F);
            mCouponCodeNumTv.setAlpha(0.4F);

        } else if (data.getOrderStatus() == 7) { // 已取消
            mStateTv.setText("交易取消");
            mStateDescriptTv.setText("超时关闭/取消订单");
            AppUtils.loadImageRes(this,R.drawable.order_fail, mImgState);

            setViewHidden(mCouponCodeLayout, false);
            setViewHidden(museIconImage, false);

            museIconImage.setBackgroundResource(R.drawable.order_cancel);
            mQrcodeImage.setAlpha(0.4F);
            mCouponCodeTv.setAlpha(0.4F);
            mCouponCodeNumTv.setAlpha(0.4F);

        }else if (data.getOrderStatus() == 10) { // 未中签
            mStateTv.setText("很遗憾，您未抢中~");
            mStateDescriptTv.setText(TextHelper.newBuilder("获得未抢中储值金:").append(data.getAmount()).append("元").toString());
            AppUtils.loadImageRes(this, R.drawable.order_no_rush,mImgState);

            // Here the time rows are hidden first. The common section below shows the pay-time row
            // again whenever a pay time exists, because it runs for every status.
            mCouponCodeLayout.setVisibility(View.GONE);
            mOrderOtherService5.setVisibility(View.GONE);
            mOrderOtherService4.setVisibility(View.GONE);
            mOrderOtherService3.setVisibility(View.GONE);
            mOrderOtherService2.setVisibility(View.GONE);

            // The order is reloaded on every onResume and after showResultWrapper. So each reload
            // of an unsuccessful order with getHasTakeNum 1 sends the fail-result request again
            // and shows a new dialog.
            if(data.getHasTakeNum()==1){
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("userId",  BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                hashMap.put("sessionId", data.getSessionId());
                hashMap.put("productId", data.getProductId());
                hashMap.put("orderNo", data.getOrderNo());
                ((MemberPresenter)getPresenter()).loadPanicBuyFailResult(hashMap);
                // Integer.parseInt requires getSubUserCount to be a plain decimal integer string.
                // It throws NumberFormatException on null, empty or non-numeric text, which would
                // abort the rest of this method.
                failDialog = new PanicBuyFailDialog(this,false,0.0F,0.0F,0,Integer.parseInt(BaseApplication.instance.chatManager.getUserInfo().getSubUserCount()),false);
                failDialog.listener = new PanicBuyFailDialog.FailListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onShare(Dialog dialog ,int type,int takeNum) {
                        // Type 1 asks the server to act on takeNum for this order and session.
                        // Every other type opens the download dialog pointing at the H5 download
                        // page.
                        if(type==1){
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("takeNum", takeNum);
                            hashMap.put("userId",  BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                            hashMap.put("orderNo", data.getOrderNo());
                            hashMap.put("sessionId", data.getSessionId());
                            ((MemberPresenter)getPresenter()).claimTaskWelfare(hashMap);
                        }else{
                            showDownloadDialog(PanicBuyToShopOrderDetailsActivity.this, AppConfig.getInstance().userH5Url+"/pages/h5Sub/download/index");

                        }
                    }

                    @Override
                    public void onAnimationFinished(Dialog dialog) {

                    }
                };
                failDialog.show(getSupportFragmentManager(),"FAILED");
            }

        } else {
            mStateTv.setText("券码待使用");
            mStateDescriptTv.setText("请凭二维码提货~");
            AppUtils.loadImageRes(this,stateImg, mImgState);

            setViewHidden(mCouponCodeLayout, false);
        }

        mShopNameTv.setText(data.getMchName());

        if(AppUtils.isHttpUrl(data.getProductMainImage())){
            AppUtils.loadImage(this, data.getProductMainImage(), mGoodsImage);
        }else{
            AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + data.getProductMainImage(), mGoodsImage);
        }
        mGoodsNameTv.setText(data.getProductTitle());
        mGoodsPriceTv.setText(TextHelper.newBuilder("¥ ").append(AppUtils.formatPrice(Double.valueOf(data.getUnitPrice()))).toString());


        mOrderTotalMoneyTv.setText(TextHelper.newBuilder("¥ ").append(AppUtils.formatPrice(Double.valueOf(data.getOrderAmount()))).toString());
        mOrderRealPayMoneyTv.setText(TextHelper.newBuilder("¥ ").append(AppUtils.formatPrice(Double.valueOf(data.getPaymentAmount()))).toString());

        mOrderTotalMoney.setText("商品总价");

        TextHelper.setTextFromBuilder(TextHelper.newBuilder("创建时间："),!TextUtils.isEmpty(data.getCreateTime())?
                DateFormatUtils.replaceTWithSpace(data.getCreateTime()) : "", mOrderOtherService2);
        mOrderOtherService3.setText(TextHelper.newBuilder("付款时间：").append(!TextUtils.isEmpty(data.getPayTime())?
                DateFormatUtils.replaceTWithSpace(data.getPayTime()) :"").toString());
        // Verification time and merchant rows appear only for orderState 6 and only when orderType
        // is not 7. In all other cases both rows are hidden.
        if (data.getOrderState() == 6) {// 已使用
            if(data.getOrderType() == 7){
                mOrderOtherService4.setVisibility(View.GONE);
                mOrderOtherService5.setVisibility(View.GONE);
            }else {

                mOrderOtherService4.setVisibility(View.VISIBLE);
                mOrderOtherService5.setVisibility(View.VISIBLE);

                TextHelper.setTextFromBuilder(TextHelper.newBuilder("核销时间："),!TextUtils.isEmpty(data.getDealTime())?
                        DateFormatUtils.replaceTWithSpace(data.getDealTime()) : "", mOrderOtherService4);
                mOrderOtherService5.setText(TextHelper.newBuilder("核销商家：").append(data.getPickupMchName()).toString());
            }
        } else {
            mOrderOtherService4.setVisibility(View.GONE);
            mOrderOtherService5.setVisibility(View.GONE);
        }

        setViewHidden(mOrderTotalMoneyFram, false);
        setViewHidden(mOrderRealPayMoneyFram, false);
        // The pay-time row is hidden while getPayTime is empty, which marks an unpaid order.
        setViewHidden(mOrderOtherService3, TextUtils.isEmpty(data.getPayTime()));//如果是未付款隐藏
        setViewHidden(mShopPosition, !data.isBtnIsShow_CheckPickupPoint());
        // The deduction row is hidden only when getSuperPacketToFee is exactly 0.0. Any other
        // value, including a negative one, shows the row.
        setViewHidden(mOrderIntegralDeductionFram, data.getSuperPacketToFee() == 0.0);

        // The service status view stays hidden. Its text is still set at the end of this method.
        mShopServiceStatus.setVisibility(View.GONE);
        ///通用设置
        mItemCountTv.setText(TextHelper.newBuilder("数量:x").append(data.getQuantity()).toString());
        mCouponCodeNumTv.setText(data.getOrderNo());
        // A QR code is drawn only for a non-empty order number. It is 200 dp wide after dpToPx and
        // has the login logo overlaid. A null bitmap means encoding failed, and the previous image
        // stays in place.
        if (!TextUtils.isEmpty(data.getOrderNo())) {
            Bitmap logo = AppUtils.loadBitmap(this, R.drawable.login_logo);
            //生成二维码

            Bitmap bitmap = QrCodeEncoder.encodeQrCode(data.getOrderNo(), AppUtils.dpToPx(this, 200.0F), Color.BLACK, logo);
            if (bitmap != null) {
                mQrcodeImage.setImageBitmap(bitmap);
            } else {
                AppUtils.toast(this, "创建失败！", 0);
            }

        }

        // Collection types 0 and 2 show different icons and type 1 hides the icon. Any other value
        // leaves the icon as it was from an earlier load.
        if(data.getMchCollectionType()==0){
            AppUtils.loadImageRes(this, R.drawable.shop_mch, icon_mch);
            icon_mch.setVisibility(View.VISIBLE);
        }else if(data.getMchCollectionType()==1){
            icon_mch.setVisibility(View.GONE);
        }else if(data.getMchCollectionType()==2){
            icon_mch.setVisibility(View.VISIBLE);
            AppUtils.loadImageRes(this ,R.drawable.self_icon, icon_mch);
        }

        mShopServiceStatus.setText(data.getOrderStatusName());
        mOrderOtherService.setText(TextHelper.newBuilder("订单编号：").append(data.getOrderNo()).toString());
    }

    /**
     * true hides the view with GONE, which frees its space, and false makes it visible. The
     * Boolean is unboxed, so passing null throws NullPointerException.
     */
    public final void setViewHidden(View view, Boolean flag) {
        view.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showNotice(String msg) {
        showToast(msg);
    }

    /**
     * The download dialog can only be closed through its buttons. The callback receives this
     * activity and the URL to act on.
     */
    public static void showDownloadDialog(PanicBuyToShopOrderDetailsActivity controller, String data) {
        SaveShareDialog dialog = new SaveShareDialog(controller);
        dialog.setCancelText(R.string.shared_cancel);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.listener = new PanicBuyToShopDetailsDialogCallback(controller, data);
        dialog.show();
    }

    /**
     * 0 shares a link and 1 shares a web page, both with the same fixed title and text. 2 loads
     * share info once storage permissions are held. Any other value does nothing.
     */
    public static void showShareDialog(PanicBuyToShopOrderDetailsActivity controller, String data, int shareType){

        switch (shareType) {

            case 0:
                AppUtils.shareLink(controller, "发现一个很有趣的商城", "抢购超低价商品，还有机会赢免单！", data, "");
                break;
            case 1:
                AppUtils.shareWebPage(controller, "发现一个很有趣的商城", "抢购超低价商品，还有机会赢免单！", data, "", null);
                break;
            case 2:

                if (PermissionHelper.hasPermissions(controller, AppUtils.getStoragePermissions())) {
                    ((MemberPresenter) controller.getPresenter()).loadShareInfo();
                } else {
                    // Only the read and write storage flags are checked here. If either was
                    // recorded as denied, the settings dialog is shown instead of a new request.
                    if (KvStore.getBooleanWithDefault(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                            && KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
                        controller.requestMediaPermission();
                    } else {
                        MessageDialog dialog = new MessageDialog(controller);
                        dialog.titleView.setText("提示");
                        TextHelper.setDialogTexts(dialog.messageView,
                                "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？",
                                dialog, "立刻授权", "取消授权");
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.listener = new PanicBuyToShopDetailsSettingsCallback(controller);
                        dialog.show();
                    }
                }
                break;
        }
    }

}
