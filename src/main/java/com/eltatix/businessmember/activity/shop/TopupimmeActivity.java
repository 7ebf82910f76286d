/*
 * Loads a product's payment details and takes payment for it in one of three ways: red packet
 * points, Alipay or WeChat. initData requests the details through MallPresenter, and
 * showEquityInfo stores the amounts and picks a default payment method. The submit listener then
 * either asks for a payment password, creates the order directly, or first shows a super red
 * packet deduction popup. showOrderInfo finishes the red packet path or requests payment
 * parameters, and showOrderPay starts the Alipay or WeChat call on a background thread. The
 * outcome arrives in payHandler for Alipay, or in onResume through the KvStore flag for WeChat;
 * payType, useSuperPacket, orderNo and equityCarInfo are shared across all these steps.
 */
package com.eltatix.businessmember.activity.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.OrderPayResultActivity;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.font.PingFangRegularFontCheckBox;
import com.lzj.pass.dialog.PayPassView;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppUtils;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.MoneyFormatter;
import app.common.KvStore;
import app.dialog.MessageDialog;
import app.http.ApiManager;
import app.member.main.ui.event.page.BackPageEvent;
import app.shop.callback.AlipayPayRunnable;
import app.shop.callback.PayPassListener;
import app.shop.callback.TopupClosePopupListener;
import app.shop.callback.TopupDismissListener;
import app.shop.callback.TopupSubmitListener;
import app.shop.callback.TopupSuperPacketListener;
import app.shop.callback.TopupDialogListener;
import app.shop.callback.WechatPayRunnable;
import app.view.shop.ShopView;
import app.mall.presenter.OrderPayCallback;
import app.mall.presenter.EquityCarCallback;
import app.mall.presenter.MallPresenter;
import app.core.member.widget.text.SpanBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TopupimmeActivity extends JYKMVPActivity implements ShopView, View.OnClickListener,
        EasyPermissions.PermissionCallbacks {
    /**
     * Created and registered with the app id at the end of initData, whether or not the intent had
     * extras.
     */
    public IWXAPI wxApi;
    /**
     * Replaced every time the super red packet popup is built in the submit listener.
     */
    public PopupWindow popupWindow;
    /**
     * Latest details from showEquityInfo, or null until they arrive; the submit listener returns
     * at once while it is null.
     */
    public EquityCarInfo equityCarInfo;
    /**
     * Face value from the loaded details; it is the large price on screen and the starting point
     * for actualPayAmount in the popup.
     */
    public double parValue;
    /**
     * Red packets the item needs, shown in tv_recPacknum.
     */
    public double points;
    @BindView(R.id.ali_checkbox)
    public AppCompatCheckBox mAliCheckbox;
    @BindView(R.id.alipay_rb)
    public LinearLayout mAlipayRb;
    @BindView(R.id.pay_money_tv)
    public AppCompatTextView mPayMoneyTv;
    @BindView(R.id.submitBtn)
    public AppCompatButton mSubmitBtn;
    @BindView(R.id.weChat_checkbox)
    public AppCompatCheckBox mWeChatCheckbox;
    @BindView(R.id.weChat_rb)
    public LinearLayout mWeChatRb;
    /**
     * Amount shown as payable in the popup: parValue minus superPacketToFee, never below 0.01. For
     * example 50 and 10 give 40, while 5 and 10 give 0.01.
     */
    public double actualPayAmount;
    /**
     * User's red packet balance; the item is payable by red packet only when points does not
     * exceed it.
     */
    public double userIntegralCount;
    /**
     * Super red packet deduction; a value above zero makes the submit listener show the popup
     * instead of creating the order.
     */
    public double superPacketToFee;
    public double superPacketCount;
    /**
     * Only assigned on the red packet path when a password is set; the error, title and order
     * callbacks call a() on it only when it is not null.
     */
    public g.o.a.a.a payPassDialog;
    @BindView(R.id.redPacket_checkbox)
    public AppCompatCheckBox redPacket_checkbox;
    @BindView(R.id.redPacket_rb)
    public LinearLayout redPacket_rb;
    /**
     * SKU id echoed by the server in showEquityInfo; createOrder sends this one, while intentSkuId
     * is used only for the info request.
     */
    public int skuId;
    /**
     * Read from the intent as a string and passed unchanged into the createOrder map.
     */
    public Object rechargeNumber;
    @BindView(R.id.tv_recPacknum)
    public AppCompatTextView tv_recPacknum;
    @BindView(R.id.tv_usableRed)
    public AppCompatTextView tv_usableRed;
    /**
     * Set in showOrderInfo; payHandler and onResume read it to build the result page bundle, so it
     * stays null until an order exists.
     */
    public String orderNo;
    public int intentSkuId;
    // Message.what used for the Alipay result
    public int payMessageWhat = 1;
    // 0: red packet, 1: Alipay, 2: WeChat
    public int payType = 0;
    /**
     * Chooses between getPayAmount_AfterSuperPacket and getPayAmount in both the createOrder and
     * payEquityOrder maps; the popup sets it from its checkbox.
     */
    public boolean useSuperPacket = false;
    /**
     * Handles the Alipay outcome posted with what equal to payMessageWhat; other what values are
     * ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (message.what == TopupimmeActivity.this.payMessageWhat) {
                Map<String, String> payResult = (Map<String, String>) message.obj;
                String resultStatus = null;
                if (payResult != null) {
                    // Reads resultStatus, result and memo from the map, but only resultStatus
                    // affects what happens next.
                    for (String key : payResult.keySet()) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = payResult.get(key);
                            continue;
                        }
                        if (TextUtils.equals(key, "result")) {
                            String result = payResult.get(key);
                            continue;
                        }
                        if (TextUtils.equals(key, "memo")) {
                            String memo = payResult.get(key);
                        }
                    }
                }
                // Maps resultStatus to a code: "9000" gives 0 and opens the result page; "6001"
                // and "6002" give 1 and 2, and any other value leaves -1. Each non-zero code shows
                // its own toast (2 shows a warning toast) and finishes.
                int resultCode = -1;
                switch (resultStatus) {
                    case "6001":
                        resultCode = 1;
                        break;
                    case "6002":
                        resultCode = 2;
                        break;
                    case "9000":
                        resultCode = 0;
                        break;
                    default:
                        break;
                }
                if (resultCode != 0) {
                    if (resultCode != 1) {
                        if (resultCode != 2) {
                            AppUtils.showToast(TopupimmeActivity.this, "\u652f\u4ed8\u5931\u8d25");
                            TopupimmeActivity.this.finish();
                        } else {
                            AppUtils.showWarnToast(TopupimmeActivity.this, "\u7f51\u7edc\u8fde\u63a5\u51fa\u9519");
                            TopupimmeActivity.this.finish();
                        }
                    } else {
                        AppUtils.showToast(TopupimmeActivity.this, "\u652f\u4ed8\u53d6\u6d88");
                        TopupimmeActivity.this.finish();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    // Same bundle shape as in showOrderInfo and onResume: extra_integral -2.0 plus
                    // the order number.
                    bundle.putDouble("extra_integral", -2.0);
                    bundle.putString("orderNo", TopupimmeActivity.this.orderNo);
                    TopupimmeActivity.this.jumpActivity(OrderPayResultActivity.class, bundle, true);
                }
            }
        }
    };

    /**
     * Static forwarder to the instance setBackgroundAlpha that takes the activity as an explicit
     * argument.
     */
    public static void applyBackgroundAlpha(TopupimmeActivity activity, Activity target, float alpha) {
        activity.setBackgroundAlpha(target, alpha);
    }

    @Override
    public Presenter createPresenter() {
        return new MallPresenter(this);
    }

    /**
     * Calls a() on the password dialog if one exists, then shows the message. The activity closes
     * only for Alipay (1) or WeChat (2); with payType 0 it stays open.
     */
    @Override
    public void showOrderInfoError(String msg) {
        g.o.a.a.a dialog = this.payPassDialog;
        if (dialog != null) {
            dialog.a();
        }
        AppUtils.showToast(this, msg);
        int type = this.payType;
        if (type == 1 || type == 2) {
            finish();
        }
    }

    /**
     * Receives the created order. With payType 0 it calls a() on the dialog and opens the result
     * page with the order number, making no payment request. With payType 1 or 2 it requests
     * payment parameters for the order.
     */
    @Override
    public void showOrderInfo(OrderInfoParams params) {
        orderNo = params.getOrderNo();
        if (payType == 0) {
            g.o.a.a.a dialog = this.payPassDialog;
            if (dialog != null) {
                dialog.a();
            }
            Bundle bundle = new Bundle();
            bundle.putDouble("extra_integral", -2.0);
            bundle.putString("orderNo", params.getOrderNo());
            jumpActivity(OrderPayResultActivity.class, bundle, true);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderNo", params.getOrderNo());
            map.put("payType", payType);
            // The amount must match the one sent in createOrder, so the same useSuperPacket switch
            // is applied here.
            if (useSuperPacket) {
                map.put("paymentAmount", AppUtils.toBigDecimal(equityCarInfo.getPayAmount_AfterSuperPacket()));
            } else {
                map.put("paymentAmount", AppUtils.toBigDecimal(equityCarInfo.getPayAmount()));
            }
            MallPresenter presenter = (MallPresenter) getPresenter();
            // Loading is shown before subscribing. The request runs on the IO scheduler and its
            // result is observed on the main thread, so OrderPayCallback can update the UI.
            presenter.view.showLoading();
            OrderPayCallback callback = new OrderPayCallback(presenter);
            ApiManager.getInstance().shopApi().payEquityOrder(ApiManager.toRequestBody(map)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
        }
    }

    @Override
    public void showTitleText(String msg) {
        g.o.a.a.a dialog = this.payPassDialog;
        if (dialog != null) {
            dialog.a();
        }
        showToast(msg);
    }

    /**
     * The info request is made only when the intent carries extras; a missing skuId extra becomes
     * 0.
     */
    @Override
    public void initData() {
        setTitleText("\u7acb\u5373\u5145\u503c");
        if (getIntent().getExtras() != null) {
            intentSkuId = getIntent().getIntExtra("skuId", 0);
            rechargeNumber = getIntent().getStringExtra("rechargeNumber");
            MallPresenter presenter = (MallPresenter) getPresenter();
            int requestSkuId = intentSkuId;
            presenter.view.showLoading();
            EquityCarCallback callback = new EquityCarCallback(presenter);
            ApiManager.getInstance().getApiService().getEquityCarInfo(requestSkuId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
        }
        (wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)).registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * The three payment rows act like a radio group. Each row switches only while another option
     * is checked, so tapping the row that is already selected does nothing.
     */
    @Override
    public void initListener() {
        redPacket_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // && binds tighter than ||, so this reads as (red checkbox visible and Alipay
                // checked) or (red checkbox visible and WeChat checked). The red packet row
                // therefore cannot be chosen while showEquityInfo has hidden its checkbox.
                if (TopupimmeActivity.this.redPacket_checkbox.getVisibility() == View.VISIBLE
                        && TopupimmeActivity.this.mAliCheckbox.isChecked()
                        || TopupimmeActivity.this.redPacket_checkbox.getVisibility() == View.VISIBLE
                        && TopupimmeActivity.this.mWeChatCheckbox.isChecked()) {
                    TopupimmeActivity.this.mWeChatCheckbox.setChecked(false);
                    TopupimmeActivity.this.mAliCheckbox.setChecked(false);
                    TopupimmeActivity.this.redPacket_checkbox.setChecked(true);
                    TopupimmeActivity.this.payType = 0;
                }
            }
        });
        mWeChatRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TopupimmeActivity.this.mAliCheckbox.isChecked()
                        || TopupimmeActivity.this.redPacket_checkbox.isChecked()) {
                    TopupimmeActivity.this.mWeChatCheckbox.setChecked(true);
                    TopupimmeActivity.this.mAliCheckbox.setChecked(false);
                    TopupimmeActivity.this.redPacket_checkbox.setChecked(false);
                    TopupimmeActivity.this.payType = 2;
                }
            }
        });
        mAlipayRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TopupimmeActivity.this.mWeChatCheckbox.isChecked()
                        || TopupimmeActivity.this.redPacket_checkbox.isChecked()) {
                    TopupimmeActivity.this.mWeChatCheckbox.setChecked(false);
                    TopupimmeActivity.this.mAliCheckbox.setChecked(true);
                    TopupimmeActivity.this.redPacket_checkbox.setChecked(false);
                    TopupimmeActivity.this.payType = 1;
                }
            }
        });
        // Checks run in this order: details loaded, red packet balance, the red packet password
        // path, WeChat installed, and then a direct order or the super red packet popup.
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopupimmeActivity activity = TopupimmeActivity.this;
                if (activity.equityCarInfo == null) {
                    return;
                }
                // For example, points 100 with a balance of 80 shows a toast and stops here.
                if (activity.payType == 0) {
                    double needPoints = activity.equityCarInfo.getPoints();
                    if (needPoints > activity.userIntegralCount) {
                        activity.showToast("\u8be5\u5546\u54c1\u4e0d\u53ef\u652f\u4ed8");
                        return;
                    }
                }
                // Branches on the checkbox state rather than payType, though the row listeners and
                // showEquityInfo keep the two in step.
                if (activity.redPacket_checkbox.isChecked()) {
                    // Red packet payment needs the payment password
                    if (KvStore.getBoolean("IsSetPassWordIntergal")) {
                        PayPassView passView = (activity.payPassDialog = new g.o.a.a.a(activity)).b();
                        passView.c(false);
                        passView.g_3.setText("\u8bf7\u8f93\u5165\u652f\u4ed8\u5bc6\u7801");
                        passView.b(false);
                        passView.setPayClickListener(new PayPassListener(activity));
                    } else {
                        MessageDialog tipDialog = new MessageDialog(activity);
                        tipDialog.titleView.setText("\u63d0\u793a");
                        String tip = BaseApplication.sessionId;
                        tipDialog.messageView.setText(tip);
                        tipDialog.setConfirmText("\u662f");
                        tipDialog.setCancelText("\u5426");
                        tipDialog.listener = new TopupDialogListener(activity);
                        tipDialog.show();
                    }
                } else {
                    // Checked before any order is created, so no order is left behind when WeChat
                    // is missing.
                    if (activity.payType == 2 && !AppUtils.isWeChatInstalled(activity)) {
                        AppUtils.showWarnToast(activity, "\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\uff01");
                        return;
                    }
                    // Zero or a negative deduction skips the popup and creates the order right
                    // away.
                    if (activity.superPacketToFee <= 0.0) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("skuId", activity.skuId);
                        map.put("rechargeNumber", activity.rechargeNumber);
                        map.put("payType", activity.payType);
                        map.put("isUserUsedSuperPacket", activity.useSuperPacket);
                        map.put("superPacketToFee", activity.superPacketToFee);
                        map.put("superPacketCount", activity.superPacketCount);
                        if (activity.useSuperPacket) {
                            map.put("paymentAmount",
                                    AppUtils.toBigDecimal(activity.equityCarInfo.getPayAmount_AfterSuperPacket()));
                        } else {
                            map.put("paymentAmount", AppUtils.toBigDecimal(activity.equityCarInfo.getPayAmount()));
                        }
                        // No password is sent on the Alipay and WeChat paths.
                        map.put("passWord_Intergal", "");
                        ((MallPresenter) activity.getPresenter()).createOrder(map);
                    } else {
                        // Super red packets can be used: show the deduction popup
                        View popupView = LayoutInflater.from(activity).inflate(R.layout.popwindow_topup, null);
                        // The popup's checkbox state when it opens decides the first
                        // actualPayAmount. Later toggles go to TopupSuperPacketListener, which
                        // receives the same views.
                        CheckBox box = (PingFangRegularFontCheckBox) popupView.findViewById(R.id.display_checkbox);
                        ImageView closeView = (ImageView) popupView.findViewById(R.id.iv_close);
                        TextView moneyView = (TextView) popupView.findViewById(R.id.tv_money);
                        TextView superView = (TextView) popupView.findViewById(R.id.tv_super);
                        TextView remainingView = (TextView) popupView.findViewById(R.id.tv_remaining);
                        TextView actualMoneyView = (TextView) popupView.findViewById(R.id.tv_actualmoney);
                        TextView superMoneyView = (TextView) popupView.findViewById(R.id.tv_super_money);
                        TextView payView = (TextView) popupView.findViewById(R.id.tv_pay);
                        if (activity.equityCarInfo != null) {
                            moneyView.setText("\uffe5"
                                    + MoneyFormatter.format(AppUtils.toBigDecimal(Double.valueOf(activity.parValue))));
                            if (box.isChecked()) {
                                // For example, parValue 30 with superPacketToFee 12 gives 18
                                // payable, and superMoneyView shows the 12 deduction.
                                double remain = activity.parValue - activity.superPacketToFee;
                                if (remain > 0.0) {
                                    activity.actualPayAmount = remain;
                                } else {
                                    activity.actualPayAmount = 0.01;
                                }
                                superView.setTextColor(Color.parseColor("#333333"));
                                remainingView.setTextColor(Color.parseColor("#FF4B25"));
                                superMoneyView.setText("\u8d85\u7ea7\u7ea2\u5305\u62b5\u6263" + activity.superPacketToFee + "\u5143");
                                superMoneyView.setVisibility(View.VISIBLE);
                                activity.useSuperPacket = true;
                            } else {
                                superView.setTextColor(Color.parseColor("#999999"));
                                remainingView.setTextColor(Color.parseColor("#999999"));
                                // Unchecked means no deduction: the full face value is payable and
                                // the super red packet labels turn grey.
                                activity.actualPayAmount = activity.parValue;
                                superMoneyView.setVisibility(View.GONE);
                                activity.useSuperPacket = false;
                            }
                            // Shows the user's remaining super red packet count from the loaded
                            // details, not the deduction.
                            remainingView.setText("(\u5269\u4f59"
                                    + MoneyFormatter.format(AppUtils.toBigDecimal(
                                    Double.valueOf(activity.equityCarInfo.getUserSuperPactetCount())))
                                    + "\u8d85\u7ea7\u7ea2\u5305)");
                            // The amount is scaled to 1.4 times the size of the ¥ prefix.
                            SpanBuilder span = AppUtils.newSpan("\u00a5");
                            String amount = MoneyFormatter.format(AppUtils.toBigDecimal(activity.actualPayAmount));
                            span.applyLast();
                            span.text = amount;
                            span.proportion = 1.4F;
                            span.applyLast();
                            actualMoneyView.setText(span.builder);
                        }
                        // setCompoundDrawables draws nothing unless bounds are set, so the
                        // drawable is sized to 20dp square first.
                        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.check_style_address);
                        drawable.setBounds(0, 0,
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F,
                                        activity.getResources().getDisplayMetrics()),
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F,
                                        activity.getResources().getDisplayMetrics()));
                        box.setCompoundDrawables(null, null, drawable, null);
                        box.setOnCheckedChangeListener(new TopupSuperPacketListener(activity, superView, remainingView,
                                superMoneyView, actualMoneyView));
                        (activity.popupWindow = new PopupWindow(popupView, -1, -2)).setFocusable(false);
                        activity.popupWindow.setOutsideTouchable(false);
                        activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                        // Dims the activity window while the popup is open; TopupDismissListener
                        // receives the activity when the popup is dismissed.
                        activity.setBackgroundAlpha(activity, 0.4F);
                        activity.popupWindow.setOnDismissListener(new TopupDismissListener(activity));
                        closeView.setOnClickListener(new TopupClosePopupListener(activity));
                        payView.setOnClickListener(new TopupSubmitListener(activity));
                        activity.popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
                    }
                }
            }
        });
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    /**
     * Shows the message first, then passes the activity to AppUtils.handleRequestError.
     */
    @Override
    public void showIndexedText(int code, String msg) {
        showToast(msg);
        AppUtils.handleRequestError(this);
    }

    /**
     * A null pay is ignored. Alipay gets the ali string on a new thread, while WeChat gets the
     * seven fields of the wechat bean on a new thread.
     */
    @Override
    public void showOrderPay(OrderPay pay) {
        if (pay != null) {
            int type = this.payType;
            if (type == 1) {
                String ali = pay.getAli();
                new Thread(new AlipayPayRunnable(this, ali)).start();
            } else if (type == 2) {
                // Resets the WeChat flag to 0 before paying, so onResume reacts only once it is
                // set to 1.
                KvStore.put("wechatCallBackType", 0);
                if (pay.getWechat() == null) {
                    AppUtils.showToast(this, "\u652f\u4ed8\u9519\u8bef");
                } else if (AppUtils.isWeChatInstalled(this)) {
                    AlipayOrWeChatPayParameter.WechatBean wechat = pay.getWechat();
                    String appid = wechat.getAppid();
                    String partnerid = wechat.getPartnerid();
                    String prepayid = wechat.getPrepayid();
                    String packageX = wechat.getPackageX();
                    String noncestr = wechat.getNoncestr();
                    String timestamp = wechat.getTimestamp();
                    String sign = wechat.getSign();
                    new Thread(new WechatPayRunnable(this, appid, partnerid, prepayid, packageX, noncestr, timestamp,
                            sign)).start();
                } else {
                    AppUtils.showWarnToast(this, "\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\uff01");
                }
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Only an alpha of exactly 1.0 clears FLAG_DIM_BEHIND; any other value sets it. setAttributes
     * is needed for the changed alpha to take effect on the window.
     */
    public final void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = alpha;
        if (alpha == 1.0F) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(attributes);
    }

    /**
     * Copies the amounts into fields used by the submit and popup code, then renders the price and
     * picks the default payment method.
     */
    @Override
    public void showEquityInfo(EquityCarInfo info) {
        equityCarInfo = info;
        if (info != null) {
            this.skuId = info.getSkuId();
            userIntegralCount = equityCarInfo.getUserIntegralCount();
            superPacketToFee = equityCarInfo.getSuperPacketToFee();
            parValue = equityCarInfo.getParValue();
            superPacketCount = equityCarInfo.getSuperPacketCount();
            points = equityCarInfo.getPoints();
            TextView mPayMoneyTv = this.mPayMoneyTv;
            SpanBuilder span = AppUtils.newSpan("\u00a5");
            // trimZeros is applied to the BigDecimal string, so the large price shows no trailing
            // zeros.
            String amount = AppUtils.trimZeros(AppUtils.toBigDecimal(parValue).toString());
            span.applyLast();
            span.text = amount;
            span.proportion = 2.5F;
            span.bold = true;
            span.applyLast();
            mPayMoneyTv.setText(span.builder);
            tv_recPacknum.setText("\u9700\u8981" + AppUtils.trimZeros(AppUtils.toBigDecimal(Double.valueOf(points)).toString())
                    + "\u7ea2\u5305");
            // Controlled items hide Alipay and WeChat and force payType 0. When points exceed the
            // balance, the red checkbox is hidden, and submit then stops at the balance check.
            if (info.isIsControlled()) {
                mAlipayRb.setVisibility(View.GONE);
                mWeChatRb.setVisibility(View.GONE);
                mWeChatCheckbox.setChecked(false);
                mAliCheckbox.setChecked(false);
                redPacket_checkbox.setChecked(true);
                payType = 0;
                if (equityCarInfo.getPoints() > userIntegralCount) {
                    redPacket_checkbox.setVisibility(View.GONE);
                } else {
                    redPacket_checkbox.setVisibility(View.VISIBLE);
                }
            } else {
                mAlipayRb.setVisibility(View.VISIBLE);
                mWeChatRb.setVisibility(View.VISIBLE);
                // Not controlled: with points 100 and a balance of 50 it defaults to WeChat
                // (payType 2); with a balance of 150 it defaults to red packet (payType 0).
                if (equityCarInfo.getPoints() > userIntegralCount) {
                    mWeChatCheckbox.setChecked(true);
                    redPacket_checkbox.setChecked(false);
                    redPacket_checkbox.setVisibility(View.GONE);
                    mAliCheckbox.setChecked(false);
                    payType = 2;
                } else {
                    redPacket_checkbox.setChecked(true);
                    mWeChatCheckbox.setChecked(false);
                    mAliCheckbox.setChecked(false);
                    redPacket_checkbox.setVisibility(View.VISIBLE);
                    payType = 0;
                }
            }
            // Greys out the red packet row and shows the shortage text whenever the balance is too
            // low, whatever the controlled state.
            if (equityCarInfo.getPoints() > userIntegralCount) {
                redPacket_rb.setAlpha(0.6F);
                redPacket_rb.setBackgroundResource(R.drawable.bg_shadow2);
                tv_usableRed.setTextColor(Color.parseColor("#999999"));
                tv_usableRed.setText("\u7ea2\u5305\u4e0d\u8db3  \u5269\u4f59\uff1a"
                        + MoneyFormatter.format(AppUtils.toBigDecimal(Double.valueOf(userIntegralCount)))
                        + "\u4e2a\u7ea2\u5305");
            } else {
                redPacket_rb.setAlpha(1.0F);
                redPacket_rb.setBackgroundResource(R.drawable.bg_shadow);
                tv_usableRed.setTextColor(Color.parseColor("#EB4F2E"));
                tv_usableRed.setText("\u5269\u4f59:"
                        + MoneyFormatter.format(AppUtils.toBigDecimal(Double.valueOf(userIntegralCount)))
                        + "\u7ea2\u5305");
            }
        }
    }

    /**
     * Sticky event: it is removed after handling so it is not delivered again, and the activity
     * finishes only when close is true. It is skipped before creation or while finishing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackPageEvent(BackPageEvent event) {
        if (isCreate() && !isFinish() && event != null) {
            AppUtils.removeStickyEvent(event);
            if (event != null && event.close) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Drops any pending Alipay result message, so payHandler does not act after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        payHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Flag value 1 is reset to 0 before the jump, so the result page opens only once per flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Returning from a successful WeChat payment
        if (KvStore.getInt("wechatCallBackType") == 1) {
            KvStore.put("wechatCallBackType", 0);
            Bundle bundle = new Bundle();
            bundle.putDouble("extra_integral", -2.0);
            bundle.putString("orderNo", orderNo);
            jumpActivity(OrderPayResultActivity.class, bundle, true);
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
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showEquityText(String msg) {
        showToast(msg);
    }

    @Override
    public void onLoadComplete() {}

    /**
     * Required by EasyPermissions.PermissionCallbacks; neither callback does anything here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {}

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_topupimme;
    }

    /**
     * Row clicks are handled by the listeners set in initListener, so this interface method has no
     * body.
     */
    @Override
    public void onClick(View view) {}
}
