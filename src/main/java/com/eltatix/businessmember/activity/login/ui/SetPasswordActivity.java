/*
 * Lets the current user set a new password, working with LoginPresenter, which receives this
 * activity at construction. Tapping mSetpassword asks the presenter to send a verification code to
 * the phone number from BaseApplication's chatManager. Tapping mLoginBtn checks the code and both
 * password fields, encrypts both password entries and posts them through ApiManager's setPassword
 * call on an IO thread, with a SetPasswordCallback on the presenter handling the result. The
 * shared countDownTimer is replaced in onPhoneError, finished in onSuccess and cancelled in
 * onDestroy.
 */
package com.eltatix.businessmember.activity.login.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.constants.RCode;

import app.util.AppUtils;
import app.http.ApiManager;
import app.login.presenter.LoginPresenter;
import app.main.business.feature.login.presenter.SetPasswordCallback;
import app.login.view.LoginContract;
import app.common.KvStore;
import app.common.widget.CodeCountDownTimer;
import app.presenter.Presenter;
import app.network.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 设置密码
 */
public class SetPasswordActivity extends JYKMVPActivity implements LoginContract {

    @BindView(R.id.pswEtCode)
    public AppCompatEditText mPswEtCode;
    @BindView(R.id.setpassword)
    public AppCompatTextView mSetpassword;
    @BindView(R.id.pswEtNew)
    public AppCompatEditText mPswEtNew;
    @BindView(R.id.pswEtAgain)
    public AppCompatEditText mPswEtAgain;
    @BindView(R.id.login_btn)
    public AppCompatButton mLoginBtn;

    /**
     * Null until onPhoneError first runs, so each use checks it first; at most one instance is
     * kept, and a new one replaces the old only after the old is cancelled.
     */
    public CodeCountDownTimer countDownTimer;

    @Override
    public Presenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initViews() {
        setTitleBarStyle("设置密码", getResources().getDrawable(R.drawable.back), getResources().getColor(R.color.white), getResources().getColor(R.color.color25));
    }

    @Override
    public void initListeners() {
        mSetpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginPresenter presenter = (LoginPresenter) getPresenter();
                // The phone number is not typed on this screen; it is read from the logged-in
                // user's info, so this needs chatManager and its user info to be non-null.
                presenter.sendVerifyCode(BaseApplication.instance.chatManager.getUserInfo().getPhone(), 1);
            }
        });

        mLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(mLoginBtn);
                // Checks run in a fixed order (code, new password, repeat), and the first failure
                // shows its toast and returns, so at most one message appears per tap.
                if (TextUtils.isEmpty(mPswEtCode.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }
                // Only length is checked: "12345" fails, while "abcdef" or "1234567" pass, since
                // any text of six or more characters is accepted.
                if (TextUtils.isEmpty(mPswEtNew.getText().toString()) || mPswEtNew.getText().toString().length() < 6) {
                    showToast("请输入六位数字密码");
                    return;
                }
                if (TextUtils.isEmpty(mPswEtAgain.getText().toString()) || mPswEtAgain.getText().toString().length() < 6) {
                    showToast("请再次输入六位数字密码");
                    return;
                }

                String atOnce = mPswEtNew.getText().toString();

                // The two entries are compared as typed, before encryption, so a mismatch is
                // caught without a network call.
                if (!mPswEtAgain.getText().toString().equals(atOnce)) {
                    showToast("两次输入的密码不一致！");
                    return;
                }
                LoginPresenter presenter = (LoginPresenter) getPresenter();
                String code = mPswEtCode.getText().toString();
                // Each entry is encrypted on its own; after the equality check both hold the same
                // plaintext.
                String pwd = AppUtils.encrypt(mPswEtNew.getText().toString());
                String newpwd = AppUtils.encrypt(mPswEtAgain.getText().toString());
                ((LoginContract) presenter.view).onShow();
                SetPasswordCallback callback = new SetPasswordCallback(presenter);
                // The request body keys are code, newPwd and renewPwd, built into a request body
                // by ApiManager.createBody.
                HashMap<String, String> map = new HashMap<>();
                map.put("code", code);
                map.put("newPwd", pwd);
                map.put("renewPwd", newpwd);
                // The request runs on an IO thread and its result is delivered on the main thread,
                // so the callback may touch views.
                ApiManager.getInstance().getApiService().setPassword(ApiManager.createBody(map))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(callback));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPhoneError(String errCode) {
        // Cancelling first keeps two countdowns from driving mSetpassword at the same time when
        // this is called again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CodeCountDownTimer(mSetpassword, 60000, 1000);
        countDownTimer.start();
    }

    @Override
    public void onCaptchaError(String errCode) {
        ((LoginPresenter) getPresenter()).reload();
    }

    @Override
    public void onLoginCode(int code, String loginKey) {
        showToast(loginKey);
        AppUtils.startLogin(this);
    }

    @Override
    public void onResultCode(int code, String codeInfo) {
        // An HTTP 400 result stores false under IsSetPassWordIntergal and saves codeInfo as the
        // session id; any other code stores true.
        if (code == RCode.HTTP_400.code()) {
            KvStore.put("IsSetPassWordIntergal", false);
            BaseApplication.sessionId = codeInfo;
        } else {
            KvStore.put("IsSetPassWordIntergal", true);
        }
    }

    @Override
    public void onSuccess(String successCode) {
        AppUtils.showTip(this, successCode);
        // Runs the timer's onFinish only when a countdown was ever started.
        if (!AppUtils.isNull(countDownTimer)) {
            countDownTimer.onFinish();
        }
    }

    @Override
    public void onShow() {//loading
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }


    @Override
    public void onRefreshError(String errCode) {
        showToast(errCode);
    }

    @Override
    public void setLoading(boolean isReLogin) {
        // Marks the flag true before closing the screen.
        KvStore.put("IsSetPassWordIntergal", true);
        finish();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops any running countdown before the activity is torn down, so it no longer drives
        // mSetpassword afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
