/*
 * Runs a phone-number and SMS-code login screen and routes the user onward once login succeeds.
 * initData reads the product and session extras, initViews binds the views and watches both
 * fields, and onClick checks input before handing SMS and register requests to LoginPresenter. The
 * LoginContract callbacks then drive the screen: onPhoneError starts the resend countdown,
 * showLoginView, onExtrasLoaded and onUserInfoLoaded chain the login-key and user-data requests,
 * and onResultCode and setLoading choose the next screen. linkUrl, set by showWarning, is shared
 * by the disabled-account dialog and AgreementSpan.
 */
package com.eltatix.businessmember.activity.login.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.constants.RCode;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.tencent.mm.opensdk.utils.Log;

import app.common.KvStore;
import app.common.widget.CodeCountDownTimer;
import app.config.AppConfig;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.helper.StyledTextBuilder;
import app.http.ApiManager;
import app.login.presenter.LoginPresenter;
import app.login.presenter.MapResultCallback;
import app.login.presenter.UserInfoCallback;
import app.login.presenter.WrappedDataCallback;
import app.login.view.LoginContract;
import app.network.ResultObserver;
import app.presenter.Presenter;
import app.request.params.RefreshRequest;
import app.request.params.StateRequest;

import com.gyf.immersionbar.ImmersionBar;

import app.install.core.s1;
import app.install.core.x0;

import io.openinstall.sdk.co;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 登录页面
 */
public class LoginActivity extends JYKMVPActivity implements LoginContract, View.OnClickListener {

    public EditText phoneEditText, passwordEditText;
    public AppCompatButton loginButton, codeButton;
    public AppCompatImageView clearButton;
    public LinearLayout closeLayout;
    /**
     * Stays null until onPhoneError creates it, so onDestroy and onSuccess check it with isNull
     * before touching it.
     */
    public CodeCountDownTimer countDownTimer;
    public ToggleButton agreeToggle;
    public AppCompatTextView agreementText, privacyText;
    /**
     * Mirrors the agreement toggle; onClick flips this flag and then forces the toggle to match
     * it, so both stay in step.
     */
    public boolean agreed = false;
    /**
     * Only showWarning sets this; until then it is null, and the disabled-account dialog and
     * AgreementSpan read whatever it holds.
     */
    public String linkUrl;
    /**
     * Zero means the extra was absent; after login, a non-zero goodId sends the user to a product
     * page instead of MainActivity.
     */
    public int goodId = 0;
    public int sessionId = 0;
    /**
     * Forwarded only on the panic-buy route. onResultCode's parameter of the same name hides this
     * field there, hence this.pullNew.
     */
    public String pullNew = "";

    @Override
    public Presenter createPresenter() {
        // The presenter keeps this activity as its view; every request later casts getPresenter()
        // back to LoginPresenter.
        return new LoginPresenter(this);
    }

    @Override
    public void initData() {
        // With no extras the defaults stay 0, 0 and "". The keys must match the caller's exactly,
        // including the capital S in "SessionId".
        if (getIntent().getExtras() != null) {
            goodId = getIntent().getExtras().getInt("goodId", 0);
            sessionId = getIntent().getExtras().getInt("SessionId", 0);
            pullNew = getIntent().getExtras().getString("userPullNew", "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_aq_login;
    }

    @Override
    public void initViews() {
        phoneEditText = findViewById(R.id.phone_et);
        passwordEditText = findViewById(R.id.pswEt);
        clearButton = findViewById(R.id.et_close);
        loginButton = findViewById(R.id.login_btn);
        codeButton = findViewById(R.id.login_timebutton);
        agreeToggle = findViewById(R.id.login_toggle);
        agreementText = findViewById(R.id.tv_agreement);
        privacyText = findViewById(R.id.tv_agreement_pri);
        closeLayout = findViewById(R.id.closeImage);
        app.util.AppUtils.trackEvent("打开登录界面", "进入登录");

        // Starts hidden because the phone field starts empty; the phone watcher shows it again
        // once any text exists.
        clearButton.setVisibility(View.INVISIBLE);
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged sees the text before the edit, so this first pass reflects the
                // old value. onTextChanged runs next with the new text and sets the final state.
                // Deleting the 11th digit: this pass turns the code button orange, then
                // onTextChanged sees 10 characters and greys it.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                    if (s.length() == 11) {
                        // Exactly 11 characters is the only length that highlights the code
                        // button; the check counts characters and does not test for digits.
                        codeButton.setTextColor(Color.parseColor("#FF762B"));

                        updateLoginButton();
                    } else {
                        codeButton.setTextColor(Color.parseColor("#80000000"));
                    }
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                    codeButton.setTextColor(Color.parseColor("#80000000"));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                    if (s.length() == 11) {
                        codeButton.setTextColor(Color.parseColor("#FF762B"));

                        updateLoginButton();
                    } else {
                        codeButton.setTextColor(Color.parseColor("#80000000"));
                    }
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                    codeButton.setTextColor(Color.parseColor("#80000000"));
                }
                // Runs for every length, so shortening the number below 11 also dims the login
                // button.
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });


        // Each edit recomputes the login button's alpha; the onTextChanged call is the one that
        // sees the new code text.
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                updateLoginButton();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    @Override
    public void initListeners() {
        // All seven views share this activity's onClick, which tells them apart by view id.
        clearButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        agreeToggle.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
    }

    @Override
    public void initOthers() {
    }

    //更新登录按钮状态
    public void updateLoginButton() {
        // Alpha 1.0 needs all three together: an 11-character phone, a non-empty code and a
        // checked toggle; anything else gives 0.6. For example, 11 digits plus code "1234" with
        // the toggle unchecked gives 0.6. Only the look changes; the button stays clickable, and
        // onClick repeats the checks.
        if (phoneEditText.getText().toString() != null && phoneEditText.getText().toString().length() == 11) {
            if (!app.util.AppUtils.isEmpty(passwordEditText.getText().toString()) && agreeToggle.isChecked()) {
                loginButton.setAlpha(1.0f);
            } else {
                loginButton.setAlpha(0.6f);
            }
        } else {
            loginButton.setAlpha(0.6f);
        }
    }

    /**
     * 获取当前任务栈中activity的数量
     */
    public int getActivityCount(Context context) {
        // getRunningTasks(1) returns the top task only, and numActivities counts the activities
        // stacked in it. The log line and the return value each query it again.
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Log.d("WDW===2234=", "" + mActivityManager.getRunningTasks(1).get(0).numActivities);
        return mActivityManager.getRunningTasks(1).get(0).numActivities;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already run. If this screen was the task's only activity,
        // MainActivity is opened through jumpActivity; otherwise the screen simply finishes.
        if (getActivityCount(LoginActivity.this) <= 1) {
            jumpActivity(MainActivity.class, true);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_close:
                //账号清空按钮点击事件
                phoneEditText.setText("");
                clearButton.setVisibility(View.INVISIBLE);
                updateLoginButton();
                break;
            // The toggle's state is always set from the flipped flag, so a click cannot leave the
            // flag and the toggle disagreeing.
            case R.id.login_toggle:
                if (agreed) {
                    agreed = false;
                    agreeToggle.setChecked(false);
                } else {
                    agreed = true;
                    agreeToggle.setChecked(true);
                }
                updateLoginButton();
                break;
            case R.id.tv_agreement:
                //用户协议
                Bundle stringBundle = new Bundle();
                stringBundle.putString("web-title", "服务协议");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(AppConfig.getInstance().appHtmlUrl);
                stringBuilder.append("/userAgreementRegister");
                stringBundle.putString("web-url", stringBuilder.toString());
                jumpActivity(WebCommonActivity.class, stringBundle, false);
                break;
            case R.id.tv_agreement_pri:
                //隐私协议
                Bundle priBundle = new Bundle();
                priBundle.putString("web-title", "隐私政策");
                StringBuilder priBuilder = new StringBuilder();
                priBuilder.append(AppConfig.getInstance().appHtmlUrl);
                priBuilder.append("/userAgreementPrivacy");
                priBundle.putString("web-url", priBuilder.toString());
                jumpActivity(WebCommonActivity.class, priBundle, false);
                break;
            case R.id.closeImage:
                // Same rule as onBackPressed, but without calling super first.
                if (getActivityCount(LoginActivity.this) <= 1) {
                    jumpActivity(MainActivity.class, true);
                } else {
                    finish();
                }
                break;
            case R.id.login_timebutton:
                // Asking for a code checks only that the phone is non-empty and the toggle is
                // checked; it does not check length. The countdown is not started here;
                // onPhoneError starts it.
                if (phoneEditText.getText().toString().isEmpty()) {
                    showToast("请输入您的手机号码");
                    return;
                }
                if (!agreeToggle.isChecked()) {
                    showToast("请先勾选并同意《乐享汇用户协议》和《隐私协议》");
                    return;
                }
                ((LoginPresenter) getPresenter()).requestSmsCode(phoneEditText.getText().toString(), 1);
                break;
            case R.id.login_btn:
                //点击登录按钮
                if (phoneEditText.getText().toString().isEmpty()) {
                    showToast("请输入您的手机号码");
                    return;
                }
                if (phoneEditText.getText().toString().length() < 11) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                if (passwordEditText.getText().toString().isEmpty()) {
                    showToast("请输入您的验证码");
                    return;
                }
                if (!agreeToggle.isChecked()) {
                    showToast("请先勾选并同意《乐享汇用户协议》和《隐私协议》");
                    return;
                }
                //等待openinstall的点击安装信息
                g.h.a.d.a callback = new g.h.a.d.a() {
                    @Override
                    public void a(co result) {
                        ((LoginPresenter) getPresenter()).register(passwordEditText.getText().toString(), phoneEditText.getText().toString(),
                                KvStore.getString("pushToken"), 1, 0, KvStore.getString("appInviteCode"));
                    }
                };
                boolean bool = g.h.a.c_2.b;
                if (!bool) {
                    String.format("请先调用 init(Context) 初始化");
                }
                // In the false branch the callback runs at once with null, so registration goes
                // ahead immediately. In the other branch, register runs only when the callback is
                // invoked.
                if (!bool) {
                    g.h.a.e.a.a(co.a.NOT_INIT);
                    callback.a(null);
                } else {
                    h.a.a.a openInstallHelper = h.a.a.a.a_2.a;
                    String.format("getInstallData");
                    System.currentTimeMillis();
                    s1 installRequest = new s1(openInstallHelper.a, false, new x0(openInstallHelper, callback));
                    installRequest.d = 10;
                    installRequest.d();
                    System.currentTimeMillis();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from ticking on codeButton after the activity is
        // destroyed.
        if (!app.util.AppUtils.isNull(countDownTimer)) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onLoginCode(int responseCode, String msg) {
        // Only a 401 response opens the disabled-account dialog; any other code is ignored here.
        if (responseCode == RCode.HTTP_401.code()) {
            //非法账号
            MessageDialog messageDialog = new MessageDialog(this);
            messageDialog.titleView.setText("温馨提醒");
            StyledTextBuilder msgBd = app.util.AppUtils.newStyledText("您的帐号可能存在风险已被禁用，\n如有疑问请联系客服");
            // Holds whatever showWarning last stored, or null if it never ran. The span opens this
            // link when tapped.
            String url = linkUrl;
            msgBd.apply();
            msgBd.url = url;
            // Type 1 is the only clickType AgreementSpan acts on: it opens linkUrl.
            msgBd.clickSpan = new AgreementSpan(1);
            msgBd.foregroundColor = Color.parseColor("#FC5919");
            msgBd.apply();
            messageDialog.setMessage(msgBd.spannable);
            StyledTextBuilder comparename = app.util.AppUtils.newStyledText("知道了");
            comparename.foregroundColor = Color.parseColor("#1f1f1f");
            comparename.apply();
            messageDialog.setConfirmText(comparename.spannable);
            // With no cancel button and setCancelable(false), only the confirm button closes the
            // dialog, and both listener methods are empty.
            messageDialog.setCancelVisible(false);
            messageDialog.setCancelable(false);
            messageDialog.listener = new MessageDialogListener() {
                @Override
                public void onCancel(@NonNull BaseDialogActivty dialog) {
                }

                @Override
                public void onConfirm(@NonNull BaseDialogActivty dialog) {
                }
            };
            messageDialog.show();
        }
    }

    @Override
    public void onResultCode(int responseCode, String pullNew) {
        // Routing happens only when responseCode equals RCode.HTTP_400's code. The flag stored
        // under IsSetPassWordIntergal is reset to false first.
        if (responseCode == RCode.HTTP_400.code()) {
            KvStore.put("IsSetPassWordIntergal", false);
            //判断是否是新用户跳转生日界面否则直接登录成功跳转到首页面
            BaseApplication.instance.chatManager.getCurrentUser();
            // A new user goes to BirthdayActivity. Otherwise goodId and sessionId decide: goodId=5
            // with sessionId=0 gives ShopDetailsActivity with goodId 5; both non-zero gives
            // PanicBuyShopDetailsActivity with all three extras; goodId 0 gives MainActivity.
            if (BaseApplication.instance.chatManager.getLoginView().getNew()) {
                //跳转到生日界面
                jumpActivity(BirthdayActivity.class, true);
            } else {
                if (goodId != 0) {
                    if (sessionId != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("goodId", goodId);
                        bundle.putInt("SessionId", sessionId);
                        bundle.putString("userPullNew", this.pullNew);
                        jumpActivity(PanicBuyShopDetailsActivity.class, bundle, true);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("goodId", goodId);
                        jumpActivity(ShopDetailsActivity.class, bundle, true);
                    }
                } else {
                    jumpActivity(MainActivity.class, true);
                }
            }
            // The refresh event is posted after navigation starts, and the pullNew parameter, not
            // the field, is stored in BaseApplication.sessionId.
            app.util.AppUtils.postEvent(new RefreshRequest(true));
            BaseApplication.sessionId = pullNew;
        }
    }


    @Override
    public void setLoading(boolean isLoading) {
        // Stores isLoading under the same key, then repeats onResultCode's routing without
        // checking any response code. It also leaves BaseApplication.sessionId untouched.
        KvStore.put("IsSetPassWordIntergal", isLoading);
        //判断是否是新用户跳转生日界面否则直接登录成功跳转到首页面
        BaseApplication.instance.chatManager.getCurrentUser();
        if (BaseApplication.instance.chatManager.getLoginView().getNew()) {
            //跳转到生日界面
            jumpActivity(BirthdayActivity.class, true);
        } else {
            if (goodId != 0) {
                if (sessionId != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", goodId);
                    bundle.putInt("SessionId", sessionId);
                    bundle.putString("userPullNew", pullNew);
                    jumpActivity(PanicBuyShopDetailsActivity.class, bundle, true);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", goodId);
                    jumpActivity(ShopDetailsActivity.class, bundle, true);
                }
            } else {
                jumpActivity(MainActivity.class, true);
            }
        }
        app.util.AppUtils.postEvent(new RefreshRequest(true));
    }

    /**
     * Non-static, so onClick can read the enclosing activity's linkUrl when the span is tapped,
     * not when it is built.
     */
    public class AgreementSpan extends ClickableSpan {
        public int clickType;

        public AgreementSpan(int ct) {
            super();
            clickType = ct;
        }

        @Override
        public void onClick(@NonNull View view) {
            if (clickType == 1) {
                app.util.AppUtils.openLink(LoginActivity.this, linkUrl);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            super.updateDrawState(textPaint);
            // Runs after the default link drawing, so the span is always shown in this orange with
            // an underline, whatever the default link color is.
            textPaint.setColor(Color.parseColor("#FC5919"));
            textPaint.setUnderlineText(true);
        }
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
    public void onAccountError(String msg) {
        showToast(msg);
    }

    @Override
    public void onTokenError(String msg) {
    }

    @Override
    public void onSuccess(String msg) {
        showToast(msg);
        // Shows the message first, then calls the timer's onFinish only if onPhoneError has
        // created a timer.
        if (!app.util.AppUtils.isNull(countDownTimer)) {
            countDownTimer.onFinish();
        }
    }


    @Override
    public void onTipError(String msg) {
        showToast(msg);
    }

    @Override
    public void onSmsError(String msg) {
        showToast(msg);
    }

    @Override
    public void onPhoneError(String msg) {
        // Cancelling any earlier timer keeps a single countdown on codeButton. The new one runs
        // 60000 ms with 1000 ms ticks, which is 60 ticks.
        if (!app.util.AppUtils.isNull(countDownTimer)) {
            countDownTimer.cancel();
        }
        countDownTimer = new CodeCountDownTimer(codeButton, 60000L, 1000L);
        countDownTimer.start();
    }

    @Override
    public void initStatusBar() {
        // Dark status-bar text with 0.2f passed as the second argument, and keyboardEnable(false),
        // applied when init() is called.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.keyboardEnable(false);
        statusBar.init();
    }

    @Override
    public void showWarning(String url) {
        // Only stores the URL; nothing is shown until a 401 reaches onLoginCode or the span is
        // tapped.
        this.linkUrl = url;
    }

    @Override
    public void onExtrasLoaded(HashMap<String, String> data) {
        // requestId and privateKey come from the map and are null if a key is missing. The private
        // key goes to UserInfoCallback, and the request ID goes to getLoginData.
        LoginPresenter presenter = (LoginPresenter) getPresenter();
        // 获取请求ID和私钥
        String requestId = data.get("requestId");
        String privateKey = data.get("privateKey");
        UserInfoCallback dataCallback = new UserInfoCallback(presenter, privateKey);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where ResultObserver hands it to the callback.
        ApiManager.getInstance().getUserService().getLoginData(requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(dataCallback));
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        // 保存用户信息
        BaseApplication.instance.chatManager.setUserInfo(userInfo);
        ((LoginPresenter) getPresenter()).handleUserInfo();
        // Posted only after the user info is stored and handleUserInfo has run, so subscribers see
        // the new user.
        app.util.AppUtils.postEvent(new StateRequest(true));
    }

    /**
     * The login view is stored first, and only then is the login-key request started; its key then reads the
     * encrypted user info (onExtrasLoaded).
     */
    @Override
    public void showLoginView(LoginView loginView) {
        //设置登录人信息
        BaseApplication.instance.chatManager.setLoginView(loginView);
        // The loading dialog is shown through the presenter's view before the key request starts.
        LoginPresenter presenter = (LoginPresenter) getPresenter();
        ((LoginContract) presenter.view).onShow();
        MapResultCallback resultCallback = new MapResultCallback(presenter);
        ApiManager.getInstance().getLoginService().getLoginKey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(resultCallback));
    }


}
