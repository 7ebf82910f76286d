package com.eltatix.businessmember.activity.mine;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.dialog.PanicBuyFailDialog;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.model.entity.NewCardInfo;
import com.moor.imkf.model.entity.NewCardInfoAttrs;
import com.moor.imkf.requesturl.RequestUrl;

import app.util.AppUtils;
import app.config.AppConfig;
import app.mine.callback.PanicBuyDetailsDialogCallback;
import app.mine.callback.PanicBuyDetailsSettingsCallback;
import app.request.params.PagedRequest;
import app.message.param.BooleanParam;
import app.message.param.FlagPairParam;
import app.message.param.OrderDetailParam;
import app.member.presenter.MemberPresenter;
import app.message.view.MessageView;
import app.presenter.Presenter;
import app.common.DateFormatUtils;
import app.common.KvStore;
import app.core.common.base.utils.timer.CountDownTextTimer;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SaveShareDialog;
import app.dialog.SharePictureDialog;
import app.dialog.SharePictureDialogListener;
import app.text.TextHelper;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class PanicBuyOrderDetailsActivity extends JYKMVPActivity implements MessageView, View.OnClickListener, EasyPermissions.PermissionCallbacks  {

    @BindView(R.id.icon_mch)
    public ImageView icon_mch;//卖家标识
    public String orderNumber;
    public PanicBuyOrderBean orderBean;
    public String orderNo;
    public boolean fromPush = false;
    public String expressNo;
    @BindView(R.id.title_view)
    public RelativeLayout mHeadView;
    @BindView(R.id.img_state)
    public AppCompatImageView mImgState;//订单图片
    @BindView(R.id.state_tv)
    public TextView mStateTv;//订单标题
    @BindView(R.id.state_descript_tv)
    public TextView mStateDescriptTv;//订单说明
    @BindView(R.id.name_phone_tv)
    public TextView mNamePhoneTv;//收货人姓名
    @BindView(R.id.details_address_tv)
    public TextView mDetailsAddressTv;//收货人地址
    @BindView(R.id.shop_name_tv)
    public TextView mShopNameTv;//商家名称
    @BindView(R.id.goods_image)
    public AppCompatImageView mGoodsImage;//商品图片
    @BindView(R.id.goods_name_tv)
    public AppCompatTextView mGoodsNameTv;//商品名称
    @BindView(R.id.item_count_tv)
    public AppCompatTextView mItemCountTv;//商品数量
    @BindView(R.id.goods_price_tv)
    public AppCompatTextView mGoodsPriceTv;//商品单价
    @BindView(R.id.order_total_money_tv_name)
    public AppCompatTextView mOrderTotalMoneyTvName;//商品总额标题
    @BindView(R.id.order_total_money_tv)
    public AppCompatTextView mOrderTotalMoneyTv;//商品总额
    @BindView(R.id.order_poster_tv)
    public AppCompatTextView mOrderPosterTv;//运费
    @BindView(R.id.order_real_pay_money_tv)
    public AppCompatTextView mOrderRealPayMoneyTv;//实付款

    @BindView(R.id.order_other_describe_tv)
    public TextView mOrderOtherDescribeTv;//订单编号
    @BindView(R.id.order_other_describe_tv2)
    public TextView mOrderOtherDescribeTv2;//创建时间
    @BindView(R.id.order_other_describe_tv3)
    public TextView mOrderOtherDescribeTv3;//付款时间
    @BindView(R.id.order_other_describe_tv4)
    public TextView mOrderOtherDescribeTv4;
    @BindView(R.id.order_other_describe_tv5)
    public TextView mOrderOtherDescribeTv5;
    @BindView(R.id.order_other_describe_tv_copy_lin)
    public LinearLayout mOrderOtherDescribeTvCopyLin;//复制订单编号
    @BindView(R.id.service_icon)
    public AppCompatTextView mServiceIcon;//客服小标识
    @BindView(R.id.service_tv)
    public LinearLayout mServiceTv;//联系客服
    @BindView(R.id.order_details_add_lin)
    public LinearLayout mOrderDetailsAddLin;//配送地址
    @BindView(R.id.logistics_btn)
    public AppCompatButton mLogisticsBtn;//查看物流
    @BindView(R.id.receive_btn)
    public AppCompatButton mReceiveBtn;//确认收货
    @BindView(R.id.order_total_money_fram)
    public FrameLayout mOrderTotalMoneyFram;//商品总价
    @BindView(R.id.order_poster_fram)
    public FrameLayout mOrderPosterFram;//商品运费
    @BindView(R.id.order_real_pay_money_fram)
    public FrameLayout mOrderRealPayMoneyFram;//订单实付款
    @BindView(R.id.order_integral_deduction_fram)
    public FrameLayout mOrderIntegralDeductionFram;//积分抵扣

    public CountDownTextTimer countDownTimer;

    public PanicBuyFailDialog panicBuyFailDialog;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_other_describe_tv_copy_lin://复制订单编号
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // orderBean is set only by showPanicBuyOrder, so this needs a loaded order.
                ClipData clipData = ClipData.newPlainText("Label", orderBean.getOrderNo());
                clipboardManager.setPrimaryClip(clipData);
                showToast("复制成功~");
                break;
            case R.id.service_tv://联系客服
                // Support chat needs a logged-in user; otherwise the login screen opens.
                if (KvStore.getBoolean("isLoginApp")) {
                    if (EasyPermissions.hasPermissions(this, AppUtils.cameraPermission())) {
                        KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                        TextHelper.setupKfHelper(RequestUrl.TENCENT_REQUEST, true, kfStartHelper);
                        UserInfo userInfo = BaseApplication.instance.chatManager.getUserInfo();
                        String company_id = userInfo.getNickName() + "(" + userInfo.getPhone() + ")";
                        String user_id = userInfo.getPhone();
                        NewCardInfo.Builder newCardInfobuilder = new NewCardInfo.Builder();
                        // Relative image paths get staticUrl in front. The card image is then
                        // URL-encoded before it goes to the chat SDK.
                        if (AppUtils.isAbsoluteUrl(orderBean.getProductMainImage())) {
                            newCardInfobuilder.setImg(URLEncoder.encode(orderBean.getProductMainImage()));
                        } else {
                            newCardInfobuilder.setImg(URLEncoder.encode(AppConfig.getInstance().staticUrl + orderBean.getProductMainImage()));
                        }
                        newCardInfobuilder.setTitle(orderBean.getProductTitle());
                        newCardInfobuilder.setOther_title_one("订单编号：" + orderBean.getOrderNo());
                        newCardInfobuilder.setOther_title_two("");
                        newCardInfobuilder.setOther_title_three("");
                        newCardInfobuilder.setSub_title(orderBean.getSkuDescribe());
                        NewCardInfoAttrs newCardInfoAttrs = new NewCardInfoAttrs();
                        newCardInfoAttrs.setColor("#9c9c9c");
                        // The quantity is prefixed with "x", e.g. 2 becomes "x2".
                        newCardInfoAttrs.setContent(TextHelper.newBuilderOf("x").append(orderBean.getQuantity()).toString());
                        newCardInfobuilder.setAttr_two(newCardInfoAttrs);
                        newCardInfobuilder.setAttr_one(null);
                        newCardInfobuilder.setTags(null);
                        newCardInfobuilder.setPrice("¥" + orderBean.getUnitPrice());
                        // State 2 and type-8 orders not in state 10 end the target with "&2". All
                        // other orders end it with "&1".
                        if (orderBean.getOrderState() == 2) {
                            newCardInfobuilder.setTarget(AppConfig.getInstance().userH5Url + "/pages/h5Sub/other/serviceOrder?OrderId=" + orderBean.getOrderNo() + "&expressNo=" + orderBean.getExpressNo() + "&2");
                        } else {
                            if (orderBean.getOrderType() == 8) {
                                if (orderBean.getOrderState() == 10) {
                                    newCardInfobuilder.setTarget(AppConfig.getInstance().userH5Url + "/pages/h5Sub/other/serviceOrder?OrderId=" + orderBean.getOrderNo() + "&expressNo=" + orderBean.getExpressNo() + "&1");
                                } else {
                                    newCardInfobuilder.setTarget(AppConfig.getInstance().userH5Url + "/pages/h5Sub/other/serviceOrder?OrderId=" + orderBean.getOrderNo() + "&expressNo=" + orderBean.getExpressNo() + "&2");
                                }
                            } else {
                                newCardInfobuilder.setTarget(AppConfig.getInstance().userH5Url + "/pages/h5Sub/other/serviceOrder?OrderId=" + orderBean.getOrderNo() + "&expressNo=" + orderBean.getExpressNo() + "&1");
                            }
                        }
                        newCardInfobuilder.setShowCardInfoMsg("1");
                        NewCardInfo newCardInfo = newCardInfobuilder.build();
                        kfStartHelper.setNewCardInfo(newCardInfo);//自定义卡片头部实体类
                        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", company_id, user_id);
                    } else {
                        // Each permission flag defaults to true until onPermissionsDenied stores
                        // false. If none was ever denied, the app asks again in the app. Otherwise
                        // the dialog sends the user to the system settings page for this package.
                        if (KvStore.getBooleanWithDefault("android.permission.RECORD_AUDIO", true)
                                && KvStore.getBooleanWithDefault("android.permission.CAMERA", true)
                                && KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", true)) {
                            requestCameraPermission();
                        } else {
                            MessageDialog messageDialog = new MessageDialog(this);
                            messageDialog.titleView.setText("提示");
                            TextHelper.applyTextAndFields(messageDialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", messageDialog, "立刻授权", "取消授权");
                            messageDialog.setCancelable(false);
                            messageDialog.setCanceledOnTouchOutside(false);
                            messageDialog.listener = new MessageDialogListener() {
                                @Override
                                public void onCancel(BaseDialogActivty activty) {
                                }

                                @Override
                                public void onConfirm(BaseDialogActivty activty) {
                                    Intent intent = TextHelper.newActionIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    Uri uri = Uri.fromParts("package", PanicBuyOrderDetailsActivity.this.getPackageName(), null);
                                    intent.setData(uri);
                                    PanicBuyOrderDetailsActivity.this.startActivity(intent);
                                }
                            };
                            messageDialog.show();
                        }
                    }
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
                break;
            case R.id.logistics_btn:
                // orderNo is kept because showParcels builds the logistics URL from it when the
                // parcel list comes back.
                orderNo = orderBean.getOrderNo();
                ((MemberPresenter) getPresenter()).loadListByKey(orderNo);
                break;
            case R.id.receive_btn:
                // Receipt is confirmed only after this dialog. Cancel only dismisses it.
                MessageDialog messageDialog = new MessageDialog(this);
                messageDialog.setTitle(R.string.dialog_title_1);
                messageDialog.setMessage(R.string.dialog_msg_6);
                messageDialog.setConfirmText(R.string.dialog_confirm);
                messageDialog.setCancelText(R.string.dialog_cancel);
                messageDialog.listener = new MessageDialogListener() {

                    @Override
                    public void onCancel(BaseDialogActivty activty) {
                        activty.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty activty) {
                        ((MemberPresenter) PanicBuyOrderDetailsActivity.this.getPresenter()).confirmOrderReceipt(PanicBuyOrderDetailsActivity.this.orderBean.getOrderNo());
                    }
                };
                messageDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showEmpty(String result) {

    }

    @Override
    public void showNotice(String result) {

    }

    /**
     * Stores the bean for the click handlers; orderBean stays null until the first load arrives.
     * The switch sets the state title, image and which time rows show. States not listed change
     * none of these.
     */
    @Override
    public void showPanicBuyOrder(PanicBuyOrderBean result) {
        this.orderBean = result;
        if (countDownTimer != null) countDownTimer.cancel();
        switch (result.getOrderState()) {
            case 3:
                mStateTv.setText("买家已付款");
                mStateDescriptTv.setText("您的包裹等待出仓");
                AppUtils.loadResourceImage(this, R.drawable.order_pay, mImgState);
                // Each time row is hidden when its timestamp is empty, so unpaid or unshipped
                // orders show no blank labels.
                if (TextUtils.isEmpty(result.getPayTime())) {
                    mOrderOtherDescribeTv3.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(result.getDeliveryTime())) {
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv4.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(result.getDealTime())) {
                    mOrderOtherDescribeTv5.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv5.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                mStateTv.setText("卖家已发货");
                AppUtils.loadResourceImage(this, R.drawable.order_send, mImgState);
                if (TextUtils.isEmpty(result.getPayTime())) {
                    mOrderOtherDescribeTv3.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(result.getDeliveryTime())) {
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv4.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(result.getDealTime())) {
                    mOrderOtherDescribeTv5.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv5.setVisibility(View.VISIBLE);
                }
                // The value must contain a "." and is cut at it, so "86400.0" becomes 86400
                // seconds, or 86,400,000 ms. Without a dot, indexOf returns -1 and substring
                // throws. The product is int arithmetic, so values above 2,147,483 seconds
                // overflow.
                countDownTimer = new CountDownTextTimer(mStateDescriptTv, Integer.parseInt(result.getAutoReceiptSeconds().substring(0, result.getAutoReceiptSeconds().indexOf("."))) * 1000, 1000L, result.getOrderStatus());
                countDownTimer.start();
                break;
            case 6:
                mStateTv.setText("交易成功");
                mStateDescriptTv.setText("期待您下次惠顾！");
                AppUtils.loadResourceImage(this, R.drawable.order_complete, mImgState);
                if (result.isBtnIsShow_CheckPickupCode()) {
                    mOrderDetailsAddLin.setVisibility(View.GONE);
                } else {
                    mOrderDetailsAddLin.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(result.getPayTime())) {
                    mOrderOtherDescribeTv3.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                }

                break;
            case 7:
                mStateTv.setText("交易取消");
                mStateDescriptTv.setText("");
                AppUtils.loadResourceImage(this, R.drawable.order_fail, mImgState);
                if (TextUtils.isEmpty(result.getPayTime())) {
                    mOrderOtherDescribeTv3.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                }
                mOrderDetailsAddLin.setVisibility(View.GONE);
                mOrderOtherDescribeTv4.setVisibility(View.GONE);
                break;
            // This state hides the address, price rows and all later time rows. The description
            // shows the refunded amount, e.g. "获得未抢中储值金:9.9元".
            case 10:
                mStateTv.setText("很遗憾，您未抢中~");
                mStateDescriptTv.setText(TextHelper.newBuilderOf("获得未抢中储值金:")
                        .append(result.getAmount())
                        .append("元")
                        .toString());
                AppUtils.loadResourceImage(this, R.drawable.order_no_rush, mImgState);
                mOrderDetailsAddLin.setVisibility(View.GONE);
                mOrderTotalMoneyFram.setVisibility(View.GONE);
                mOrderPosterFram.setVisibility(View.GONE);
                mOrderRealPayMoneyFram.setVisibility(View.GONE);
                mOrderOtherDescribeTv3.setVisibility(View.GONE);
                mOrderOtherDescribeTv4.setVisibility(View.GONE);
                mOrderOtherDescribeTv5.setVisibility(View.GONE);
                // The failure dialog is created here and is the only assignment of
                // panicBuyFailDialog. showPanicBuyFailure writes into it when
                // loadPanicBuyFailResult answers, so the dialog exists only for state 10 with
                // getHasTakeNum() == 1.
                if (result.getHasTakeNum() == 1) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                    map.put("sessionId", result.getSessionId());
                    map.put("productId", result.getProductId());
                    map.put("orderNo", result.getOrderNo());
                    ((MemberPresenter) getPresenter()).loadPanicBuyFailResult(map);
                    // getSubUserCount() must be a decimal integer string, or parseInt throws.
                    panicBuyFailDialog = new PanicBuyFailDialog(this, false, 0.0F, 0.0F, 0, Integer.parseInt(BaseApplication.instance.chatManager.getUserInfo().getSubUserCount()), false);
                    panicBuyFailDialog.listener = new PanicBuyFailDialog.FailListener() {
                        @Override
                        public void onAnimationFinished(Dialog dialog) {

                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onShare(Dialog dialog, int type, int takeNum) {
                            // Type 1 sends the chosen takeNum with the order and session. Every
                            // other type opens the copy-link dialog for the download page.
                            if (type == 1) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                                map.put("orderNo", result.getOrderNo());
                                map.put("sessionId", result.getSessionId());
                                map.put("takeNum", takeNum);
                                ((MemberPresenter) PanicBuyOrderDetailsActivity.this.getPresenter()).claimTaskWelfare(map);
                            } else {
                                showCopyLinkDialog(PanicBuyOrderDetailsActivity.this, AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index");
                            }
                        }
                    };
                    panicBuyFailDialog.show(getSupportFragmentManager(), "FAILED");
                }
                break;
        }
        mNamePhoneTv.setText(result.getAddrName() + "   " + result.getAddrPhone());
        mDetailsAddressTv.setText(result.getAddrDetail());
        mShopNameTv.setText(result.getMchName());
        if (AppUtils.isAbsoluteUrl(result.getProductMainImage())) {
            AppUtils.loadImage(this, result.getProductMainImage(), mGoodsImage);
        } else {
            AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + result.getProductMainImage(), mGoodsImage);
        }
        mGoodsNameTv.setText(result.getProductTitle());
        mItemCountTv.setText(TextHelper.newBuilderOf("数量:x").append(result.getQuantity()).toString());
        mOrderTotalMoneyTvName.setText("商品总额");
        mGoodsPriceTv.setText(TextHelper.newBuilderOf("¥").append(AppUtils.formatMoney(Double.valueOf(result.getUnitPrice()))).toString());
        mOrderTotalMoneyTv.setText(TextHelper.newBuilderOf("¥").append(AppUtils.formatMoney(Double.valueOf(result.getOrderAmount()))).toString());
        mOrderPosterTv.setText(TextHelper.newBuilderOf("¥ ").append(AppUtils.formatMoney(Double.valueOf(result.getExpressFee()))).toString());
        mOrderRealPayMoneyTv.setText(TextHelper.newBuilderOf("¥").append(
                AppUtils.formatMoney(Double.valueOf(result.getPaymentAmount()))).toString());
        mOrderOtherDescribeTv.setText(TextHelper.newBuilderOf("订单编号：").append(result.getOrderNo()).toString());
        TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("创建时间："),
                TextUtils.isEmpty(result.getCreateTime()) ? "" : DateFormatUtils.replaceTWithSpace(result.getCreateTime()),
                mOrderOtherDescribeTv2);
        mOrderOtherDescribeTv3.setText(TextHelper.newBuilderOf("付款时间：")
                .append(TextUtils.isEmpty(result.getPayTime()) ? "" : DateFormatUtils.replaceTWithSpace(result.getPayTime())).toString());
        // This block runs after the switch and overrides its address visibility for state 6. Type
        // 7 shows the address with delivery and deal times. Other types hide the address and put
        // the 核销 time and merchant into tv4 and tv5.
        if (result.getOrderState() == 6) {
            if (result.getOrderType() == 7) {
                mOrderDetailsAddLin.setVisibility(View.VISIBLE);
                TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("发货时间："),
                        TextUtils.isEmpty(result.getDeliveryTime()) ? "" : DateFormatUtils.replaceTWithSpace(result.getDeliveryTime()),
                        mOrderOtherDescribeTv4);

                TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("成交时间："),
                        TextUtils.isEmpty(result.getDealTime()) ? "" : DateFormatUtils.replaceTWithSpace(result.getDealTime()),
                        mOrderOtherDescribeTv5);
            } else {
                mOrderDetailsAddLin.setVisibility(View.GONE);
                TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("核销时间："),
                        TextUtils.isEmpty(result.getDealTime()) ? "" : DateFormatUtils.replaceTWithSpace(result.getDealTime()),
                        mOrderOtherDescribeTv4);

                mOrderOtherDescribeTv5.setText(TextHelper.newBuilderOf("核销商家：").append(result.getPickupMchName()).toString());
            }
        } else {
            mOrderOtherDescribeTv4.setText(TextHelper.newBuilderOf("发货时间：")
                    .append(TextUtils.isEmpty(result.getDeliveryTime()) ? "" : DateFormatUtils.replaceTWithSpace(result.getDeliveryTime())).toString());
            if (result.getOrderState() == 7) {
                TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("取消时间："),
                        TextUtils.isEmpty(result.getCloseTime()) ? "" : DateFormatUtils.replaceTWithSpace(result.getCloseTime()),
                        mOrderOtherDescribeTv5);
            } else {
                TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("成交时间："),
                        TextUtils.isEmpty(result.getDealTime()) ? "" : DateFormatUtils.replaceTWithSpace(result.getDealTime()),
                        mOrderOtherDescribeTv5);
            }
        }
        // Only types 0, 1 and 2 are handled. Any other value leaves icon_mch as the layout set it.
        if (result.getMchCollectionType() == 0) {
            AppUtils.loadResourceImage(this, R.drawable.shop_mch, icon_mch);
            icon_mch.setVisibility(View.VISIBLE);
        } else if (result.getMchCollectionType() == 1) {
            icon_mch.setVisibility(View.GONE);
        } else if (result.getMchCollectionType() == 2) {
            icon_mch.setVisibility(View.VISIBLE);
            AppUtils.loadResourceImage(this, R.drawable.self_icon, icon_mch);
        }
        // A true btnIsShow flag on the bean makes the button visible, because setViewVisible
        // inverts its argument.
        setViewVisible(mLogisticsBtn, !result.isBtnIsShow_CheckLogistics());
        setViewVisible(mReceiveBtn, !result.isBtnIsShow_Receipt());
        // The points-deduction row is hidden when getSuperPacketToFee() is exactly 0 and shown for
        // any other value.
        setViewVisible(mOrderIntegralDeductionFram, result.getSuperPacketToFee() == 0d);
    }

    @Override
    public void showParcels(List<ParceBean> result) {
        // Two or more parcels open the parcel list. Exactly one opens the logistics web page for
        // that express number. A null or empty list does nothing.
        if (result != null && result.size() > 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parcelist", (Serializable) result);
            jumpActivity(ParcelListActivity.class, bundle, false);
        } else {
            if (result != null && result.size() == 1) {
                expressNo = result.get(0).getExpressNo();
                Bundle bundle = TextHelper.newStringBundle("web-title", "物流信息");
                bundle.putString("web-url", AppConfig.logisticsUrl + "orderno=" + orderNo + "&expressNo=" + expressNo);
                jumpActivity(WebCommonActivity.class, bundle, false);
            }
        }
    }

    /**
     * The flag is inverted: true hides the view and false shows it. Callers pass the negated
     * "show" flag from the bean. isShow is unboxed, so it must not be null.
     */
    public final void setViewVisible(View view, Boolean isShow) {
        if (isShow) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The type argument is not used. Every result is shown as a toast and then the order is
     * reloaded, so the state and buttons reflect the change.
     */
    @Override
    public void showResultWrapper(ResultWrapper result, String type) {
        showToast(result.getData());
        ((MemberPresenter) getPresenter()).loadPanicBuyOrder(orderNumber, BaseApplication.instance.chatManager.getUserInfo().getAutoID());
    }

    @Override
    public void showPanicBuyFailure(PanicBuyFailResultBean result) {
        // Any result other than 1 only shows its message. The dialog is left as it is.
        if (result.getResult() == 1) {
            // With at least two entries, the second entry decides the second flag: it is true when
            // the entry is above 0 and false when it is 0 or below.
            if (result.getNumList().size() > 1) {
                if (!(result.getNumList().get(1) <= 0)) {
                    panicBuyFailDialog.showResult(true, true, result.getNumList().get(0), result.getNumList().get(1), result.getTakeNum(), result.getTakeState());
                } else {
                    panicBuyFailDialog.showResult(true, false, result.getNumList().get(0), result.getNumList().get(1), result.getTakeNum(), result.getTakeState());
                }

            } else {
                panicBuyFailDialog.showResult(true, true, result.getNumList().isEmpty() ? 0 : result.getNumList().get(0), 0, result.getTakeNum(), result.getTakeState());
            }
        } else {
            showToast(result.getMsg());
        }

    }

    @Override
    public void showShareInfo(ShareInfoBean bean) {
        String img = AppUtils.isAbsoluteUrl(bean.getImg()) ? bean.getImg() : AppConfig.getInstance().staticUrl + bean.getImg();
        String headPhoto = AppUtils.isAbsoluteUrl(bean.getHeadPhoto()) ? bean.getHeadPhoto() : AppConfig.getInstance().staticUrl + bean.getHeadPhoto();
        SharePictureDialog shareDialog = new SharePictureDialog(this);
        shareDialog.setCancelText(R.string.shared_cancel);
        shareDialog.setCancelable(false);
        shareDialog.setCanceledOnTouchOutside(false);
        shareDialog.setShareData(img, headPhoto, bean.getNickName(), bean.getBannerDescription(),
                AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index?userId="
                        + (!KvStore.getBoolean("isLoginApp") ? "" : (Object) BaseApplication.instance.chatManager.getUserInfo().getAutoID()),
                !KvStore.getBoolean("isLoginApp") ? "" : String.valueOf(BaseApplication.instance.chatManager.getUserInfo().getAutoID()),
                KvStore.getBoolean("isLoginApp") ? String.valueOf(BaseApplication.instance.chatManager.getUserInfo().getPhone()) : "");
        shareDialog.listener = new SharePictureDialogListener() {
            @Override
            public void onCancel(BaseDialogActivty activty) {
                activty.dismiss();
            }

            @Override
            public void onShare(BaseDialogActivty activty, int type, String path) {
                if (type == 0) {
                    AppUtils.shareImageToWechat(PanicBuyOrderDetailsActivity.this, path, null);
                } else if (type == 1) {
                    AppUtils.shareImageBySystem(PanicBuyOrderDetailsActivity.this, path, null);
                }
            }
        };
        shareDialog.show();
    }

    /**
     * 通过EventBus跳转过来,处理事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBackPageEvent(PagedRequest event) {
        // Sticky events can be delivered while the screen is not created or is finishing; those
        // are ignored and not consumed.
        if (!isCreate() || isFinish()) {
            return;
        }
        if (event != null) {
            String type = event.type;
            int backType = event.count;
            // Only events with count 12 load an order. type is the order number, enabled marks an
            // open from a push, and a non-empty name is passed to markMessageAsRead.
            if (backType == 12) {
                fromPush = event.enabled;
                orderNumber = type;
                ((MemberPresenter) getPresenter()).loadPanicBuyOrder(orderNumber, BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                if (!TextUtils.isEmpty(event.name)){
                    ((MemberPresenter) getPresenter()).markMessageAsRead(event.name);
                }
            }
            // The event is consumed once handled, whether or not its count matched, so it is not
            // handled again.
            AppUtils.consumeStickyEvent(event);
        }
    }

    /**
     * Static so the share dialog callbacks can open it with the activity passed in. The given url
     * is handed to the callback.
     */
    public static void showCopyLinkDialog(PanicBuyOrderDetailsActivity activity, String url) {

        SaveShareDialog shareDialog = new SaveShareDialog(activity);
        shareDialog.setCancelText(R.string.shared_cancel);
        shareDialog.setCancelable(false);
        shareDialog.setCanceledOnTouchOutside(false);
        shareDialog.listener = new PanicBuyDetailsDialogCallback(activity, url);
        shareDialog.show();

    }

    /**
     * resType 2 saves a picture and needs storage permission first. 1 shares a link with a cover,
     * 0 shares a plain link. Other values do nothing.
     */
    public static void checkSharePermission(PanicBuyOrderDetailsActivity context, String type, int resType) {
        switch (resType) {
            case 2:
                if (EasyPermissions.hasPermissions(context, AppUtils.storagePermission())) {
                    ((MemberPresenter) context.getPresenter()).loadShareInfo();
                } else {
                    // Same rule as the chat button: request in the app while no flag was stored as
                    // denied, otherwise point to the settings page.
                    if (KvStore.getBooleanWithDefault("android.permission.READ_EXTERNAL_STORAGE", true) &&
                            KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", true)) {
                        context.requestCameraPermission();
                    } else {
                        MessageDialog messageDialog = new MessageDialog(context);
                        messageDialog.titleView.setText("提示");
                        TextHelper.applyTextAndFields(messageDialog.messageView, "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？", messageDialog, "立刻授权", "取消授权");
                        messageDialog.setCancelable(false);
                        messageDialog.setCanceledOnTouchOutside(false);
                        messageDialog.listener = new PanicBuyDetailsSettingsCallback(context);
                        messageDialog.show();
                    }
                }
                break;
            case 1:
                AppUtils.shareLinkWithCover(context, "发现一个很有趣的商城",
                        "抢购超低价商品，还有机会赢免单！",
                        type, "", null);
                break;
            case 0:
                AppUtils.shareLink(context, "发现一个很有趣的商城",
                        "抢购超低价商品，还有机会赢免单！",
                        type, "");
                break;
        }
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_panic_buy_order_details;
    }

    @Override
    public void initData() {
        ((MemberPresenter) getPresenter()).loadPanicBuyOrder(orderNumber, BaseApplication.instance.chatManager.getUserInfo().getAutoID());
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {
        if (getIntent().getExtras() != null) {
            // orderNumber comes from "extra_orderNumber". onBackPageEvent can replace it later,
            // and both reloads read the current value.
            orderNumber = getIntent().getExtras().getString("extra_orderNumber");
            expressNo = getIntent().getExtras().getString("expressNo");
        }
        // The title bar is transparent with a white back icon so it sits over the state header.
        setTitleBarStyle(
                "",
                getResources().getDrawable(R.drawable.back_white),
                getResources().getColor(R.color.transparent),
                getResources().getColor(R.color.transparent));
        mServiceTv.setOnClickListener(this);
        mLogisticsBtn.setOnClickListener(this);
        mReceiveBtn.setOnClickListener(this);
        mOrderOtherDescribeTvCopyLin.setOnClickListener(this);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(false, 0.2f);
        mImmersionBar.init();
        // The header is pushed down by the notch height on notched screens and by the status bar
        // height otherwise, because the immersive bar draws content under it.
        if (NotchUtils.hasNotchScreen(this)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mHeadView.getLayoutParams();
            layoutParams.topMargin = NotchUtils.getNotchHeight(this);
            mHeadView.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mHeadView.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            mHeadView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onBackClick() {
        // An order opened from a push goes to SplashActivity instead of finishing. This screen may
        // have nothing beneath it.
        if (fromPush) {
            jumpActivity(SplashActivity.class, true);
        } else {
            finish();
        }
    }

    @Override
    public void registerEventBus() {
        AppUtils.registerEventBus(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterEventBus(this);
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * Any presenter failure closes the screen after the message, including a failed first load.
     */
    @Override
    public void showFailure(int code, String message) {
        showToast(message);
        AppUtils.finishActivity(this);
    }

    @Override
    public void showSuccess(String result) {
        showToast(result);
    }


    /**
     * A FlagPairParam(true) is posted for other subscribers before this screen closes.
     */
    @Override
    public void showDialog(String s) {
        AppUtils.postEvent(new FlagPairParam(true));
        finish();
    }

    @Override
    public void showDetail(String result) {
        showToast(result);
    }

    @Override
    public void showStatus(String result) {
        showToast(result);
    }

    @Override
    public void showSubtitle(String s) {
        showToast(s);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onOrderEvent(OrderDetailParam event) {
        if (!isCreate() || isFinish() || event == null) {
            return;
        }
        AppUtils.consumeStickyEvent(event);
        if (event != null){
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayResultEvent(BooleanParam event) {
        if (!isCreate() || isFinish() || event == null) {
            return;
        }
        AppUtils.consumeStickyEvent(event);
        if (event != null && event.enabled){
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        clearSdcardCache();
    }

    @Override
    public void onDestroy() {
        // countDownTimer exists only after a state-4 order was shown. It is ended before the
        // activity is torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Results are forwarded to EasyPermissions so that onPermissionsGranted and
     * onPermissionsDenied are called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Each denied permission is stored as false under its own name. The click handlers read these
     * flags to choose between asking again and opening settings.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String itemMsg : perms) {
            KvStore.put(itemMsg, false);
        }
    }

    /**
     * Each granted permission is stored as true, which lets a later denial-and-grant cycle ask in
     * the app again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        for (String itemMsg : perms) {
            KvStore.put(itemMsg, true);
        }
    }

    /**
     * This is shared by the chat button and the picture share. Confirming requests the camera
     * permission set with request code 130. Cancelling leaves the dialog open because the listener
     * does not dismiss it.
     */
    public final void requestCameraPermission() {
        final MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.titleView.setText("提示");
        TextHelper.applyTextAndFields(messageDialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", messageDialog, "立刻授权", "取消授权");
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.listener = new MessageDialogListener() {
            @Override
            public void onConfirm(BaseDialogActivty activty) {
                // ...此处进行权限申请
                EasyPermissions.requestPermissions(PanicBuyOrderDetailsActivity.this,
                        PanicBuyOrderDetailsActivity.this.getString(R.string.rationale_must),
                        130, AppUtils.cameraPermission());
            }

            @Override
            public void onCancel(BaseDialogActivty activty) {
            }
        };
        messageDialog.show();
    }
}
