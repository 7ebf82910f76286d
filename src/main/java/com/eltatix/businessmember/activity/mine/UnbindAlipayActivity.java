/*
 * Screen that confirms one of two actions with an SMS code: unbinding the Alipay account when the
 * intent's "type" extra is 0, or cancelling the account otherwise. initViews fills in the phone
 * number and picks title, button text and colour from mType. Tapping getCode asks the
 * LoginPresenter to send a code, and tapping unbind posts the entered code to the matching API
 * call. The presenter reports back through the LoginContract methods, which show toasts, run the
 * resend countdown, finish the screen or log the user out.
 */
package com.eltatix.businessmember.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.font.PingFangRegularFontEditText;
import com.eltatix.mobile.font.PingFangRegularFontTextView;

import app.util.AppUtils;
import app.http.ApiManager;
import app.login.bean.FlagBean;
import app.login.presenter.AuthCallback;
import app.login.presenter.LoginPresenter;
import app.login.presenter.TextResultCallback;
import app.login.view.LoginContract;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.KvStore;
import app.common.widget.CodeCountDownTimer;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UnbindAlipayActivity extends JYKMVPActivity implements LoginContract, View.OnClickListener {

    @BindView(R.id.phone)
    public PingFangRegularFontTextView mPhone;
    @BindView(R.id.certifyCode)
    public PingFangRegularFontEditText mCertifyCode;
    @BindView(R.id.getCode)
    public PingFangRegularFontTextView mGetCode;
    @BindView(R.id.unbind)
    public AppCompatButton mUnbind;

    /**
     * Null until the first onPhoneError; every use checks it with AppUtils.isNull first.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * 0 selects the Alipay unbind mode and any other value the account cancellation mode; stays 0
     * when the intent carries no extras.
     */
    public int mType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_unbind_alipay;
    }

    @Override
    public Presenter createPresenter() {
        // onClick casts getPresenter() to LoginPresenter, which holds because this method always
        // creates one, with this activity as its view.
        return new LoginPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        mPhone.setText(BaseApplication.instance.chatManager.getUserInfo().getPhone());

        if (getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 when the key is missing, so an absent "type" also selects
            // the Alipay mode.
            mType = getIntent().getExtras().getInt("type");
        }

        // Both modes share one layout; only the title text, button text and button colour differ.
        if (mType == 0) {
            initTitleBar("支付宝账户", getResources().getDrawable(R.drawable.back), getResources().getColor(R.color.white), getResources().getColor(R.color.black));
            mUnbind.setText("确认解绑");
            mUnbind.setBackgroundColor(Color.parseColor("#FFFF561A"));
        } else {
            initTitleBar("注销账号", getResources().getDrawable(R.drawable.back), getResources().getColor(R.color.white), getResources().getColor(R.color.black));
            mUnbind.setText("确认注销");
            mUnbind.setBackgroundColor(Color.parseColor("#FED01C"));
        }
    }

    @Override
    public void initListeners() {
        this.mUnbind.setOnClickListener(this);
        this.mGetCode.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.white);
        statusBar.statusBarDarkFont(true, 0.2f);
        // keyboardEnable(false) leaves the layout unchanged when the soft keyboard opens over the
        // code field.
        statusBar.keyboardEnable(false);
        statusBar.init();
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
    public void onCodeSent(String message) {
        finish();
    }

    @Override
    public void onPasswordError(String errMsg) {
        // Logout only runs when a non-empty token is stored: it clears login and user info, marks
        // the app as logged out, posts a FlagBean and restarts MainActivity in a fresh task. The
        // screen finishes either way.
        if (!TextUtils.isEmpty(BaseApplication.instance.chatManager.getLoginInfo().getToken())) {
            BaseApplication.instance.chatManager.setLoginInfo(null);
            BaseApplication.instance.chatManager.setUserInfo(null);
            KvStore.put("isLoginApp", Boolean.FALSE);
            AppUtils.onLogout();
            AppUtils.postEvent(new FlagBean(true));
            Intent intentLogin = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the back stack, so Back
            // cannot return to screens of the logged-out session.
            intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentLogin);
        }
        finish();
    }

    @Override
    public void onPhoneError(String errMsg) {
        // Cancelling any earlier timer first keeps two countdowns from driving the getCode label
        // at once.
        if (!AppUtils.isNull(countDownTimer)) {
            countDownTimer.cancel();
        }
        // Runs for 60000 ms with a tick every 1000 ms, i.e. 60 one-second updates on mGetCode.
        countDownTimer = new CodeCountDownTimer(mGetCode, 60000, 1000, false);
        countDownTimer.start();
    }

    @Override
    public void onSettingError(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onRegisterError(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onLoginCode(int code, String message) {
        showToast(message);
        AppUtils.handleErrorCode(this);
    }

    @Override
    public void onSuccess(String message) {
        showToast(message);
        if (!AppUtils.isNull(countDownTimer)) {
            // Calls the timer's onFinish directly when a timer exists; the timer itself is not
            // cancelled here.
            countDownTimer.onFinish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the timer from updating mGetCode after the activity is destroyed.
        if (!AppUtils.isNull(countDownTimer)) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getCode:
                LoginPresenter loginPresenter = (LoginPresenter) getPresenter();
                // Sends the phone number shown in mPhone, the one loaded from the stored user
                // info, not text the user typed.
                loginPresenter.sendSmsCode(mPhone.getText().toString(), 7);
                break;
            case R.id.unbind:
                // Trimming only guards against a blank code; the untrimmed text is what gets sent
                // below.
                if (mCertifyCode.getText().toString().trim().isEmpty()) {
                    showToast("请输入您的验证码");
                    return;
                }

                // type 0 unbinds the Alipay account, any other type cancels the account
                if (mType == 0) {
                    LoginPresenter presenter = (LoginPresenter) getPresenter();
                    String phone = mPhone.getText().toString();
                    // Integer.parseInt throws NumberFormatException for text that is not a plain
                    // integer, including surrounding spaces; leading zeros are lost, so "0123" is
                    // sent as 123.
                    int code = Integer.parseInt(this.mCertifyCode.getText().toString());
                    // Shows the loading dialog before the request; the callback is expected to
                    // hide it when a result arrives.
                    presenter.mView.onShow();
                    AuthCallback callback = new AuthCallback(presenter);
                    HashMap map = new HashMap();
                    map.put("phone", phone);
                    map.put("code", code);
                    // The request runs on the io scheduler and its result is delivered on the main
                    // thread, so the callbacks may touch views.
                    ApiManager.getInstance().getApiService().unbindAlipay(ApiManager.createBody(map))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultObserver(callback));
                } else {
                    LoginPresenter presenter = (LoginPresenter) getPresenter();
                    // Unlike the Alipay path, the code goes to cancelAccount as the raw string,
                    // without parsing.
                    String code = this.mCertifyCode.getText().toString();
                    presenter.mView.onShow();
                    TextResultCallback callback = new TextResultCallback(presenter);
                    ApiManager.getInstance().getApiService().cancelAccount(code)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultObserver(callback));
                }
                break;
        }
    }
}
