/*
 * Runs the payment step for an order whose number, amount and points arrive as intent extras. It
 * shows the amount, lets the user pick WeChat or Alipay, and on submit asks MemberPresenter to
 * create or pay the order; for a nonzero activity id it requests a buy result directly instead.
 * The presenter answers through the MemberView callbacks, and the ones carrying payment parameters
 * start the chosen SDK on a worker thread. The Alipay result returns as a Message to payHandler on
 * the main thread, while the WeChat outcome is read from the wechatCallBackType entry in KvStore
 * during onResume. Either path ends on the result page or the order list, and most other
 * MemberView callbacks are forwarded to MemberViewUpdater.
 */
package com.eltatix.businessmember.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.BindListBean;
import com.eltatix.businessmember.activity.mine.bean.CKTeamBean;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.HelpinfoBean;
import com.eltatix.businessmember.activity.mine.bean.IdentificationNumberBean;
import com.eltatix.businessmember.activity.mine.bean.LockDetailBean;
import com.eltatix.businessmember.activity.mine.bean.MchMemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordClassFiyBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkGoodBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkMchBean;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.RushOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.mine.bean.SignDate;
import com.eltatix.businessmember.activity.mine.bean.SignSuccessDate;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.businessmember.activity.mine.bean.UserIntergeRecordBean;
import com.eltatix.businessmember.activity.mine.bean.UserShare;
import com.eltatix.businessmember.activity.mine.bean.WechatDetailBean;
import com.eltatix.businessmember.activity.mine.bean.WidthrawRuleView;
import com.eltatix.businessmember.activity.mine.bean.WxIndex;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.activity.shop.bean.RoundOrder;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppUtils;
import app.member.presenter2.AlipayPayListener;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.helper.StyledTextBuilder;
import app.common.KvStore;
import app.dialog.MessageDialogListener;
import app.dialog.MessageDialog;
import app.http.ApiManager;
import app.presenter.Presenter;
import app.network.ResultObserver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 支付界面
 */
public class OrderPayActivity extends JYKMVPActivity implements MemberView {

    /**
     * Filled in initViews with a currency sign followed by the amount drawn 1.5 times larger.
     */
    @BindView(R.id.pay_money_tv)
    public AppCompatTextView mPayMoneyTv;
    /**
     * The checked box decides the payType sent on submit (2 when WeChat is checked, otherwise 1)
     * and which SDK the parameter callbacks start.
     */
    @BindView(R.id.weChat_checkbox)
    public AppCompatCheckBox mWeChatCheckbox;
    /**
     * Hidden together with the WeChat row when an activity id arrives without the WeChat extra;
     * the row listeners below move the check between this box and the WeChat box.
     */
    @BindView(R.id.ali_checkbox)
    public AppCompatCheckBox mAliCheckbox;

    /**
     * Serves as the Message.what tag for Alipay results. launchAliPay sets it on the message and
     * payHandler handles only messages whose what equals it, so both sides read this one field.
     */
    public int payFlag = 1;
    /**
     * Created and registered in initViews; launchWeChatPay skips sending when it is still null.
     */
    public IWXAPI wxApi;
    /**
     * Read from the turnToPage extra and 0 when absent. The values 2 and 3 switch submit to
     * createOrder and make the result page receive -2 instead of the points value.
     */
    public int turnToPage;
    /**
     * Order number from extra_ordernumber. It is sent with createOrder and payOrder and passed on
     * to the result page under the key orderNo.
     */
    public String orderNo;
    /**
     * Amount from extra_total_price. It is shown in mPayMoneyTv and sent as paymentAmount or as
     * the payOrder amount.
     */
    public double totalPrice;
    /**
     * Points value from extra_integral. It reaches the result page only on the ordinary path,
     * where activityId is 0 and turnToPage is neither 2 nor 3.
     */
    public double integral;
    /**
     * Read from isDisPlayWechat and false by default; the WeChat row is shown only when this is
     * true.
     */
    public boolean displayWechat;

    @BindView(R.id.submitBtn)
    public AppCompatButton mSubmitBtn;
    /**
     * Tapping this row selects WeChat only if Alipay is checked at that moment, so tapping the
     * method that is already selected changes nothing.
     */
    @BindView(R.id.weChat_rb)
    public LinearLayout mWeChatRb;
    /**
     * Unlike the Alipay checkbox, this row is never hidden in initViews. Its listener mirrors the
     * WeChat row's listener.
     */
    @BindView(R.id.alipay_rb)
    public LinearLayout mAlipayRb;

    /**
     * Read from the activityId extra. Any nonzero value sends submit through requestBuyResult
     * instead of the order calls, and a successful Alipay result then passes -1 as extra_integral.
     */
    public int activityId = 0;

    /**
     * 支付结果回调
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        // Runs on the main thread because the handler is built with the no-argument constructor
        // during activity construction, which binds it to that thread's Looper. It picks
        // resultStatus, result and memo out of the map that launchAliPay posts, then branches on
        // the status string.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Messages with any other what value are ignored.
            if (msg.what == payFlag) {
                Map<String, String> resultMap = (Map<String, String>) msg.obj;
                String resultStatus = null;
                String result = null;
                String memo = null;
                // The map comes straight from PayTask.payV2, and only these three keys are looked
                // for while walking its key set.
                if (resultMap != null) {
                    Set<String> keySet = resultMap.keySet();
                    Iterator<String> iterator = keySet.iterator();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        if (TextUtils.equals(next, "resultStatus")) { //9000---支付成功，6001---用户取消，6002---网络连接出错
                            resultStatus = resultMap.get(next);
                        } else if (TextUtils.equals(next, "result")) {
                            result = resultMap.get(next);
                        } else if (TextUtils.equals(next, "memo")) {
                            memo = resultMap.get(next);
                        }
                    }
                }
                // Success opens OrderPayResultActivity. A cancel shows a toast and opens the order
                // list. A network error only shows a toast and leaves the user here, so submit can
                // be pressed again. Any other status just shows a failure toast and also stays on
                // this screen.
                switch (resultStatus) {
                    case "9000":
                        Bundle bundle = new Bundle();
                        // extra_integral also works as a marker for the result page: -1 for an
                        // activity purchase, -2 for turnToPage 2 or 3, otherwise the real points.
                        // Example: activityId 0, turnToPage 1 and integral 30 give 30.0, while
                        // activityId 0 with turnToPage 3 gives -2.0.
                        if (activityId != 0) {
                            bundle.putDouble("extra_integral", -1d);
                        } else {
                            if (turnToPage != 2 && turnToPage != 3) {
                                bundle.putDouble("extra_integral", integral);
                            } else {
                                bundle.putDouble("extra_integral", -2d);
                            }
                        }
                        bundle.putString("orderNo", orderNo);
                        // Carries both the marker and the order number; onResume builds the same
                        // bundle for a successful WeChat payment.
                        jumpActivity(OrderPayResultActivity.class, bundle, true);
                        break;
                    case "6001":
                        AppUtils.showToast(OrderPayActivity.this, "支付取消");
                        Bundle bundle1 = new Bundle();
                        // Tab position 1 of MineOrderActivity is the same target used by onResume
                        // and by both back dialogs.
                        bundle1.putInt("int_tab_pos", 1);
                        jumpActivity(MineOrderActivity.class, bundle1, true);
                        break;
                    case "6002":
                        AppUtils.showLongToast(OrderPayActivity.this, "网络连接出错");
                        break;
                    default:
                        AppUtils.showToast(OrderPayActivity.this, "支付失败");
                        break;
                }
            }
        }
    };

    /**
     * Builds a MemberPresenter bound to this view. The submit listener casts getPresenter() to
     * MemberPresenter, so the two must agree.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * Shows the presenter's text as a toast without further handling.
     */
    @Override
    public void onCouponCodeLoaded(String result) {
        AppUtils.showToast(this, result);
    }

    /**
     * The checked box routes the parameters, not which fields are filled. With WeChat checked, a
     * missing wechat block gives an error toast even if an Alipay string is present. When neither
     * box is checked, nothing happens.
     */
    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter parameter) {
        if (mWeChatCheckbox.isChecked()) {
            // Clearing the flag before starting WeChat keeps onResume from acting on a 1 or -2
            // left over from an earlier payment.
            KvStore.put("wechatCallBackType", 0); // 重置支付状态
            if (parameter.getWechat() != null) {
                // Checks for the app before calling the SDK, so a missing install ends in a toast
                // and no request is sent.
                if (AppUtils.isWeChatInstalled(this)) {
                    AlipayOrWeChatPayParameter.WechatBean wechatBean = parameter.getWechat();
                    launchWeChatPay(wechatBean.getAppid(), wechatBean.getPartnerid(), wechatBean.getPrepayid(),
                            wechatBean.getPackageX(), wechatBean.getNoncestr(), wechatBean.getTimestamp(), wechatBean.getSign());
                } else {
                    AppUtils.showLongToast(this, "请先安装微信！");
                }
            } else {
                AppUtils.showToast(this, "支付错误");
            }
        } else if (mAliCheckbox.isChecked()) {
            // Alipay needs only the order string from getAli(); launchAliPay later posts the
            // outcome to payHandler.
            launchAliPay(parameter.getAli());
        }
    }

    @Override
    public void onBindTip(String msg) {
        // Passes the bind tip to the base activity's toast helper.
        showToast(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    /**
     * Reads the launch extras, formats the amount, registers the WeChat API and sets which payment
     * rows are visible. Without extras every field keeps its default: a null order number, zero
     * amount and points, activityId 0, turnToPage 0 and displayWechat false.
     */
    @Override
    public void initViews() {
        setTitleBar(getResources().getString(R.string.toolbar_submit_order_pay));
        if (getIntent().getExtras() != null) {
            orderNo = getIntent().getExtras().getString("extra_ordernumber");
            totalPrice = getIntent().getExtras().getDouble("extra_total_price");
            integral = getIntent().getExtras().getDouble("extra_integral");
            displayWechat = getIntent().getExtras().getBoolean("isDisPlayWechat", false);
            activityId = getIntent().getExtras().getInt("activityId");
            // Read with getIntExtra instead of from the Bundle, but both forms give 0 when the key
            // is absent.
            turnToPage = getIntent().getIntExtra("turnToPage", 0);
        }
        // 先提交“¥”的样式，再追加放大 1.5 倍的金额
        StyledTextBuilder builder = AppUtils.newStyledText("¥");
        // The double goes through AppUtils.toDecimal and its string form before formatAmount; the
        // result becomes the text appended after the sign.
        String price = AppUtils.formatAmount(AppUtils.toDecimal(totalPrice).toString());
        builder.applySpans();
        builder.text = price;
        builder.relativeSize = 1.5F;
        builder.applySpans();
        mPayMoneyTv.setText(builder.spannable);
        // The same app id is used to create the instance and to register it. Requests from
        // launchWeChatPay go through this instance.
        wxApi = WXAPIFactory.createWXAPI(this, "your_wechat_app_id", false);
        wxApi.registerApp("your_wechat_app_id");

        // When an activity id is set without the WeChat extra, the WeChat row and the Alipay
        // checkbox are hidden. Otherwise the WeChat row follows displayWechat and the Alipay
        // checkbox is shown. Example: activityId 5 with displayWechat false hides both, while
        // activityId 0 with displayWechat false shows only Alipay.
        if (activityId != 0 && !displayWechat) {
            mWeChatRb.setVisibility(View.GONE);
            mAliCheckbox.setVisibility(View.GONE);
        } else {
            if (displayWechat) {
                mWeChatRb.setVisibility(View.VISIBLE);
            } else {
                mWeChatRb.setVisibility(View.GONE);
            }
            mAliCheckbox.setVisibility(View.VISIBLE);
        }
        // Resets the shared flag on entry, so a value stored by an earlier WeChat payment cannot
        // send this screen straight to a result page in onResume.
        KvStore.put("wechatCallBackType", 0); // 重置支付状态
    }

    @Override
    public void initListeners() {
        mWeChatRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the other box is checked, so a tap on either row never leaves
                // both boxes unchecked and never checks both.
                if (mAliCheckbox.isChecked()) {
                    mWeChatCheckbox.setChecked(true);
                    mAliCheckbox.setChecked(false);
                }
            }
        });
        mAlipayRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the WeChat row: moves the check to Alipay only when WeChat currently
                // holds it.
                if (mWeChatCheckbox.isChecked()) {
                    mWeChatCheckbox.setChecked(false);
                    mAliCheckbox.setChecked(true);
                }
            }
        });
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit has three paths. A nonzero activityId requests the buy result directly.
                // turnToPage 2 or 3 creates the order from a parameter map. Any other case pays
                // the existing order. payType is 2 when WeChat is checked and 1 otherwise,
                // including when neither box is checked.
                if (activityId != 0) {
                    MemberPresenter presenter = (MemberPresenter) getPresenter();
                    int id = activityId;
                    // Shows the loading dialog through the presenter's view before the request,
                    // because this path calls the API itself instead of a presenter method.
                    presenter.view.onShow();
                    // The response is handed to an AlipayPayListener built on the presenter and
                    // wrapped in a ResultObserver.
                    AlipayPayListener listener = new AlipayPayListener(presenter);
                    new HashMap<>().put("activityId", id);
                    // The request runs on the RxJava io scheduler and its result is observed on
                    // the Android main thread, so the observer may update views.
                    ApiManager.getInstance().getApiService().requestBuyResult(id)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver(listener));
                } else {
                    if (turnToPage == 2 || turnToPage == 3) {
                        // The keys orderNo, payType and paymentAmount go to createOrder unchanged.
                        // Example: WeChat checked and totalPrice 19.9 give orderNo, payType 2 and
                        // paymentAmount 19.9.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("orderNo", orderNo);
                        params.put("payType", mWeChatCheckbox.isChecked() ? 2 : 1);
                        params.put("paymentAmount", totalPrice);
                        ((MemberPresenter) getPresenter()).createOrder(params);
                    } else {
                        ((MemberPresenter) getPresenter()).payOrder(orderNo, mWeChatCheckbox.isChecked() ? 2 : 1, totalPrice);
                    }
                }
            }
        });

    }

    /**
     * Toolbar back shows the same leave dialog as onBackPressed. The cancel button leaves for the
     * order list at tab 1, and the confirm button only closes the dialog and keeps the user on
     * this screen.
     */
    @Override
    public void onBackClick() {
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setTitle(R.string.dialog_title_1);
        messageDialog.setMessage(R.string.dialog_msg_4_1);
        messageDialog.setConfirmText(R.string.dialog_confirm_4);
        messageDialog.setCancelText(R.string.dialog_cancel_2);
        messageDialog.listener = new MessageDialogListener() {
            @Override
            public void onCancel(BaseDialogActivty dialog) {
                // The dialog is dismissed before the jump, so it is not left open over the next
                // screen.
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("int_tab_pos", 1);
                jumpActivity(MineOrderActivity.class, bundle, true);
            }

            @Override
            public void onConfirm(BaseDialogActivty dialog) {
                dialog.dismiss();
            }
        };
        messageDialog.show();
    }

    /**
     * Shows the message and sends the user to login, whatever responseCode holds.
     */
    @Override
    public void onLevelChanged(int responseCode, String response) {
        showToast(response);
        AppUtils.goLogin(this);
    }

    /**
     * Uses the same launching logic as onPayParameter but checks Alipay first. A null OrderPay
     * does nothing.
     */
    @Override
    public void onOrderPayLoaded(OrderPay orderPay) {
        if (orderPay != null) {
            if (mAliCheckbox.isChecked()) {
                launchAliPay(orderPay.getAli());
            } else if (mWeChatCheckbox.isChecked()) {
                // The flag is cleared here as well, since this is a second entry point into WeChat
                // payment.
                KvStore.put("wechatCallBackType", 0); // 重置支付状态
                if (orderPay.getWechat() != null) {
                    if (AppUtils.isWeChatInstalled(this)) {
                        AlipayOrWeChatPayParameter.WechatBean wechatBean = orderPay.getWechat();
                        launchWeChatPay(wechatBean.getAppid(), wechatBean.getPartnerid(), wechatBean.getPrepayid(),
                                wechatBean.getPackageX(), wechatBean.getNoncestr(), wechatBean.getTimestamp(), wechatBean.getSign());
                    } else {
                        AppUtils.showLongToast(this, "请先安装微信！");
                    }
                } else {
                    AppUtils.showToast(this, "支付错误");
                }
            }
        }
    }

    /**
     * Together with onHide, maps the presenter's loading state onto the base activity's loading
     * dialog.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    /**
     * Fills a PayReq from the server-issued fields and sends it from a new thread. The call
     * returns at once, and the WeChat outcome reaches this screen through the wechatCallBackType
     * flag checked in onResume.
     */
    public final void launchWeChatPay(final String appId,
                                      final String partnerId,
                                      final String repayId,
                                      final String packageName,
                                      final String noceStr,
                                      final String timeStamp,
                                      final String sign) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (wxApi != null) {
                    PayReq payReq = new PayReq();
                    payReq.appId = appId;
                    payReq.partnerId = partnerId;
                    // The repayId parameter carries the prepay id, and packageName fills
                    // packageValue on the next lines; the parameter names differ from the PayReq
                    // fields.
                    payReq.prepayId = repayId;
                    payReq.packageValue = packageName;
                    payReq.nonceStr = noceStr;
                    payReq.timeStamp = timeStamp;
                    payReq.sign = sign;
                    wxApi.sendReq(payReq);
                }
            }
        }).start();
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread. Passing true
     * asks the SDK to show its loading view.
     */
    public final void launchAliPay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(OrderPayActivity.this);
                Map<String, String> resultMap = payTask.payV2(orderInfo, true);
                // The result map is posted with what set to payFlag, so payHandler accepts it and
                // handles it on the main thread.
                Message msg = new Message();
                msg.what = payFlag;
                msg.obj = resultMap;
                payHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Does not call super, so the system back key never closes this screen directly. Leaving
     * happens through the dialog's cancel button, which opens the order list at tab 1.
     */
    @Override
    public void onBackPressed() {
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setTitle(R.string.dialog_title_1);
        messageDialog.setMessage(R.string.dialog_msg_4_1);
        messageDialog.setConfirmText(R.string.dialog_confirm_4);
        messageDialog.setCancelText(R.string.dialog_cancel_2);
        messageDialog.listener = new MessageDialogListener() {
            @Override
            public void onCancel(BaseDialogActivty dialog) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("int_tab_pos", 1);
                jumpActivity(MineOrderActivity.class, bundle, true);
            }

            @Override
            public void onConfirm(BaseDialogActivty dialog) {
                dialog.dismiss();
            }
        };
        messageDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any Alipay result still queued on payHandler at destroy time, so it is not handled
        // after the activity is gone.
        payHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Acts on the WeChat outcome stored in KvStore when the screen comes back to the foreground. A
     * value of 1 resets the flag and opens the result page. A value of -2 opens the order list at
     * tab 1 without resetting the flag. Any other value, including the 0 written before each
     * launch, does nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (KvStore.getInt("wechatCallBackType") == 1) {
            KvStore.put("wechatCallBackType", 0); // 重置支付状态
            Bundle bundle = new Bundle();
            // Unlike the Alipay branch, there is no activityId case here. The marker is -2 for
            // turnToPage 2 or 3 and the points value otherwise; for example, turnToPage 0 with
            // integral 12 gives 12.0.
            if (turnToPage != 2 && turnToPage != 3) {
                bundle.putDouble("extra_integral", integral);
            } else {
                bundle.putDouble("extra_integral", -2d);
            }
            bundle.putString("orderNo", orderNo);
            jumpActivity(OrderPayResultActivity.class, bundle, true);
        } else if (KvStore.getInt("wechatCallBackType") == -2) {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("int_tab_pos", 1);
            jumpActivity(MineOrderActivity.class, bundle1, true);
        }
    }

    /**
     * Card payment parameters always start Alipay, whichever box is checked.
     */
    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter parameter) {
        launchAliPay(parameter.getAli());
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * From here on, every callback except the two empty ones is handed to MemberViewUpdater
     * together with this activity, so any display for them is decided there and not in this
     * screen.
     */
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> pickupPoints) {
        MemberViewUpdater.showSignList(this, pickupPoints);
    }

    @Override
    public void onAddressResult(String message) {
        MemberViewUpdater.onAddressResult(this, message);
    }

    @Override
    public void onAvatarResult(String message) {
        MemberViewUpdater.onAvatarResult(this, message);
    }

    @Override
    public void onBindWrapper(ResultWrapper wrapper) {
        MemberViewUpdater.onBindWrapper(this, wrapper);
    }

    /**
     * Does nothing, so this callback leaves the loading dialog and the views as they are.
     */
    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onRoundOrders(List<RoundOrder> orders) {
        MemberViewUpdater.onRoundOrders(this, orders);
    }

    @Override
    public void onCancelResult(String message) {
        MemberViewUpdater.onCancelResult(this, message);
    }

    @Override
    public void onCardResult(String message) {
        MemberViewUpdater.onCardResult(this, message);
    }

    @Override
    public void onParce(ParceBean data) {
        MemberViewUpdater.onParce(this, data);
    }

    @Override
    public void onMemberCard(MemberCardBean data) {
        MemberViewUpdater.onMemberCard(this, data);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> data) {
        MemberViewUpdater.onCollectGoods(this, data);
    }

    @Override
    public void onShopCar(ShopCarBean data) {
        MemberViewUpdater.onShopCar(this, data);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> data) {
        MemberViewUpdater.onAgentRevenues(this, data);
    }

    /**
     * Error callbacks carry the id of a view together with the message, and both are passed
     * through unchanged.
     */
    @Override
    public void onCollectError(int viewId, String message) {
        MemberViewUpdater.onCollectError(this, viewId, message);
    }

    @Override
    public void onCodeResult(String message) {
        MemberViewUpdater.onCodeResult(this, message);
    }

    @Override
    public void onOrderInfoParams(OrderInfoParams data) {
        MemberViewUpdater.onOrderInfoParams(this, data);
    }

    @Override
    public void onCommentResult(String message) {
        MemberViewUpdater.onCommentResult(this, message);
    }

    @Override
    public void onConfirmResult(String message) {
        MemberViewUpdater.onConfirmResult(this, message);
    }

    @Override
    public void onDeleteResult(String message) {
        MemberViewUpdater.onDeleteResult(this, message);
    }

    @Override
    public void onExchangeResult(String message) {
        MemberViewUpdater.onExchangeResult(this, message);
    }

    @Override
    public void onFeedbackResult(String message) {
        MemberViewUpdater.onFeedbackResult(this, message);
    }

    @Override
    public void onVerifyWrapper(ResultWrapper wrapper) {
        MemberViewUpdater.onVerifyWrapper(this, wrapper);
    }

    @Override
    public void onFollowResult(String message) {
        MemberViewUpdater.onFollowResult(this, message);
    }

    @Override
    public void onGiftResult(String message) {
        MemberViewUpdater.onGiftResult(this, message);
    }

    @Override
    public void onIdentityResult(String message) {
        MemberViewUpdater.onIdentityResult(this, message);
    }

    @Override
    public void onIntegralRecords(List<UserIntergeRecordBean> data) {
        MemberViewUpdater.onIntegralRecords(this, data);
    }

    @Override
    public void onIntegralResult(String note) {
        MemberViewUpdater.onIntegralResult(this, note);
    }

    @Override
    public void onCkLevel(CkLevelBean data) {
        MemberViewUpdater.onCkLevel(this, data);
    }

    @Override
    public void onInviteResult(String message) {
        MemberViewUpdater.onInviteResult(this, message);
    }

    @Override
    public void onLevelResult(String message) {
        MemberViewUpdater.onLevelResult(this, message);
    }

    /**
     * The list of maps is passed as received; this class neither reads nor copies it.
     */
    @Override
    public void onKeyValueList(List<HashMap<String, String>> data) {
        MemberViewUpdater.onKeyValueList(this, data);
    }

    @Override
    public void onAccountInfo(HashMap<String, String> data) {
        MemberViewUpdater.onAccountInfo(this, data);
    }

    @Override
    public void onHelpInfos(List<HelpinfoBean> data) {
        MemberViewUpdater.onHelpInfos(this, data);
    }

    @Override
    public void onLockResult(String note) {
        MemberViewUpdater.onLockResult(this, note);
    }

    @Override
    public void onLoginResult(String message) {
        MemberViewUpdater.onLoginResult(this, message);
    }

    @Override
    public void onLogoutResult(String message) {
        MemberViewUpdater.onLogoutResult(this, message);
    }

    @Override
    public void onFootMarkMchs(List<MineFootMarkMchBean> data) {
        MemberViewUpdater.onFootMarkMchs(this, data);
    }

    @Override
    public void onLogisticsResult(String message) {
        MemberViewUpdater.onLogisticsResult(this, message);
    }

    @Override
    public void onMemberResult(String message) {
        MemberViewUpdater.onMemberResult(this, message);
    }

    @Override
    public void onNicknameResult(String message) {
        MemberViewUpdater.onNicknameResult(this, message);
    }

    @Override
    public void onOrderResult(String message) {
        MemberViewUpdater.onOrderResult(this, message);
    }

    @Override
    public void onAlipayInfo(HashMap<String, String> data) {
        MemberViewUpdater.onAlipayInfo(this, data);
    }

    @Override
    public void onPasswordResult(String message) {
        MemberViewUpdater.onPasswordResult(this, message);
    }

    @Override
    public void onMineOrders(List<MineOrderBean> data) {
        MemberViewUpdater.onMineOrders(this, data);
    }

    @Override
    public void onPhoneResult(String message) {
        MemberViewUpdater.onPhoneResult(this, message);
    }

    @Override
    public void onPickupResult(String message) {
        MemberViewUpdater.onPickupResult(this, message);
    }

    @Override
    public void onPrizeResult(String message) {
        MemberViewUpdater.onPrizeResult(this, message);
    }

    @Override
    public void onReceiveResult(String message) {
        MemberViewUpdater.onReceiveResult(this, message);
    }

    @Override
    public void onRechargeResult(String message) {
        MemberViewUpdater.onRechargeResult(this, message);
    }

    @Override
    public void onApplyWrapper(ResultWrapper wrapper) {
        MemberViewUpdater.onApplyWrapper(this, wrapper);
    }

    @Override
    public void onBankCardInfo(HashMap<String, String> data) {
        MemberViewUpdater.onBankCardInfo(this, data);
    }

    /**
     * Boolean callbacks receive a boxed value, which is forwarded unchanged.
     */
    @Override
    public void onSignState(Boolean isAgree) {
        MemberViewUpdater.onSignState(this, isAgree);
    }

    @Override
    public void onRefundResult(String message) {
        MemberViewUpdater.onRefundResult(this, message);
    }

    @Override
    public void onRegisterResult(String payNote) {
        MemberViewUpdater.onRegisterResult(this, payNote);
    }

    @Override
    public void onWechatDetail(WechatDetailBean data) {
        MemberViewUpdater.onWechatDetail(this, data);
    }

    @Override
    public void onRenewResult(String message) {
        MemberViewUpdater.onRenewResult(this, message);
    }

    @Override
    public void onReportResult(String message) {
        MemberViewUpdater.onReportResult(this, message);
    }

    @Override
    public void onBindList(BindListBean data) {
        MemberViewUpdater.onBindList(this, data);
    }

    @Override
    public void onShareResult(String message) {
        MemberViewUpdater.onShareResult(this, message);
    }

    @Override
    public void onSignResult(String message) {
        MemberViewUpdater.onSignResult(this, message);
    }

    @Override
    public void onSubmitResult(String payNote) {
        MemberViewUpdater.onSubmitResult(this, payNote);
    }

    @Override
    public void onFootMarkGoods(List<MineFootMarkGoodBean> data) {
        MemberViewUpdater.onFootMarkGoods(this, data);
    }

    @Override
    public void onTaskResult(String message) {
        MemberViewUpdater.onTaskResult(this, message);
    }

    @Override
    public void onTeamResult(String message) {
        MemberViewUpdater.onTeamResult(this, message);
    }

    @Override
    public void onTransferResult(String message) {
        MemberViewUpdater.onTransferResult(this, message);
    }

    @Override
    public void onUnbindResult(String message) {
        MemberViewUpdater.onUnbindResult(this, message);
    }

    @Override
    public void onUnlockResult(String message) {
        MemberViewUpdater.onUnlockResult(this, message);
    }

    @Override
    public void onRealNameInfo(HashMap<String, String> data) {
        MemberViewUpdater.onRealNameInfo(this, data);
    }

    /**
     * orderState is forwarded together with the page of orders, so the updater receives both in
     * one call.
     */
    @Override
    public void onMineOrdersPage(List<MineOrderBean> data, int orderState) {
        MemberViewUpdater.onMineOrdersPage(this, data, orderState);
    }

    @Override
    public void onUpgradeResult(String message) {
        MemberViewUpdater.onUpgradeResult(this, message);
    }

    @Override
    public void onOrderDetail(HashMap<String, Object> data) {
        MemberViewUpdater.onOrderDetail(this, data);
    }

    @Override
    public void onVerifyResult(String message) {
        MemberViewUpdater.onVerifyResult(this, message);
    }

    @Override
    public void onWxIndex(WxIndex data) {
        MemberViewUpdater.onWxIndex(this, data);
    }

    @Override
    public void onWithdrawResult(String note) {
        MemberViewUpdater.onWithdrawResult(this, note);
    }

    @Override
    public void onBindState(Boolean isAgree) {
        MemberViewUpdater.onBindState(this, isAgree);
    }

    @Override
    public void onWechatResult(String note) {
        MemberViewUpdater.onWechatResult(this, note);
    }

    @Override
    public void onBindCardResult(String status) {
        MemberViewUpdater.onBindCardResult(this, status);
    }

    @Override
    public void onAuditResult(String message) {
        MemberViewUpdater.onAuditResult(this, message);
    }

    @Override
    public void onUserShare(UserShare data) {
        MemberViewUpdater.onUserShare(this, data);
    }

    @Override
    public void onApplyResult(String message) {
        MemberViewUpdater.onApplyResult(this, message);
    }

    @Override
    public void onCollectResult(String message) {
        MemberViewUpdater.onCollectResult(this, message);
    }

    @Override
    public void onMoreRoundOrders(List<RoundOrder> orders) {
        MemberViewUpdater.onMoreRoundOrders(this, orders);
    }

    @Override
    public void onUncollectResult(String note) {
        MemberViewUpdater.onUncollectResult(this, note);
    }

    @Override
    public void onFavoriteResult(String message) {
        MemberViewUpdater.onFavoriteResult(this, message);
    }

    @Override
    public void onWechatInfo(HashMap<String, String> data) {
        MemberViewUpdater.onWechatInfo(this, data);
    }

    /**
     * An order error is not handled by this class's own code; the view id and message go to
     * MemberViewUpdater.
     */
    @Override
    public void onOrderError(int viewId, String message) {
        MemberViewUpdater.onOrderError(this, viewId, message);
    }

    @Override
    public void onUserCoupons(List<UserCouponBean> data) {
        MemberViewUpdater.onUserCoupons(this, data);
    }

    @Override
    public void onCouponResult(String message) {
        MemberViewUpdater.onCouponResult(this, message);
    }

    @Override
    public void onLotteryResult(String status) {
        MemberViewUpdater.onLotteryResult(this, status);
    }

    @Override
    public void onRushOrders(List<RushOrderBean> data, int state) {
        MemberViewUpdater.onRushOrders(this, data, state);
    }

    @Override
    public void onUserInfo(UserInfo data) {
        MemberViewUpdater.onUserInfo(this, data);
    }

    @Override
    public void onOrderCount(OrderCountBean data) {
        MemberViewUpdater.onOrderCount(this, data);
    }

    @Override
    public void onCkTeams(List<CKTeamBean> data) {
        MemberViewUpdater.onCkTeams(this, data);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> data) {
        MemberViewUpdater.onMemberRecords(this, data);
    }

    @Override
    public void onClockResult(String note) {
        MemberViewUpdater.onClockResult(this, note);
    }

    @Override
    public void onRevenueResult(String payNote) {
        MemberViewUpdater.onRevenueResult(this, payNote);
    }

    @Override
    public void onAgentResult(String message) {
        MemberViewUpdater.onAgentResult(this, message);
    }

    @Override
    public void onEvaluateResult(String status) {
        MemberViewUpdater.onEvaluateResult(this, status);
    }

    @Override
    public void onGoodsResult(String message) {
        MemberViewUpdater.onGoodsResult(this, message);
    }

    /**
     * Payment errors from the presenter are not shown by the submit logic; the view id and message
     * are forwarded like the other errors.
     */
    @Override
    public void onPayError(int viewId, String message) {
        MemberViewUpdater.onPayError(this, viewId, message);
    }

    @Override
    public void onCartResult(String message) {
        MemberViewUpdater.onCartResult(this, message);
    }

    @Override
    public void onShareInfo(ShareInfoBean data) {
        MemberViewUpdater.onShareInfo(this, data);
    }

    @Override
    public void onAddressList(List<AddressBean> data) {
        MemberViewUpdater.onAddressList(this, data);
    }

    @Override
    public void onQrCodeResult(String message) {
        MemberViewUpdater.onQrCodeResult(this, message);
    }

    @Override
    public void onQueryResult(String message) {
        MemberViewUpdater.onQueryResult(this, message);
    }

    @Override
    public void onAddressError(int viewId, String message) {
        MemberViewUpdater.onAddressError(this, viewId, message);
    }

    /**
     * Wrapper callbacks pass the whole ResultWrapper instead of an extracted message.
     */
    @Override
    public void onUpgradeWrapper(ResultWrapper wrapper) {
        MemberViewUpdater.onUpgradeWrapper(this, wrapper);
    }

    @Override
    public void onPasswordState(Boolean isAgree) {
        MemberViewUpdater.onPasswordState(this, isAgree);
    }

    @Override
    public void onMessageResult(String message) {
        MemberViewUpdater.onMessageResult(this, message);
    }

    @Override
    public void onNoticeResult(String payNote) {
        MemberViewUpdater.onNoticeResult(this, payNote);
    }

    @Override
    public void onSettingResult(String message) {
        MemberViewUpdater.onSettingResult(this, message);
    }

    @Override
    public void onMemberCards(List<MemberCardBean> data) {
        MemberViewUpdater.onMemberCards(this, data);
    }

    @Override
    public void onFreezeResult(String note) {
        MemberViewUpdater.onFreezeResult(this, note);
    }

    @Override
    public void onUnfreezeResult(String payNote) {
        MemberViewUpdater.onUnfreezeResult(this, payNote);
    }

    /**
     * Detail callbacks pass a map keyed by string with object values, again without inspection
     * here.
     */
    @Override
    public void onPayDetail(HashMap<String, Object> data) {
        MemberViewUpdater.onPayDetail(this, data);
    }

    @Override
    public void onWithdrawDetail(HashMap<String, Object> data) {
        MemberViewUpdater.onWithdrawDetail(this, data);
    }

    @Override
    public void onReserveResult(String status) {
        MemberViewUpdater.onReserveResult(this, status);
    }

    @Override
    public void onParceList(List<ParceBean> data) {
        MemberViewUpdater.onParceList(this, data);
    }

    @Override
    public void onStockResult(String note) {
        MemberViewUpdater.onStockResult(this, note);
    }

    @Override
    public void onDeliveryResult(String message) {
        MemberViewUpdater.onDeliveryResult(this, message);
    }

    @Override
    public void onVoucherResult(String payNote) {
        MemberViewUpdater.onVoucherResult(this, payNote);
    }

    @Override
    public void onRedPacketResult(String status) {
        MemberViewUpdater.onRedPacketResult(this, status);
    }

    @Override
    public void onRechargeDetail(HashMap<String, Object> data) {
        MemberViewUpdater.onRechargeDetail(this, data);
    }

    @Override
    public void onSignSuccess(SignSuccessDate successDate) {
        MemberViewUpdater.onSignSuccess(this, successDate);
    }

    @Override
    public void onStoreResult(String payNote) {
        MemberViewUpdater.onStoreResult(this, payNote);
    }

    @Override
    public void onBalanceResult(String message) {
        MemberViewUpdater.onBalanceResult(this, message);
    }

    @Override
    public void onScoreResult(String status) {
        MemberViewUpdater.onScoreResult(this, status);
    }

    @Override
    public void onCheckResult(String message) {
        MemberViewUpdater.onCheckResult(this, message);
    }

    @Override
    public void onModifyResult(String note) {
        MemberViewUpdater.onModifyResult(this, note);
    }

    @Override
    public void onUploadResult(String message) {
        MemberViewUpdater.onUploadResult(this, message);
    }

    @Override
    public void onSaveResult(String message) {
        MemberViewUpdater.onSaveResult(this, message);
    }

    @Override
    public void onEquityCarInfo(EquityCarInfo carInfo) {
        MemberViewUpdater.onEquityCarInfo(this, carInfo);
    }

    @Override
    public void onAgentDetail(HashMap<String, Object> data) {
        MemberViewUpdater.onAgentDetail(this, data);
    }

    @Override
    public void onRemindResult(String message) {
        MemberViewUpdater.onRemindResult(this, message);
    }

    @Override
    public void onDefaultAddressResult(String message) {
        MemberViewUpdater.onDefaultAddressResult(this, message);
    }

    /**
     * Unlike onPayParameter and onCardPayParameter, recharge parameters do not start a payment in
     * this class; they are only forwarded.
     */
    @Override
    public void onRechargePayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.onRechargePayParameter(this, parameter);
    }

    @Override
    public void onTopupResult(String message) {
        MemberViewUpdater.onTopupResult(this, message);
    }

    @Override
    public void onVipResult(String message) {
        MemberViewUpdater.onVipResult(this, message);
    }

    @Override
    public void onEquityResult(String message) {
        MemberViewUpdater.onEquityResult(this, message);
    }

    @Override
    public void onActivateResult(String status) {
        MemberViewUpdater.onActivateResult(this, status);
    }

    @Override
    public void onRewardResult(String message) {
        MemberViewUpdater.onRewardResult(this, message);
    }

    @Override
    public void onSendResult(String message) {
        MemberViewUpdater.onSendResult(this, message);
    }

    @Override
    public void onUnbindCardResult(String message) {
        MemberViewUpdater.onUnbindCardResult(this, message);
    }

    @Override
    public void onTopupTelephone(TopupTelephone data) {
        MemberViewUpdater.onTopupTelephone(this, data);
    }

    /**
     * The countdown length in seconds is forwarded with the message untouched.
     */
    @Override
    public void onCodeSent(String message, int seconds) {
        MemberViewUpdater.onCodeSent(this, message, seconds);
    }

    @Override
    public void onWithdrawError(int viewId, String message) {
        MemberViewUpdater.onWithdrawError(this, viewId, message);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> data) {
        MemberViewUpdater.onMchMemberRecords(this, data);
    }

    @Override
    public void onLockDetail(LockDetailBean data) {
        MemberViewUpdater.onLockDetail(this, data);
    }

    @Override
    public void onDrawResult(String message) {
        MemberViewUpdater.onDrawResult(this, message);
    }

    @Override
    public void onAuthState(Boolean isAgree) {
        MemberViewUpdater.onAuthState(this, isAgree);
    }

    /**
     * Empty, unlike its neighbours: a hint result is neither shown nor forwarded on this screen.
     */
    @Override
    public void onHintResult(String status) {
    }

    @Override
    public void onInvoiceResult(String message) {
        MemberViewUpdater.onInvoiceResult(this, message);
    }

    @Override
    public void onRateResult(String payNote) {
        MemberViewUpdater.onRateResult(this, payNote);
    }

    @Override
    public void onTeamDetail(HashMap<String, Object> data) {
        MemberViewUpdater.onTeamDetail(this, data);
    }

    @Override
    public void onTimeResult(String message) {
        MemberViewUpdater.onTimeResult(this, message);
    }

    @Override
    public void onContactResult(String message) {
        MemberViewUpdater.onContactResult(this, message);
    }

    @Override
    public void onServiceResult(String payNote) {
        MemberViewUpdater.onServiceResult(this, payNote);
    }

    @Override
    public void onShopResult(String status) {
        MemberViewUpdater.onShopResult(this, status);
    }

    /**
     * Sign errors follow the same view id plus message shape as the other error callbacks.
     */
    @Override
    public void onSignError(int viewId, String message) {
        MemberViewUpdater.onSignError(this, viewId, message);
    }

    @Override
    public void onWithdrawInfo(HashMap<String, String> data) {
        MemberViewUpdater.onWithdrawInfo(this, data);
    }

    @Override
    public void onRuleResult(String status) {
        MemberViewUpdater.onRuleResult(this, status);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView data) {
        MemberViewUpdater.onWithdrawRule(this, data);
    }

    @Override
    public void onBonusResult(String message) {
        MemberViewUpdater.onBonusResult(this, message);
    }

    @Override
    public void onLevelIndex(LevelIndex levelIndex) {
        MemberViewUpdater.onLevelIndex(this, levelIndex);
    }

    @Override
    public void onSignDate(SignDate data) {
        MemberViewUpdater.onSignDate(this, data);
    }

    @Override
    public void onIncomeResult(String message) {
        MemberViewUpdater.onIncomeResult(this, message);
    }

    @Override
    public void onDelivery(DeliveryAddressBean.DeliveryBean data) {
        MemberViewUpdater.onDelivery(this, data);
    }

    @Override
    public void onExpressResult(String message) {
        MemberViewUpdater.onExpressResult(this, message);
    }

    @Override
    public void onPosterResult(String message) {
        MemberViewUpdater.onPosterResult(this, message);
    }

    @Override
    public void onScanResult(String status) {
        MemberViewUpdater.onScanResult(this, status);
    }

    @Override
    public void onPhoneInfo(HashMap<String, String> data) {
        MemberViewUpdater.onPhoneInfo(this, data);
    }

    @Override
    public void onPanicBuyOrder(PanicBuyOrderBean data) {
        MemberViewUpdater.onPanicBuyOrder(this, data);
    }

    @Override
    public void onIncomeDetail(HashMap<String, Object> data) {
        MemberViewUpdater.onIncomeDetail(this, data);
    }

    @Override
    public void onMemberRecordClassify(MemberRecordClassFiyBean data) {
        MemberViewUpdater.onMemberRecordClassify(this, data);
    }

    /**
     * Last callback in this class; like most of the ones above it, it is forwarded with this
     * activity as the first argument.
     */
    @Override
    public void onIdentificationNumber(IdentificationNumberBean data) {
        MemberViewUpdater.onIdentificationNumber(this, data);
    }
}
