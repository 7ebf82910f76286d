/*
 * Runs a checkout screen for one equity product picked by SKU. It loads the product's price and
 * the user's red packet balance, lets the user choose WeChat, Alipay or red packet payment, and
 * submits the choice through MemberPresenter. initViews fetches the product info, and
 * onEquityCarLoaded stores it in equityCarInfo, which the submit handler needs before it does
 * anything. The MemberView callbacks onChatOrderReady and onOrderPayLoaded record the order
 * number, create the online payment and start the WeChat or Alipay call on a new thread. Success
 * is picked up by the handler's SDK_PAY_FLAG messages or by a stored wechatCallBackType flag read
 * in onResume, and both then open OrderPayResultActivity.
 */
package com.eltatix.businessmember.activity.index;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.mine.OrderPayResultActivity;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import com.lzj.pass.dialog.PayPassView;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.coupon.dialog.EquityPayDialog;
import app.coupon.dialog.EquityPayListener;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.helper.StyledTextBuilder;
import app.http.ApiManager;
import app.member.presenter2.EquityCarListener;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.network.ResultObserver;
import app.presenter.Presenter;
import app.request.params.PagedRequest;
import app.ui.callbacks.AlipayPayRunnable;
import app.ui.callbacks.WechatPayRunnable;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MemberView for its MemberPresenter, so the presenter reports loading, errors and pay
 * results back through the overridden callbacks below.
 */
public class EquityCenterPayActivity extends JYKMVPActivity implements MemberView {
    @BindView(R.id.selectProduct)
    public TextView selectProduct;
    @BindView(R.id.pay_money_tv)
    public AppCompatTextView mPayMoneyTv;
    @BindView(R.id.needRedPackets)
    public TextView needRedPackets;
    @BindView(R.id.surplusRedEnvelope)
    public TextView surplusRedEnvelope;
    @BindView(R.id.weChat_checkbox)
    public AppCompatCheckBox mWeChatCheckbox;
    @BindView(R.id.ali_checkbox)
    public AppCompatCheckBox mAliCheckbox;
    @BindView(R.id.packet_checkbox)
    public AppCompatCheckBox mPacketCheckbox;
    @BindView(R.id.weChat_rb)
    public CardView mWeChatRb;
    @BindView(R.id.alipay_rb)
    public CardView mAlipayRb;
    @BindView(R.id.packet_rb)
    public CardView mPacketRb;

    @BindView(R.id.phoneView)
    public LinearLayout phoneView;

    @BindView(R.id.inputEt)
    public AppCompatEditText inputEt;

    @BindView(R.id.submitBtn)
    public AppCompatButton mSubmitBtn;

    // 0 selects WeChat pay by default, any other value selects red packet pay
    public int clickBuyType;
    /**
     * Stays null until onEquityCarLoaded runs, and while it is null the submit button returns
     * early without acting.
     */
    public EquityCarInfo equityCarInfo;
    /**
     * Read from the "skuid" extra, defaulting to 0, and sent as "skuId" in every pay request map.
     */
    public int skuId;
    /**
     * Created only on the super red packet path of submit, so the callbacks null-check it before
     * dismissing.
     */
    public EquityPayDialog equityPayDialog;
    /**
     * Created only on the red packet password path; the null checks in onOrderPayLoaded and
     * onCouponCodeLoaded cover the other paths.
     */
    public g.o.a.a.a loadingDialog;
    /**
     * Stays null until onChatOrderReady stores it, so any result page opened earlier gets a null
     * "orderNo" extra.
     */
    public String orderNo;

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * 微信支付
     */
    public IWXAPI wxApi;

    @Override
    public void initViews() {
        // Both extras are optional; when the intent has no extras, clickBuyType and skuId keep
        // their default of 0.
        setTitleBar("付款");
        if (getIntent().getExtras() != null) {
            clickBuyType = getIntent().getExtras().getInt("clickBuyType", 0);
            skuId = getIntent().getExtras().getInt("skuid", 0);
        }

        MemberPresenter presenter = (MemberPresenter) getPresenter();
        int sku = skuId;
        // Calls onShow on the presenter's view, which shows the loading dialog before the product
        // request starts.
        presenter.view.onShow();
        EquityCarListener listener = new EquityCarListener(presenter);
        // Fetches the product on the io scheduler and observes it on the main thread, so the
        // listener's callback may touch views.
        ApiManager.getInstance().getApiService().getEquityCarInfo(sku)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(listener));
        // The same app id is passed to createWXAPI and to registerApp, so the WeChat API is
        // registered before any pay call.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void initListeners() {
        // Each card handler changes the boxes only when another box is checked. If WeChat is
        // already checked, tapping the WeChat card changes nothing, and if no box is checked, no
        // card tap checks one. This keeps at most one method selected.
        mWeChatRb.setOnClickListener(view -> {
            if (mAliCheckbox.isChecked() || mPacketCheckbox.isChecked()) {
                mWeChatCheckbox.setChecked(true);
                mAliCheckbox.setChecked(false);
                mPacketCheckbox.setChecked(false);
            }
        });

        mAlipayRb.setOnClickListener(view -> {
            if (mWeChatCheckbox.isChecked() || mPacketCheckbox.isChecked()) {
                mWeChatCheckbox.setChecked(false);
                mPacketCheckbox.setChecked(false);
                mAliCheckbox.setChecked(true);
            }
        });
        mPacketRb.setOnClickListener(view -> {
            if (mWeChatCheckbox.isChecked() || mAliCheckbox.isChecked()) {
                mWeChatCheckbox.setChecked(false);
                mPacketCheckbox.setChecked(true);
                mAliCheckbox.setChecked(false);
            }
        });

        // Runs the checks in order: product loaded, account entered for equity type 2, a method
        // selected. Only then does it branch into red packet payment or WeChat/Alipay payment.
        mSubmitBtn.setOnClickListener(view -> {
            EquityCarInfo equityCarInfo2 = this.equityCarInfo;
            if (equityCarInfo2 == null) {
                return;
            }
            if (equityCarInfo2.getEquityType() == 2) {
                if (TextUtils.isEmpty(inputEt.getText().toString().trim())) {
                    showToast("请输入需要的账号");
                    return;
                }
            }

            if (!(mWeChatCheckbox.isChecked() || mAliCheckbox.isChecked() || mPacketCheckbox.isChecked())) {
                showToast("请选择支付方式");
                return;
            }

            // Because at least one box is checked by this point, this branch means red packet
            // payment alone.
            if (!mWeChatCheckbox.isChecked() && !mAliCheckbox.isChecked()) {
                // Red packet payment needs a payment password. With the stored flag set, a
                // password pad is shown; without it, a dialog offers to open SetPasswordActivity.
                if (KvStore.getBoolean("IsSetPassWordIntergal")) {
                    loadingDialog = new g.o.a.a.a(EquityCenterPayActivity.this);
                    PayPassView payPassView = loadingDialog.b();
                    payPassView.c(false);
                    payPassView.g_3.setText("请输入支付密码");
                    payPassView.b(false);
                    payPassView.setPayClickListener(new PayPassView.b() {
                        @Override
                        public void a() {
                            loadingDialog.a();
                        }

                        // Gets the text typed on the password pad. The password is encrypted
                        // before it goes into the map, and payType 0 marks red packet payment for
                        // requestPayParams.
                        @Override
                        public void b(String editerText) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("passWord_Intergal", AppUtils.encryptPassword(editerText));
                            map.put("skuId", skuId);
                            if (EquityCenterPayActivity.this.equityCarInfo.getEquityType() == 2) {
                                map.put("rechargeNumber", inputEt.getText().toString().trim());
                            }
                            map.put("payType", 0);
                            ((MemberPresenter) getPresenter()).requestPayParams(map);
                        }

                        @Override
                        public void c() {
                            loadingDialog.a();
                        }
                    });
                } else {
                    MessageDialog dialog = new MessageDialog(EquityCenterPayActivity.this);
                    dialog.titleView.setText("提示");
                    dialog.messageView.setText(BaseApplication.sessionId);
                    dialog.setConfirmText("是");
                    dialog.setCancelText("否");
                    dialog.listener = new MessageDialogListener() {
                        @Override
                        public void onCancel(BaseDialogActivty dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialogActivty dialog) {
                            //去设置密码
                            jumpActivity(SetPasswordActivity.class, false);
                        }
                    };
                    dialog.show();

                }

            } else {
                // The installed check runs only for WeChat. An Alipay selection goes straight on.
                if (mWeChatCheckbox.isChecked()) {
                    if (!AppUtils.isWeChatInstalled(this)) {
                        AppUtils.showNetworkError(this, "请先安装微信！");
                        return;
                    }
                }
                //判断是否支持超级红包
                if (equityCarInfo.isIsUseSuperPacket()) {
                    if (equityCarInfo.getUserSuperPactetCount() == 0) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("skuId", skuId);
                        if (equityCarInfo.getEquityType() == 2) {
                            map.put("rechargeNumber", inputEt.getText().toString().trim());
                        }
                        // Only WeChat or Alipay can be checked here, so 1 means Alipay and 2 means
                        // WeChat.
                        map.put("payType", mAliCheckbox.isChecked() ? 1 : 2);
                        ((MemberPresenter) getPresenter()).requestPayParams(map);
                        return;
                    }

                    equityPayDialog = new EquityPayDialog(EquityCenterPayActivity.this);
                    equityPayDialog.dismissOnClick = false;
                    final String spec = equityCarInfo.getProductPicture();
                    // Absolute picture URLs load as given. A relative one such as "img/a.png" is
                    // prefixed with AppConfig's staticUrl first.
                    if (AppUtils.isAbsoluteUrl(spec)){
                        AppUtils.loadRoundedImage(BaseApplication.instance,spec,equityPayDialog.typeImage,
                                RoundedCornersTransformation.CornerType.ALL);
                    }else {
                        AppUtils.loadRoundedImage(BaseApplication.instance,
                                AppConfig.getInstance().staticUrl + spec,
                                equityPayDialog.typeImage,
                                RoundedCornersTransformation.CornerType.ALL);
                    }
                    // The dialog shows the full payAmount as the item price, and setPayMoney gets
                    // payAmount_AfterSuperPacket formatted by MoneyFormatter.
                    final String text = String.valueOf(equityCarInfo.getPayAmount());
                    this.equityPayDialog.typePriceText.setText("￥" + text);
                    this.equityPayDialog.setPayMoney(MoneyFormatter.format(String.valueOf(equityCarInfo.getPayAmount_AfterSuperPacket())));
                    String title = equityCarInfo.getProductName();
                    equityPayDialog.typeNameText.setText(title);
                    final String suppPacket = MoneyFormatter.format(String.valueOf(equityCarInfo.getUserSuperPactetCount()));
                    equityPayDialog.surplusSuperRedPacketText.setText("(剩余" + suppPacket + "超级红包)");
                    equityPayDialog.setSuperRedPacketDiscount(MoneyFormatter.format(String.valueOf(equityCarInfo.getSuperPacketToFee())));
                    // The listener is an anonymous EquityPayListener that overrides no methods.
                    equityPayDialog.listener = new EquityPayListener() {};
                    equityPayDialog.show();

                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("skuId", skuId);
                    if (equityCarInfo.getEquityType() == 2) {
                        map.put("rechargeNumber", inputEt.getText().toString().trim());
                    }
                    map.put("payType", mAliCheckbox.isChecked() ? 1 : 2);
                    ((MemberPresenter) getPresenter()).requestPayParams(map);
                }
            }


        });

    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equity_center_pay;
    }

    @Override
    public void registerEventBus() {
        AppUtils.registerBus(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterBus(this);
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
     * Shows the message and also dismisses the progress shown through AppUtils.
     */
    @Override
    public void onLevelChanged(int code, String info) {
        showToast(info);
        AppUtils.dismissProgress(this);
    }

    @Override
    public void onRequestError(String message) {
        showToast(message);
    }

    @Override
    public void onOrderPayFailed(String message) {
        showToast(message);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Sticky delivery means a PagedRequest posted before this screen registered still arrives.
     * Removing it right away stops it from being handled again, and the screen closes only when
     * the event's enabled flag is true.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackPageEvent(PagedRequest pageUpdated) {
        if (isCreate() && !isFinish() && pageUpdated != null) {
            AppUtils.removeStickyEvent(pageUpdated);
            if (pageUpdated != null && pageUpdated.enabled) {
                finish();
            }
        }
    }

    /**
     * Closes whichever pay dialog is open, then acts on the checked method. Red packet goes
     * straight to the result page, WeChat starts WechatPayRunnable with the seven signed fields
     * from orderPay.getWechat(), and Alipay starts AlipayPayRunnable with the order string.
     */
    @Override
    public void onOrderPayLoaded(OrderPay orderPay) {
        if (equityPayDialog != null) {
            equityPayDialog.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.a();
        }

        if (mPacketCheckbox.isChecked()) {
            Bundle bundle = new Bundle();
            bundle.putDouble("extra_integral",-2);
            bundle.putString("orderNo", orderNo);
            jumpActivity(OrderPayResultActivity.class, bundle, true);
            return;
        }
        if (mWeChatCheckbox.isChecked()) {
            // Resets the WeChat callback flag before the pay call, so a stale value of 1 cannot
            // open the result page early in onResume.
            KvStore.put("wechatCallBackType", 0);
            // Stops with an error message when the server sent no WeChat parameters, instead of
            // starting a pay thread with none.
            if (orderPay.getWechat() == null) {
                AppUtils.showMessage(this, "支付错误");
                return;
            }
            AlipayOrWeChatPayParameter.WechatBean wechat = orderPay.getWechat();
            String finalAppId = wechat.getAppid();
            String finalPartnerId = wechat.getPartnerid();
            String finalPrepayId = wechat.getPrepayid();
            String finalPackageValue = wechat.getPackageX();
            String finalNonceStr = wechat.getNoncestr();
            String finalTimeStamp = wechat.getTimestamp();
            String finalSign = wechat.getSign();
            Thread paythread = new Thread(new WechatPayRunnable(this, finalAppId, finalPartnerId,
                    finalPrepayId, finalPackageValue, finalNonceStr, finalTimeStamp, finalSign));
            paythread.start();
            return;
        }
        if (mAliCheckbox.isChecked()) {
            String ali = orderPay.getAli();
            Thread paythread = new Thread(new AlipayPayRunnable(this, ali));
            paythread.start();
            return;
        }
    }

    /**
     * Message code the handler matches. Messages with any other what value are ignored.
     */
    public int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                /*
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultInfo = null;
                String resultStatus = null;
                //获取返回参数
                if (result != null) {
                    // Copies resultStatus and result out of the result map by key; memo is read
                    // but not used.
                    for (String key : result.keySet()) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = result.get(key);
                        } else if (TextUtils.equals(key, "result")) {
                            resultInfo = result.get(key);
                        } else if (TextUtils.equals(key, "memo")) {
                            String memo = result.get(key);
                        }
                    }
                }
                // Maps the status code: "9000" opens the result page with the current orderNo,
                // "6001" shows a cancelled message, "6002" shows a network error, and any other
                // code shows a failure message. All but "9000" then finish the screen.
                switch (resultStatus) {
                    case "9000":
                        //支付成功跳转到到订单支付成功界面
                        Bundle bundle = new Bundle();
                        bundle.putDouble("extra_integral",-2);
                        bundle.putString("orderNo", orderNo);
                        jumpActivity(OrderPayResultActivity.class, bundle, true);
                        break;
                    case "6001":
                        AppUtils.showMessage(EquityCenterPayActivity.this, "支付取消");
                        finish();
                        break;
                    case "6002":
                        AppUtils.showNetworkError(EquityCenterPayActivity.this, "网络连接出错");
                        finish();
                        break;
                    default:
                        AppUtils.showMessage(EquityCenterPayActivity.this, "支付失败");
                        finish();
                        break;
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending handler messages so a late pay result is not handled after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored value of 1 means a WeChat payment reported success while this screen was in the
        // background. It is reset to 0 first so the result page opens only once.
        if (KvStore.getInt("wechatCallBackType") == 1) {
            KvStore.put("wechatCallBackType", 0);
            //支付跳转到到订单支付成功界面
            Bundle bundle = new Bundle();
            bundle.putDouble("extra_integral",-2);
            bundle.putString("orderNo", orderNo);
            jumpActivity(OrderPayResultActivity.class, bundle, true);
        }
    }

    /**
     * 订单支付提交订单同步页面回调成功，准备在线支付
     */
    @Override
    public void onChatOrderReady(OrderInfoParams info) {
        // Stores orderNo first, since both the result page and createOrderPay use it.
        orderNo = info.getOrderNo();
        HashMap<String, Object> map = new HashMap<>();
        // Red packet orders need no online payment, so the result page opens at once. WeChat and
        // Alipay send their payType (2 or 1), payAmount and orderNo to createOrderPay.
        if (mPacketCheckbox.isChecked()) {
            //跳转到到订单支付成功界面
            Bundle bundle = new Bundle();
            bundle.putDouble("extra_integral", -2);
            bundle.putString("orderNo", orderNo);
            jumpActivity(OrderPayResultActivity.class, bundle, true);
            return;
        }
        if (mWeChatCheckbox.isChecked()) {
            map.put("payType", 2);
            map.put("paymentAmount", equityCarInfo.getPayAmount());
            map.put("orderNo", orderNo);
            ((MemberPresenter) getPresenter()).createOrderPay(map);
        } else if (mAliCheckbox.isChecked()) {
            map.put("payType", 1);
            map.put("paymentAmount", equityCarInfo.getPayAmount());
            map.put("orderNo", orderNo);
            ((MemberPresenter) getPresenter()).createOrderPay(map);
        }
    }

    /**
     * Fills the screen from the loaded product and sets the default method. Controlled products
     * allow red packet only; otherwise clickBuyType 0 checks WeChat and any other value checks red
     * packet.
     */
    @Override
    public void onEquityCarLoaded(EquityCarInfo equityCarInfo) {
        this.equityCarInfo = equityCarInfo;
        selectProduct.setText(equityCarInfo.getProductName());
        //实付款
        StyledTextBuilder styledText = AppUtils.createStyledText("¥");
        // The pay amount goes through AppUtils.toDecimal and formatAmount, and the resulting text
        // is set on the builder with proportion 1.5 before the second applyLast.
        String amount = AppUtils.formatAmount(AppUtils.toDecimal(equityCarInfo.getPayAmount()).toString());
        styledText.applyLast();
        styledText.text = amount;
        styledText.proportion = 1.5F;
        styledText.applyLast();
        mPayMoneyTv.setText(styledText.builder);
        needRedPackets.setText(new StringBuilder("需要")
                .append(MoneyFormatter.format(String.valueOf(equityCarInfo.getPoints())))
                .append("红包").toString());
        double numberPackets = equityCarInfo.getPoints();
        if (equityCarInfo.isIsControlled()) {
            mAlipayRb.setVisibility(View.GONE);
            mWeChatRb.setVisibility(View.GONE);
            mWeChatCheckbox.setChecked(false);
            mAliCheckbox.setChecked(false);
            mPacketCheckbox.setChecked(true);
        } else {
            mAlipayRb.setVisibility(View.VISIBLE);
            mWeChatRb.setVisibility(View.VISIBLE);
            if (clickBuyType == 0) {
                mWeChatCheckbox.setChecked(true);
                mAliCheckbox.setChecked(false);
                mPacketCheckbox.setChecked(false);
            } else {
                mWeChatCheckbox.setChecked(false);
                mAliCheckbox.setChecked(false);
                mPacketCheckbox.setChecked(true);
            }
        }


        double dblUserIntegrate = equityCarInfo.getUserIntegralCount();
        int indexDouble = AppUtils.toDecimal(dblUserIntegrate).toString().indexOf(".");
        String strIntegrateCount = AppUtils.toDecimal(dblUserIntegrate).toString().substring(0, indexDouble);
        // The red packet option stays usable only when the balance covers the price. With a
        // balance of 500 and a price of 800 points, the card is dimmed to 0.6 alpha, disabled and
        // its checkbox hidden, and the balance text turns grey.
        if (equityCarInfo.getUserIntegralCount() >= equityCarInfo.getPoints()) {

            surplusRedEnvelope.setText(new StringBuilder("剩余：")
                    .append(MoneyFormatter.formatNumber(AppUtils.toDecimal(equityCarInfo.getUserIntegralCount())))
                    .append("红包").toString());
            surplusRedEnvelope.setTextColor(Color.parseColor("#FF4B25"));
            mPacketRb.setAlpha(1);
            mPacketCheckbox.setVisibility(View.VISIBLE);
            mPacketRb.setEnabled(true);
        } else {
            surplusRedEnvelope.setText(new StringBuilder("红包不足   剩余：")
                    .append(MoneyFormatter.formatNumber(AppUtils.toDecimal(equityCarInfo.getUserIntegralCount())))
                    .append("红包").toString());
            surplusRedEnvelope.setTextColor(Color.parseColor("#333333"));
            mPacketRb.setAlpha((float) 0.6);
            mPacketCheckbox.setVisibility(View.GONE);
            mPacketRb.setEnabled(false);
        }
        // Equity type 1 needs no account, so the input row is hidden. Any other type shows it, and
        // submit then requires it for type 2.
        if (equityCarInfo.getEquityType() == 1) {
            phoneView.setVisibility(View.GONE);
        } else {
            phoneView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the received string as a toast and closes any open pay dialog.
     */
    @Override
    public void onCouponCodeLoaded(String couponCode) {
        showToast(couponCode);
        if (equityPayDialog != null) {
            equityPayDialog.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.a();
        }
    }
}
