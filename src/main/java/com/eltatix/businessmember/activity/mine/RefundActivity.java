/*
 * Runs a refund screen where a logged-in member enters an amount and submits it for an account
 * bound to Alipay. The submission must pass three gates in turn: a binding check, a pay-password
 * flag and a 15-second throttle. Server data comes back through MemberView callbacks.
 * onCardDetails sets the withdrawable ceiling and the input hint, and onUserInfoLoaded caches the
 * user and shows the binding state. onRecordTextChanged and onAgreementFlag write the password
 * flag to KvStore, where the submit handler reads it. The amount field's watcher turns the submit
 * button on only for a positive amount not above maxWithdrawAmount. payPassDialog is shared
 * between the password prompt and the result callbacks that close it, and most other callbacks are
 * forwarded unchanged to MemberViewUpdater.
 */
package com.eltatix.businessmember.activity.mine;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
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
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.constants.RCode;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.lzj.pass.dialog.PayPassView;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import app.common.KvStore;
import app.dialog.MessageDialog;
import app.dialog.LeftMessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.LeftMessageDialogListener;
import app.http.ApiManager;
import app.util.AppUtils;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.PasswordStateCallback;
import app.member.presenter2.RefundApplyCallback;
import app.member.presenter2.RefundPayCallback;
import app.member.presenter2.UserInfoCallback;
import app.member.presenter2.WithdrawRuleCallback;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.network.ResultObserver;
import app.dialog.PayPasswordDialog;
import app.presenter.Presenter;
import app.text.TextHelper;
import app.ui.widget.DecimalInputFilter;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The activity is both the MemberView handed to MemberPresenter in createPresenter and the owner
 * of every widget. The callbacks that touch these widgets or KvStore form the refund flow; the
 * long tail of callbacks near the end only pass their arguments to MemberViewUpdater.
 */
public class RefundActivity extends JYKMVPActivity implements MemberView {
    @BindView(R.id.inputEt)
    public AppCompatEditText inputEt;
    @BindView(R.id.allMoneyIntoTv)
    public AppCompatTextView allMoneyIntoTv;
    @BindView(R.id.payAlipayLayout)
    public LinearLayout payAlipayLayout;
    @BindView(R.id.payAlipayCb)
    public AppCompatCheckBox payAlipayCb;
    @BindView(R.id.presentStored)
    public AppCompatTextView presentStoredTv;
    @BindView(R.id.submit_report_btn)
    public AppCompatButton submitReportBtn;
    @BindView(R.id.bing_state)
    public AppCompatTextView goBindState;
    @BindView(R.id.goBind)
    public AppCompatTextView goBind;
    @BindView(R.id.toolbarRightImgs)
    public ImageView toolbarRightImgs;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    /**
     * tipText keeps the "tip" value from onCardDetails, which also becomes the input hint.
     * ruleText is rebuilt from scratch by onWithdrawRule each time the rules are requested.
     */
    public String tipText, ruleText;
    /**
     * Ceiling for the amount. amountWatcher rejects anything larger, and the all-amount button
     * fills it in. It stays 0.0 until onCardDetails parses "canWidthraw", so before that any
     * positive input counts as over the balance.
     */
    public double maxWithdrawAmount;
    /**
     * Assigned only in onFootprintName and dismissed by onAccountStatus, onCardObjectMap,
     * onHelpTitle, onLoginObjectMap and the prompt's own cancel callbacks. onAccountStatus and
     * onLoginObjectMap tolerate null here.
     */
    public PayPasswordDialog payPassDialog;
    @Override
    public void initData() {
        // The cast holds because createPresenter always returns a MemberPresenter. The same cast
        // is repeated in every handler below.
        MemberPresenter presenter = (MemberPresenter)getPresenter();
        // pageIndex is inherited from the base activity, since this class declares no field of
        // that name.
        presenter.loadPageData(pageIndex);
    }

    @Override
    public void initViews() {
        // Sets the title bar text to the word for refund.
        setTitleBar("退款");
        iv_close.setVisibility(View.INVISIBLE);
        // The button starts in the same disabled, 60%-alpha state that amountWatcher applies to an
        // empty field, so the screen opens consistent with its empty input.
        submitReportBtn.setAlpha(0.6f);
        submitReportBtn.setClickable(false);
        submitReportBtn.setEnabled(false);
        // The Alipay option starts checked, since it is the payout method the binding checks below
        // refer to.
        payAlipayCb.setChecked(true);
        // The filter is set before the watcher is added; typed input passes through the filter
        // before the text changes, so the watcher sees the filtered text.
        inputEt.setFilters(new InputFilter[]{new DecimalInputFilter()});
        inputEt.addTextChangedListener(amountWatcher);

        // The user-info request is skipped unless the "isLoginApp" flag is set. In that case
        // chatManager keeps whatever UserInfo it already held, and the binding labels keep their
        // current text.
        if (KvStore.getBoolean("isLoginApp")) {
            MemberPresenter presenter = (MemberPresenter)getPresenter();
            UserInfoCallback callback = new UserInfoCallback(presenter);
            // subscribeOn(Schedulers.io()) runs the request off the main thread, and
            // observeOn(AndroidSchedulers.mainThread()) delivers the result back on it. Results
            // must arrive there because the callbacks they lead to update views. Every request in
            // this class uses the same pairing.
            ApiManager.getInstance().getApiService().getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver(callback));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initListeners() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also runs amountWatcher. Its empty branch disables submit and
                // hides this icon as well.
                inputEt.setText("");
                iv_close.setVisibility(View.INVISIBLE);
            }
        });
        toolbarRightImgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberPresenter presenter = (MemberPresenter)getPresenter();
                // Shows the loading dialog before the rules request, so a tap on the toolbar image
                // gives feedback at once. The rules then arrive in onWithdrawRule, which builds
                // the explanation dialog.
                presenter.view.onShow();
                WithdrawRuleCallback callback = new WithdrawRuleCallback(presenter);
                ApiManager.getInstance().getApiService().getWithdrawRule().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(callback));

            }
        });
        allMoneyIntoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text runs amountWatcher, which re-evaluates the button. For example,
                // with a maximum of 128.5 the field gets the formatted amount, and the watcher
                // compares its parsed value against 128.5 again.
                inputEt.setText(AppUtils.formatAmount(Double.valueOf(maxWithdrawAmount)));
            }
        });
        payAlipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否已经绑定  未绑定还是未设置密码
                if (BaseApplication.instance.chatManager.getUserInfo().isCardBind()) {
                    jumpActivity(UnbindAlipayActivity.class, false);
                } else {
                    jumpActivity(MemberPayCertifyActivity.class, false);
                }

            }
        });
        submitReportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否已经绑定  未绑定还是未设置密码
                //然后走的下一步  是否设置了密码
                if (BaseApplication.instance.chatManager.getUserInfo().isCardBind()) {
                    //已经设置过密码
                    if (KvStore.getBoolean("IsSetPassWordIntergal")) {
                        //发起退款，两次发起之间至少间隔 15 秒
                        long lastTime = KvStore.storage.getLong("return_15", 0L);
                        long currentTimeMillis = System.currentTimeMillis();
                        boolean allowed;
                        // The timestamp is saved as soon as the attempt is allowed, before the
                        // request goes out. A request that later fails or is rejected therefore
                        // still starts a fresh 15-second window.
                        if (currentTimeMillis - lastTime >= 15000L) {
                            allowed = true;
                            KvStore.put("return_15", currentTimeMillis);
                        } else {
                            allowed = false;
                        }
                        if (!allowed) {
                            // The stored value is read again here; on this blocked path it is
                            // still the time of the last allowed attempt.
                            long savedTime = KvStore.storage.getLong("return_15", 0L);
                            // Example: stored 100000, now 108400. Elapsed time is 8400 ms, leaving
                            // 6600 ms, and integer division by 1000 gives 6 for the toast. When
                            // under 1000 ms remain, the division yields 0 and the toast shows 1
                            // instead, so it never says zero seconds.
                            long value = (15000L - (System.currentTimeMillis() - savedTime)) / 1000L;
                            showToast(TextHelper.newBuilderOf("请您").append(value == 0L ? 1L : value)
                                    .append("s后再发起立即退款！").toString());
                            return;
                        }
                        MemberPresenter presenter = (MemberPresenter)getPresenter();
                        // The button can only be enabled after amountWatcher parsed this same text
                        // as a positive value within maxWithdrawAmount.
                        double amount = Double.parseDouble(inputEt.getText().toString());
                        // The loading dialog goes up before the request, and the request sends
                        // only the amount.
                        presenter.view.onShow();
                        RefundApplyCallback callback = new RefundApplyCallback(presenter);
                        ApiManager.getInstance().getApiService().applyRefund(amount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResultObserver(callback));
                    } else {
                        // Password flag is false. This dialog offers the set-password screen
                        // through its confirm action.
                        MessageDialog dialog = new MessageDialog(RefundActivity.this);
                        dialog.titleTv.setText("提示");
                        // The message is BaseApplication.sessionId, which onRecordTextChanged
                        // fills with the server's text when the password check answers with HTTP
                        // 400.
                        dialog.messageTv.setText(BaseApplication.sessionId);
                        dialog.setLeftButton("是");
                        dialog.setRightButton("否");
                        dialog.dialogListener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty activty) {
                                // After SetPasswordActivity closes, onResume runs the password
                                // check again and refreshes the flag this branch depends on.
                                jumpActivity(SetPasswordActivity.class, false);
                            }

                            @Override
                            public void onCancel(BaseDialogActivty activty) {
                                activty.dismiss();
                            }
                        };
                        dialog.show();
                    }
                } else {
                    // The account is not bound. Confirm opens the certification screen used for
                    // binding, and cancel only dismisses the dialog.
                    MessageDialog dialog = new MessageDialog(RefundActivity.this);
                    dialog.titleTv.setText("提示");
                    dialog.messageTv.setText("请先绑定支付宝");
                    dialog.setLeftButton("去绑定");
                    dialog.setRightButton("再等等");
                    dialog.dialogListener = new MessageDialogListener() {
                        @Override
                        public void onConfirm(BaseDialogActivty activty) {
                            jumpActivity(MemberPayCertifyActivity.class, false);
                        }

                        @Override
                        public void onCancel(BaseDialogActivty activty) {
                            activty.dismiss();
                        }
                    };
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void onShow() {
        // The presenter signals loading through onShow and onHide, which map straight to the base
        // activity's loading dialog.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, not only on first start. Order details and the
        // pay-password state are fetched again, so changes made in the bind, unbind or
        // set-password screens opened from here are picked up.
        super.onResume();
        MemberPresenter presenter = (MemberPresenter)getPresenter();
        presenter.loadOrderDetails();
        MemberPresenter statePresenter = (MemberPresenter)getPresenter();
        PasswordStateCallback callback = new PasswordStateCallback(statePresenter);
        // The password check needs no arguments; its outcome lands in the KvStore flag that the
        // submit handler reads.
        ApiManager.getInstance().getApiService().checkPayPassword().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Keeps the submit button and the clear icon in step with the amount field after every edit,
     * including edits made in code by the clear icon and the all-amount button.
     */
    public TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 0) {
                // Example with maxWithdrawAmount 50: "60" shows the over-balance toast and
                // disables submit. "0.00" disables it without a toast. "12.5" enables it at full
                // alpha.
                if (Double.parseDouble(editable.toString()) > maxWithdrawAmount) {
                    showToast("输入金额超过余额");
                    submitReportBtn.setClickable(false);
                    submitReportBtn.setEnabled(false);
                    submitReportBtn.setAlpha(0.6f);
                } else {
                    // Any form of zero, such as "0" or "0.0", parses to 0.0 and keeps the button
                    // off, so a zero refund cannot be submitted.
                    if (Double.parseDouble(editable.toString()) == 0) {
                        submitReportBtn.setClickable(false);
                        submitReportBtn.setEnabled(false);
                        submitReportBtn.setAlpha(0.6f);
                    } else {
                        submitReportBtn.setClickable(true);
                        submitReportBtn.setEnabled(true);
                        submitReportBtn.setAlpha(1f);
                    }
                }
                // The clear icon shows for any non-empty text, including an amount over the limit,
                // so an invalid entry can still be wiped with one tap.
                iv_close.setVisibility(View.VISIBLE);
            } else {
                submitReportBtn.setClickable(false);
                submitReportBtn.setEnabled(false);
                submitReportBtn.setAlpha(0.6f);
                iv_close.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    public void onError(String message) {
        // Presenter error messages are shown as a toast, and the screen stays open.
        showToast(message);
    }

    @Override
    public void onCardDetails(HashMap<String, String> map) {
        // Expects the keys "tip", "canWidthraw", "presentStored" and "persentTip".
        // Double.parseDouble throws on an absent or non-numeric "canWidthraw" or "presentStored"
        // value.
        tipText = map.get("tip");
        // This value becomes the ceiling that amountWatcher and the all-amount button use.
        maxWithdrawAmount = Double.parseDouble(map.get("canWidthraw"));
        inputEt.setHint(tipText);
        // Example: "0" or "-1" hides the stored-amount line, and "3.20" shows it. The "persentTip"
        // text is set in both cases, so it is ready if a later call makes the line visible.
        if (Double.parseDouble(map.get("presentStored")) <= 0){
            presentStoredTv.setVisibility(View.GONE);
        }else {
            presentStoredTv.setVisibility(View.VISIBLE);
        }
        presentStoredTv.setText(map.get("persentTip"));
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> map) {
        // Forwarded as received; this screen keeps none of the map.
        MemberViewUpdater.showWithdrawDetails(this, map);
    }

    @Override
    public void onAccountStatus(String text) {
        // The status can arrive without the password prompt ever having been built, so the
        // reference is checked before dismissing.
        if (payPassDialog!=null){
            payPassDialog.dismiss();
        }
        showToast(text);
    }

    /**
     * Code "0" continues with queryWithdrawal using "outBizNO". Any other code closes the screen and
     * shows the success toast.
     */
    @Override
    public void onCardObjectMap(HashMap<String, Object> objectMap) {
        // Requires payPassDialog to have been created by onFootprintName.
        payPassDialog.dismiss();
        // equals compares against the String "0". A numeric 0 stored in the map takes the else
        // branch and closes the screen.
        if (objectMap.get("code").equals("0")) {
            MemberPresenter presenter = (MemberPresenter)getPresenter();
            // Code "0" continues with a follow-up query keyed by the "outBizNO" value, and the
            // screen stays open while that query runs.
            presenter.queryWithdrawal(objectMap.get("outBizNO").toString());
        } else {
            // The screen is finished before the toast, so the success message stays visible after
            // the user is returned to the previous screen.
            finish();
            showToast("退款成功");
        }
    }

    @Override
    public void onCardStatus(String text) {
        showToast(text);
    }

    @Override
    public void onStringStatus(String text) {
        showToast(text);
    }

    @Override
    public void onRechargeResult(String result) {

    }

    /**
     * Builds a new password dialog on each call and replaces the previous reference in
     * payPassDialog. The later result callbacks dismiss the dialog held there.
     */
    @Override
    public void onFootprintName(String message) {
        // Each call builds a fresh dialog and overwrites the previous reference. Later dismiss
        // calls therefore reach only the latest prompt.
        payPassDialog = new PayPasswordDialog(RefundActivity.this);
        PayPassView payPassView = payPassDialog.getPassView();
        payPassView.c(false);
        // Sets the prompt to ask for the pay password and clears the second text view.
        payPassView.g_3.setText("请输入支付密码");
        payPassView.h.setText("");
        payPassView.b(false);
        // b receives the entered password and sends the refund. a and c both only dismiss the
        // prompt.
        payPassView.setPayClickListener(new PayPassView.b() {
            @Override
            public void b(String password) {
                //调接口退款
                MemberPresenter presenter = (MemberPresenter)getPresenter();
                // The amount is read from the field when the password is confirmed, not when the
                // prompt was built, so edits made in between are what gets sent.
                double amount = Double.parseDouble(inputEt.getText().toString());
                // Only the encoded form from AppUtils.encodePassword is placed in the request map.
                String encodedPassword = AppUtils.encodePassword(password);
                presenter.view.onShow();
                RefundPayCallback callback = new RefundPayCallback(presenter);
                // The body carries two entries, "amount" as a Double and "pwd" as the encoded
                // string. ApiManager.toRequestBody turns them into the request body.
                HashMap<String, Object> map = new HashMap<>();
                map.put("amount", amount);
                map.put("pwd", encodedPassword);
                ApiManager.getInstance().getApiService().refundWithPassword(ApiManager.toRequestBody(map))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(callback));
            }

            @Override
            public void a() {
                payPassDialog.dismiss();
            }

            @Override
            public void c() {
                payPassDialog.dismiss();
            }
        });
    }

    @Override
    public void onHelpTitle(String message) {
        // Requires payPassDialog to have been created by onFootprintName.
        payPassDialog.dismiss();
        // The prompt is closed before the toast, so the message is not hidden behind it.
        showToast(message);
    }

    @Override
    public void onSignDetails(HashMap<String, String> map) {
        MemberPresenter presenter = (MemberPresenter)getPresenter();
        // Passes the "requestId" and "privateKey" entries on. HashMap.get returns null for an
        // absent key, so a missing entry reaches the presenter as null.
        presenter.loadUserInfo(map.get("requestId"), map.get("privateKey"));
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> objectMap) {
        // Same outcome handling as onCardObjectMap, but this one tolerates a prompt that was never
        // built.
        if (payPassDialog != null) {
            payPassDialog.dismiss();
        }
        // As above, only the String "0" continues to the follow-up query; any other code finishes
        // the screen with the success toast.
        if (objectMap.get("code").equals("0")) {
            MemberPresenter presenter = (MemberPresenter)getPresenter();
            presenter.queryWithdrawal(objectMap.get("outBizNO").toString());
        } else {
            finish();
            showToast("退款成功");
        }
    }

    @Override
    public void onUserMap(HashMap<String, String> map) {
        MemberViewUpdater.showUserDetails(this, map);
    }

    @Override
    public void onAgreementFlag(Boolean flag) {
        // Writes the flag the submit handler checks; true skips the set-password dialog on the
        // next tap.
        KvStore.put("IsSetPassWordIntergal", flag);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView withdrawRuleView) {
        // Joins six rule values with newlines, one per line, ending with a trailing newline. The
        // field is overwritten on every call.
        ruleText = withdrawRuleView.getActualArriveWithdrawRate() + "\n" +
                withdrawRuleView.getWithdrawalServiceFee() + "\n" +
                withdrawRuleView.getMinWithdraw() + "\n" +
                withdrawRuleView.getPersent() + "\n" +
                withdrawRuleView.getMaxWithdrawOfDay() + "\n" +
                withdrawRuleView.getWithdrawTime() + "\n";
        LeftMessageDialog dialog = new LeftMessageDialog(this);
        dialog.titleTv.setText("支付宝退款规则说明");
        dialog.messageTv.setText(ruleText);
        dialog.confirmTv.setText("知道了");
        // The dialog cannot be closed with the back key or by touching outside it, so the user
        // must use its confirm text.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Anonymous listener with no overrides, so only the interface's own defaults apply.
        dialog.dialogListener = new LeftMessageDialogListener() {
        };
        dialog.show();
    }

    @Override
    public void onPickupPoints(List<NearByPickupPointBean> points) {
        MemberViewUpdater.showSignList(this, points);
    }

    @Override
    public void onAddressUpdated(String name) {
        MemberViewUpdater.showTopupNote(this, name);
    }

    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean bean) {
        MemberViewUpdater.showIdentityNumber(this, bean);
    }

    @Override
    public void onAddressDeleted(String name) {
        MemberViewUpdater.showIdentityTip(this, name);
    }

    @Override
    public void onAddressResult(ResultWrapper r) {
        MemberViewUpdater.handleResult(this, r);
    }

    @Override
    public void onCouponCodeLoaded(String text) {
        MemberViewUpdater.showTopupName(this, text);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> items) {
        MemberViewUpdater.showFootprintGoods(this, items);
    }

    @Override
    public void onCouponTip(String text) {
        MemberViewUpdater.showFootprintTime(this, text);
    }

    @Override
    public void onCouponNote(String text) {
        MemberViewUpdater.showIdentityNote(this, text);
    }

    @Override
    public void onParcelLoaded(ParceBean bean) {
        MemberViewUpdater.showParcel(this, bean);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean bean) {
        MemberViewUpdater.showMemberCard(this, bean);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> items) {
        MemberViewUpdater.showPayList(this, items);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean carBean) {
        MemberViewUpdater.showShopCart(this, carBean);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> revenues) {
        MemberViewUpdater.showTopupList(this, revenues);
    }

    @Override
    public void onLevelTextChanged(int level, String name) {
        MemberViewUpdater.showTelephoneText(this, level, name);
    }

    @Override
    public void onLevelNameLoaded(String name) {
        MemberViewUpdater.showRecordMemo(this, name);
    }

    @Override
    public void onChatOrderReady(OrderInfoParams params) {
        MemberViewUpdater.startChatOrder(this, params);
    }

    @Override
    public void onFeedbackSent(String message) {
        MemberViewUpdater.showGiftCode(this, message);
    }

    @Override
    public void onFeedbackTip(String text) {
        MemberViewUpdater.showBalanceTip(this, text);
    }

    @Override
    public void onFeedbackNote(String text) {
        MemberViewUpdater.showOrderCodeTip(this, text);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayParameter(this, parameter);
    }

    @Override
    public void onPayTip(String text) {
        MemberViewUpdater.showPayName(this, text);
    }

    @Override
    public void onPayNote(String text) {
        MemberViewUpdater.showTip(this, text);
    }

    @Override
    public void onPayResult(ResultWrapper r) {
        MemberViewUpdater.handleLevelResult(this, r);
    }

    @Override
    public void onPayStatus(String text) {
        MemberViewUpdater.showTopupTip(this, text);
    }

    @Override
    public void onPayMessage(String text) {
        MemberViewUpdater.showSignTip(this, text);
    }

    @Override
    public void onPointsTip(String text) {
        MemberViewUpdater.showWithdrawName(this, text);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> records) {
        MemberViewUpdater.showEquityList(this, records);
    }

    @Override
    public void onPointsNote(String text) {
        MemberViewUpdater.showPointsHint(this, text);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean bean) {
        MemberViewUpdater.showCkLevel(this, bean);
    }

    @Override
    public void onInviteCodeLoaded(String code) {
        MemberViewUpdater.showOrderPayTime(this, code);
    }

    @Override
    public void onInviteTip(String text) {
        MemberViewUpdater.showBalanceNote(this, text);
    }

    @Override
    public void onInviteMaps(List<HashMap<String, String>> maps) {
        MemberViewUpdater.showShopList(this, maps);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> map) {
        MemberViewUpdater.showTeamDetails(this, map);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> data) {
        MemberViewUpdater.showCardList(this, data);
    }

    @Override
    public void onHelpTip(String text) {
        MemberViewUpdater.showAvatar(this, text);
    }

    @Override
    public void onHelpNote(String text) {
        MemberViewUpdater.showRecordTitle(this, text);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> merchants) {
        MemberViewUpdater.showCouponList(this, merchants);
    }

    @Override
    public void onFootprintTip(String text) {
        MemberViewUpdater.showGiftName(this, text);
    }

    @Override
    public void onFootprintNote(String text) {
        MemberViewUpdater.showIdentityText(this, text);
    }

    @Override
    public void onFootprintTime(String text) {
        MemberViewUpdater.showProfileTip(this, text);
    }

    @Override
    public void onOrderTitle(String text) {
        MemberViewUpdater.showHelpTitle(this, text);
    }

    @Override
    public void onOrderNote(String text) {
        MemberViewUpdater.showIdentityLabel(this, text);
    }

    @Override
    public void onOrderList(List<MineOrderBean> orderList) {
        MemberViewUpdater.showParcelList(this, orderList);
    }

    @Override
    public void onAccountTip(String text) {
        MemberViewUpdater.showProfileNote(this, text);
    }

    @Override
    public void onAccountNote(String text) {
        MemberViewUpdater.showOrderNote(this, text);
    }

    @Override
    public void onBankNameLoaded(String text) {
        MemberViewUpdater.showFootprintName(this, text);
    }

    @Override
    public void onBankTip(String text) {
        MemberViewUpdater.showBankTip(this, text);
    }

    @Override
    public void onBankResult(ResultWrapper r) {
        MemberViewUpdater.handlePanicResult(this, r);
    }

    @Override
    public void onBankDetails(HashMap<String, String> map) {
        MemberViewUpdater.showUserMap(this, map);
    }

    @Override
    public void onAgreementChanged(Boolean valid) {
        MemberViewUpdater.setOrderFlag(this, valid);
    }

    @Override
    public void onAgreementTip(String text) {
        MemberViewUpdater.showAddressNote(this, text);
    }

    @Override
    public void onAgreementNote(String text) {
        MemberViewUpdater.showCollectTip(this, text);
    }

    @Override
    public void onWechatDetail(WechatDetailBean wechatDetailBean) {
        MemberViewUpdater.showWechatDetail(this, wechatDetailBean);
    }

    @Override
    public void onTeamTip(String text) {
        MemberViewUpdater.showTeamHint(this, text);
    }

    @Override
    public void onTeamMessage(String text) {
        MemberViewUpdater.showTeamMessage(this, text);
    }

    @Override
    public void onBindListLoaded(BindListBean bean) {
        MemberViewUpdater.showBindList(this, bean);
    }

    @Override
    public void onBindTip(String text) {
        MemberViewUpdater.showTeamTip(this, text);
    }

    @Override
    public void onShareUrl(String code) {
        MemberViewUpdater.showRecordName(this, code);
    }

    @Override
    public void onShareTip(String text) {
        MemberViewUpdater.showTelephoneTime(this, text);
    }

    @Override
    public void onShareNote(String text) {
        MemberViewUpdater.showCartName(this, text);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> goods) {
        MemberViewUpdater.showFootMarkGoods(this, goods);
    }

    @Override
    public void onFootMarkTip(String text) {
        MemberViewUpdater.showFootMarkTip(this, text);
    }

    @Override
    public void onWalletTip(String text) {
        MemberViewUpdater.showWalletTip(this, text);
    }

    @Override
    public void onWalletNote(String text) {
        MemberViewUpdater.showWalletNote(this, text);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> map) {
        MemberViewUpdater.showOrderDetails(this, map);
    }

    @Override
    public void onOrderPage(List<MineOrderBean> orders, int pageIndex) {
        MemberViewUpdater.showOrderPage(this, orders, pageIndex);
    }

    @Override
    public void onOrderMessage(String text) {
        MemberViewUpdater.showOrderMessage(this, text);
    }

    @Override
    public void onCouponMessage(String text) {
        MemberViewUpdater.showCouponMessage(this, text);
    }

    @Override
    public void onWxIndexLoaded(WxIndex index) {
        MemberViewUpdater.showWxIndex(this, index);
    }

    @Override
    public void onShareMessage(String text) {
        MemberViewUpdater.showShareMessage(this, text);
    }

    @Override
    public void onBindNote(String text) {
        MemberViewUpdater.showBindNote(this, text);
    }

    @Override
    public void onRushOrders(List<RushOrderBean> orders, int pageIndex) {
        // As with onOrderPage, the parameter shadows the inherited pageIndex field.
        MemberViewUpdater.showRushOrders(this, orders, pageIndex);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean bean) {
        MemberViewUpdater.showLockDetail(this, bean);
    }

    @Override
    public void onLockTip(String text) {
        MemberViewUpdater.showLockTip(this, text);
    }

    @Override
    public void onRecordClassifyLoaded(MemberRecordClassFiyBean bean) {
        MemberViewUpdater.showRecordClassify(this, bean);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> objectMap) {
        MemberViewUpdater.showRushDetails(this, objectMap);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo carInfo) {
        MemberViewUpdater.showEquityCar(this, carInfo);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayCode(this, parameter);
    }

    @Override
    public void onBalanceChanged(String balance) {
        MemberViewUpdater.showFootprintNote(this, balance);
    }

    @Override
    public void onBalanceTip(String text) {
        MemberViewUpdater.showShareTip(this, text);
    }

    @Override
    public void onBalanceNote(String text) {
        MemberViewUpdater.showParcelTip(this, text);
    }

    @Override
    public void onBalanceStatus(String text) {
        MemberViewUpdater.showCouponTime(this, text);
    }

    @Override
    public void onCodeSent(String message) {
        MemberViewUpdater.showPayInfoTip(this, message);
    }

    @Override
    public void onCodeVerified(String message) {
        MemberViewUpdater.showTelephoneTip(this, message);
    }

    @Override
    public void onCodeTip(String text) {
        MemberViewUpdater.showLevelHint(this, text);
    }

    @Override
    public void onTopupTelephone(TopupTelephone telephone) {
        MemberViewUpdater.showTopupTelephone(this, telephone);
    }

    @Override
    public void onCountdownChanged(String message, int countdown) {
        // The countdown is passed on as is; this activity keeps no timer of its own.
        MemberViewUpdater.showCountdown(this, message, countdown);
    }

    @Override
    public void onTopupTip(String text) {

    }

    @Override
    public void onStatusTextChanged(int status, String text) {
        MemberViewUpdater.showEquityText(this, status, text);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> records) {
        MemberViewUpdater.showShareList(this, records);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean countBean) {
        MemberViewUpdater.showOrderCount(this, countBean);
    }

    @Override
    public void onTeamList(List<CKTeamBean> list) {
        MemberViewUpdater.showAddressList(this, list);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> records) {
        MemberViewUpdater.showLevelRevenues(this, records);
    }

    @Override
    public void onLevelTip(String text) {
        MemberViewUpdater.showTeamName(this, text);
    }

    @Override
    public void onLevelNote(String text) {
        MemberViewUpdater.showOrderPayNote(this, text);
    }

    @Override
    public void onLevelName(String name) {
        MemberViewUpdater.showLevelName(this, name);
    }

    @Override
    public void onLevelStatus(String text) {
        MemberViewUpdater.showAddressTip(this, text);
    }

    @Override
    public void onOrderPayLoaded(OrderPay orderPay) {
        MemberViewUpdater.showOrderPay(this, orderPay);
    }

    @Override
    public void onTopupTextChanged(int status, String text) {
        // status and text are forwarded unchanged, and no KvStore key is touched.
        MemberViewUpdater.showPointsText(this, status, text);
    }

    @Override
    public void onTopupNote(String text) {
        MemberViewUpdater.showSignText(this, text);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean bean) {
        MemberViewUpdater.showShareInfo(this, bean);
    }

    @Override
    public void onAddressList(List<AddressBean> list) {
        MemberViewUpdater.showFootprintList(this, list);
    }

    @Override
    public void onAddressTip(String text) {
        MemberViewUpdater.showAddressHint(this, text);
    }

    @Override
    public void onAddressNote(String text) {
        MemberViewUpdater.showOrderPayTip(this, text);
    }

    @Override
    public void onRecordResult(ResultWrapper r) {
        // Delegates to the helper; this screen's refund state is unaffected.
        MemberViewUpdater.handleFootprintResult(this, r);
    }

    @Override
    public void onRecordFlag(Boolean success) {
        MemberViewUpdater.setRecordFlag(this, success);
    }

    @Override
    public void onRecordTip(String message) {
        MemberViewUpdater.showUserNote(this, message);
    }

    @Override
    public void onRecordNote(String text) {
        MemberViewUpdater.showCardNo(this, text);
    }

    @Override
    public void onRecordName(String name) {
        MemberViewUpdater.showRushName(this, name);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> list) {
        // The card list is forwarded as received.
        MemberViewUpdater.showRevenueList(this, list);
    }

    @Override
    public void onIdentityTip(String text) {
        MemberViewUpdater.showMemberName(this, text);
    }

    @Override
    public void onIdentityNote(String text) {
        MemberViewUpdater.showEquityTip(this, text);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> objectMap) {
        MemberViewUpdater.showCollectDetails(this, objectMap);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> map) {
        MemberViewUpdater.showRushItems(this, map);
    }

    @Override
    public void onIdentityStatus(String text) {
        MemberViewUpdater.showTelephoneNote(this, text);
    }

    @Override
    public void onParcelList(List<ParceBean> list) {
        MemberViewUpdater.showCartList(this, list);
    }

    @Override
    public void onParcelTip(String text) {
        MemberViewUpdater.showFootprintTip(this, text);
    }

    @Override
    public void onParcelNote(String text) {
        MemberViewUpdater.showRecordTip(this, text);
    }

    @Override
    public void onTeamNote(String text) {
        MemberViewUpdater.showPanicTip(this, text);
    }

    @Override
    public void onTeamStatus(String text) {
        MemberViewUpdater.showGiftTip(this, text);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> objectMap) {
        MemberViewUpdater.showPayDetails(this, objectMap);
    }

    @Override
    public void onSignSuccess(SignSuccessDate signSuccessDate) {
        // Forwarded unchanged; sign-in data is not shown by this screen's own widgets.
        MemberViewUpdater.showSignSuccess(this, signSuccessDate);
    }

    @Override
    public void onShopTip(String text) {
        MemberViewUpdater.showOrderId(this, text);
    }

    @Override
    public void onShopNote(String text) {
        MemberViewUpdater.showBankName(this, text);
    }

    @Override
    public void onShopStatus(String text) {
        MemberViewUpdater.showShareName(this, text);
    }

    @Override
    public void onNicknameChanged(String nickname) {
        MemberViewUpdater.showLevelNote(this, nickname);
    }

    @Override
    public void onNicknameTip(String text) {
        MemberViewUpdater.showShopName(this, text);
    }

    @Override
    public void onNicknameNote(String text) {
        MemberViewUpdater.showOrderCode(this, text);
    }

    @Override
    public void onNicknameStatus(String text) {
        MemberViewUpdater.showAddressName(this, text);
    }

    @Override
    public void onEquityTip(String text) {
        MemberViewUpdater.showPhone(this, text);
    }

    @Override
    public void onEquityNote(String text) {
        MemberViewUpdater.showMemberTip(this, text);
    }

    @Override
    public void onAgreementStatus(String text) {
        MemberViewUpdater.showBalance(this, text);
    }

    @Override
    public void onCardTip(String text) {
        MemberViewUpdater.showPointsTip(this, text);
    }

    @Override
    public void onCardNote(String text) {
        MemberViewUpdater.showRecordText(this, text);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayInfo(this, parameter);
    }

    @Override
    public void onNameUpdated(String name) {
        MemberViewUpdater.showTelephoneName(this, name);
    }

    @Override
    public void onNameTip(String text) {
        MemberViewUpdater.showWithdrawTip(this, text);
    }

    @Override
    public void onNameNote(String text) {
        MemberViewUpdater.showNoteName(this, text);
    }

    @Override
    public void onNameStatus(String text) {
        MemberViewUpdater.showPayInfoNote(this, text);
    }

    @Override
    public void onNameTextChanged(int status, String text) {
        // Status and text are forwarded in the same order.
        MemberViewUpdater.showLevelText(this, status, text);
    }

    @Override
    public void onPhoneChanged(String phone) {
        MemberViewUpdater.showNickname(this, phone);
    }

    @Override
    public void onPhoneFlag(Boolean valid) {
        MemberViewUpdater.setAgreementChecked(this, valid);
    }

    @Override
    public void onPhoneNote(String text) {
        MemberViewUpdater.showOrderTime(this, text);
    }

    @Override
    public void onRegisterTip(String text) {
        MemberViewUpdater.showUserTime(this, text);
    }

    @Override
    public void onUserShareLoaded(UserShare share) {
        MemberViewUpdater.showUserShare(this, share);
    }

    @Override
    public void onRegisterMessage(String message) {
        MemberViewUpdater.showRecordTime(this, message);
    }

    @Override
    public void onRegisterNote(String text) {
        MemberViewUpdater.showParcelName(this, text);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> list) {
        MemberViewUpdater.showCollectItems(this, list);
    }

    @Override
    public void onSignNote(String text) {
        MemberViewUpdater.showWithdrawNote(this, text);
    }

    @Override
    public void onSignTextChanged(int status, String text) {
        // Same pass-through shape as onNameTextChanged.
        MemberViewUpdater.showHelpText(this, status, text);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> list) {
        MemberViewUpdater.showTeamList(this, list);
    }

    @Override
    public void onUserInfoLoaded(UserInfo response) {
        //保存用户信息
        BaseApplication.instance.chatManager.setUserInfo(response);
        boolean loggedIn = KvStore.getBoolean("isLoginApp");
        String cardAliNick, emptyNick = "";
        //判断是否绑定支付宝过
        if (loggedIn && BaseApplication.instance.chatManager.getUserInfo() != null && BaseApplication.instance.chatManager.getUserInfo().isCardBind()) {
            //获取支付宝昵称
            cardAliNick = BaseApplication.instance.chatManager.getUserInfo().getCardAliNick();
            // Example: nickname "abc" gives the bound prefix followed by "abc". An empty nickname
            // leaves the prefix alone, because emptyNick adds nothing.
            goBind.setText(TextHelper.newBuilderOf("已绑定").append(!AppUtils.isEmpty(cardAliNick) ? cardAliNick : emptyNick).toString());
            // The state label then offers unbinding, matching the screen the Alipay row opens for
            // a bound account.
            goBindState.setText("去解绑");
        } else {
            //设置提示绑定文案
            goBind.setText("");
            goBindState.setText("去绑定");
        }
    }
    /**
     * Shows the message first, then hands the error to AppUtils.handleRequestError.
     */
    @Override
    public void onLevelChanged(int level, String message) {
        showToast(message);
        AppUtils.handleRequestError(this);
    }

    @Override
    public void onRecordTextChanged(int level, String text) {
        // Example: a level equal to RCode.HTTP_400.code() marks the password as not set and keeps
        // text in sessionId, which the submit dialog then shows. Any other level, whatever its
        // value, marks the password as set.
        if (level == RCode.HTTP_400.code()) {
            KvStore.put("IsSetPassWordIntergal", Boolean.FALSE);
            BaseApplication.sessionId = text;
        } else {
            KvStore.put("IsSetPassWordIntergal", Boolean.TRUE);
        }
    }

    @Override
    public void onWithdrawTip(String text) {
        // Forwarded unchanged, like the other tip callbacks.
        MemberViewUpdater.showProfileName(this, text);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex levelIndex) {
        MemberViewUpdater.showLevelIndex(this, levelIndex);
    }

    @Override
    public void onSignDateLoaded(SignDate signDate) {
        MemberViewUpdater.showSignDate(this, signDate);
    }

    @Override
    public void onSignDateTip(String text) {
        MemberViewUpdater.showOrderStatus(this, text);
    }

    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean deliveryBean) {
        // The only delegate here that takes a nested bean type; it is passed on as received.
        MemberViewUpdater.showDeliveryBean(this, deliveryBean);

    }

    @Override
    public void onDeliveryTip(String text) {
        MemberViewUpdater.showCouponTitle(this, text);
    }

    @Override
    public void onDeliveryNote(String text) {
        MemberViewUpdater.showPointsNote(this, text);
    }

    @Override
    public void onWithdrawName(String text) {
        MemberViewUpdater.showPanicName(this, text);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> objectMap) {
        // The object map is forwarded without reading its "code" entry, unlike onCardObjectMap.
        MemberViewUpdater.showCouponDetails(this, objectMap);
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean panicBuyOrder) {
        // Forwarded as received; nothing in the refund flow uses this order.
        MemberViewUpdater.showPanicOrder(this, panicBuyOrder);
    }
}
