/*
 * Runs the account settings screen. On every resume it fills the header (avatar, nickname, masked
 * real name and lock status) from the chat manager's current user. It sends taps on sixteen views
 * through one onClick switch on the view id, and implements LoginContract so the LoginPresenter it
 * creates can report back. The push and auto-deduction switches ask the presenter for a change,
 * then flip the matching flag on the current user when the result arrives, or reset the switch
 * from that flag on error. Clear cache, unregister and sign-out first show a MessageDialog, and
 * most other LoginContract callbacks are passed on to LoginContractDispatcher.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.message.MessageSettingActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.SwitchButton;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.config.AppConfig;
import app.http.ApiManager;
import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginResultCallback;
import app.login.view.LoginContract;
import app.login.view.LoginContractDispatcher;
import app.mine.callback.SettingUserDialogListener;
import app.helper.StyledTextBuilder;
import app.network.ResultObserver;
import app.presenter.Presenter;
import app.common.AppUpdater;
import app.common.ClickThrottle;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 个人设置
 */
public class SettingUserActivity extends JYKMVPActivity implements LoginContract, View.OnClickListener {


    @BindView(R.id.iv_photo)
    public AppCompatImageView iv_photo;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_auth)
    public TextView tv_auth;

    @BindView(R.id.tv_sock)
    public TextView tv_sock;

    @BindView(R.id.password_layout)
    public LinearLayout mPasswordLayout;

    @BindView(R.id.info_layout)
    public LinearLayout mInfoLayout;

    @BindView(R.id.message_push_layout)
    public LinearLayout mMessageLayout;

    @BindView(R.id.check_refresh_layout)
    public LinearLayout mCheckRefreshLayout;

    @BindView(R.id.clean_layout)
    public LinearLayout mCleanLayout;

    @BindView(R.id.auth_layout)
    public LinearLayout auth_layout;

    @BindView(R.id.unregister_layout)
    public LinearLayout mUnregisterLayout;

    @BindView(R.id.about_layout)
    public LinearLayout mAboutLayout;

    @BindView(R.id.address_layout)
    public LinearLayout addresslayout;

    @BindView(R.id.accountbind_layout)
    public LinearLayout accountbindlayout;

    @BindView(R.id.withdraw_layout)
    public LinearLayout withdrawlayout;

    @BindView(R.id.lockclient_layout)
    public LinearLayout lockclientlayout;

    @BindView(R.id.exit_btn)
    public Button mExitBtn;

    @BindView(R.id.push_message_switch)
    public SwitchButton mPushMessageSwitch;

    @BindView(R.id.automaticDeduction_switch)
    public SwitchButton mAutomaticDeductionSwitch;

    @BindView(R.id.deductionAgreement)
    public TextView mDeductionAgreement;

    /**
     * Holds the real name after onResume masks it, which is also the text put in tv_auth. It stays
     * null until a user with a bound card and a non-null real name is seen.
     */
    public String maskedRealName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public Presenter createPresenter() {
        // onClick casts getPresenter() back to LoginPresenter, so this must stay the presenter
        // type or the switch and sign-out cases will fail their casts.
        return new LoginPresenter(this);
    }

    @Override
    public void initViews() {
        setTitleBar("设置");
    }

    /**
     * Nothing is read here, because onResume reloads all user data each time the screen comes back
     * to the front.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // Each view registered here sends its tap to onClick, which picks a case by view id. A
        // view added here needs a matching case there, or its taps do nothing because the switch
        // has no default.
        mPasswordLayout.setOnClickListener(this);
        mInfoLayout.setOnClickListener(this);
        mMessageLayout.setOnClickListener(this);
        lockclientlayout.setOnClickListener(this);
        mCheckRefreshLayout.setOnClickListener(this);
        mCleanLayout.setOnClickListener(this);
        mUnregisterLayout.setOnClickListener(this);
        mExitBtn.setOnClickListener(this);
        mPushMessageSwitch.setOnClickListener(this);
        mAutomaticDeductionSwitch.setOnClickListener(this);
        mDeductionAgreement.setOnClickListener(this);
        mAboutLayout.setOnClickListener(this);
        addresslayout.setOnClickListener(this);
        accountbindlayout.setOnClickListener(this);
        withdrawlayout.setOnClickListener(this);
        auth_layout.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onCodeSent(String message) {
        LoginContractDispatcher.onCodeSent(this, message);
    }

    @Override
    public void onLoginCode(int code, String msg) {
        // Shows the server message, then logs out through AppUtils. The code argument is not read.
        showToast(msg);
        AppUtils.logout(this);
    }

    @Override
    public void onPhoneError(String message) {
        LoginContractDispatcher.onPhoneError(this, message);
    }

    @Override
    public void onCaptchaError(String message) {
        LoginContractDispatcher.onCaptchaError(this, message);
    }

    @Override
    public void onAccountError(String message) {
        LoginContractDispatcher.onAccountError(this, message);
    }

    @Override
    public void onLoginError(String message) {
        showToast(message);
    }

    @Override
    public void onRegisterError(String msg) {
        showToast(msg);
    }

    @Override
    public void onLoadStatusError(String message) {
        // The push status change failed, so the switch is set back to the stored flag, which has
        // not been flipped.
        mPushMessageSwitch.setOpened(BaseApplication.instance.chatManager.getCurrentUser().isEnablePush());
    }

    @Override
    public void onLoadStatusResult(String message) {
        // On success the stored push flag is inverted to match the request onClick sent. Enabled
        // sent loadStatus(0) and becomes false, and disabled sent loadStatus(1) and becomes true.
        // The message text is ignored.
        if (BaseApplication.instance.chatManager.getCurrentUser().isEnablePush()) {
            BaseApplication.instance.chatManager.getCurrentUser().setEnablePush(false);
        } else {
            BaseApplication.instance.chatManager.getCurrentUser().setEnablePush(true);
        }
    }

    @Override
    public void onOtherError(String message) {
        // Logs out and also closes this screen, so it is not left showing a user who is gone.
        AppUtils.logout(this);
        finish();
    }

    @Override
    public void onSettingError(String message) {
        LoginContractDispatcher.onSettingError(this, message);
    }

    @Override
    public void onRefreshError(String message) {
        LoginContractDispatcher.onRefreshError(this, message);
    }

    @Override
    public void onLoadByIdResult(String message) {
        // Same toggle as the push flag, applied to the auto-deduction flag after a loadById
        // request succeeds (1 when it was off, 0 when it was on).
        if (BaseApplication.instance.chatManager.getCurrentUser().isOF()) {
            BaseApplication.instance.chatManager.getCurrentUser().setOF(false);
        } else {
            BaseApplication.instance.chatManager.getCurrentUser().setOF(true);
        }
    }

    @Override
    public void onPasswordError(String message) {
        // Handled like onOtherError: log out, then finish.
        AppUtils.logout(this);
        finish();
    }

    @Override
    public void showMessage(String message) {
        LoginContractDispatcher.showMessage(this, message);
    }

    @Override
    public void onLoadByIdError(String message) {

        // The auto-deduction change failed, so the switch is set back to the unchanged isOF flag.
        mAutomaticDeductionSwitch.setOpened(BaseApplication.instance.chatManager.getCurrentUser().isOF());
    }

    @Override
    public void showWarning(String message) {
        LoginContractDispatcher.showWarning(this, message);
    }

    @Override
    public void onTokenError(String message) {
        LoginContractDispatcher.onTokenError(this, message);
    }

    @Override
    public void showLoginView(LoginView view) {
        LoginContractDispatcher.showLoginView(this, view);
    }

    @Override
    public void onSmsError(String message) {
        LoginContractDispatcher.onSmsError(this, message);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void onSuccess(String message) {
        LoginContractDispatcher.onSuccess(this, message);
    }

    @Override
    public void onResultCode(int code, String message) {
        LoginContractDispatcher.onResultCode(this, code, message);
    }

    @Override
    public void setLoading(boolean isLoading) {
        LoginContractDispatcher.setLoading(this, isLoading);
    }

    @Override
    public void onExtrasLoaded(HashMap<String, String> extras) {
        LoginContractDispatcher.onExtrasLoaded(this, extras);
    }

    @Override
    public void onUserInfoLoaded(UserInfo info) {
        LoginContractDispatcher.onUserInfoLoaded(this, info);
    }

    @Override
    public void onClick(View v) {
        // Cases guarded by ClickThrottle return without acting when isNotFastClick() is false. The
        // two switches and the agreement link have no guard and act on every tap.
        switch (v.getId()) {
            //修改登录密码
            case R.id.password_layout:
                if (!ClickThrottle.isNotFastClick())
                    return;
                jumpActivity(SetPasswordActivity.class, false);
                break;
            case R.id.accountbind_layout:
                if (!ClickThrottle.isNotFastClick())
                    return;
                jumpActivity(AccountSecurityActivity.class, false);
                break;
            case R.id.address_layout:
                if (!ClickThrottle.isNotFastClick())
                    return;
                jumpActivity(AddressListActivity.class, false);
                break;
            case R.id.auth_layout:
                if (!ClickThrottle.isNotFastClick())
                    return;
                // With a bound card the details screen opens. Otherwise the certification screen
                // opens with EnterPage 1 and an empty code.
                if (BaseApplication.instance.chatManager.getCurrentUser().isCardBind()) {
                    jumpActivity(RealNameCertifyDetailActivity.class, false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("EnterPage", 1);
                    bundle.putString("code", "");
                    jumpActivity(RealNameCertifyActivity.class, bundle, false);
                }
                break;
            case R.id.info_layout:
                if (!ClickThrottle.isNotFastClick())
                    return;
                jumpActivity(UserInfoActivity.class, false);
                break;
            case R.id.lockclient_layout:
                if (!ClickThrottle.isNotFastClick())
                    return;
                jumpActivity(LockPatronActivity.class, false);
                break;
            case R.id.message_push_layout:
                if (!ClickThrottle.isNotFastClick())
                    return;
                jumpActivity(MessageSettingActivity.class, false);
                break;
            //消息提醒
            case R.id.push_message_switch:
                // The request asks for the opposite of the stored flag. The flag itself changes
                // only in onLoadStatusResult, after the presenter answers.
                if (BaseApplication.instance.chatManager.getCurrentUser().isEnablePush()) {
                    ((LoginPresenter) getPresenter()).loadStatus(0);
                } else {
                    ((LoginPresenter) getPresenter()).loadStatus(1);
                    // The permission check runs only when turning push on. loadStatus(1) has
                    // already been sent by then, whatever the dialog's outcome.
                    if (!AppUtils.hasNotificationPermission(this)) {
                        MessageDialog dialog = new MessageDialog(SettingUserActivity.this);
                        dialog.titleView.setText("提示");
                        dialog.messageView.setText("消息提醒等需要通知权限，是否立刻授权？");
                        dialog.setConfirmText("立刻授权");
                        dialog.setCancelText("取消授权");
                        // The dialog's buttons are handled by SettingUserDialogListener, which is
                        // given this activity.
                        dialog.dialogListener = new SettingUserDialogListener(this);
                        dialog.showDialog();
                    }
                }
                break;
            //自动扣费
            case R.id.automaticDeduction_switch:
                // Same request pattern as the push switch: 0 when the isOF flag is set, 1 when it
                // is not. The result is applied in onLoadByIdResult or undone in onLoadByIdError.
                if (BaseApplication.instance.chatManager.getCurrentUser().isOF()) {
                    ((LoginPresenter) getPresenter()).loadById(0);
                } else {
                    ((LoginPresenter) getPresenter()).loadById(1);
                }
                break;
            //自动扣费协议
            case R.id.deductionAgreement:
                // WebCommonActivity receives the page title under "web-title" and the address
                // under "web-url" in the same bundle.
                Bundle agreement = TextHelper.newStringBundle(
                        "web-title", "自动扣费授权服务协议"
                );
                String domain = AppConfig.getInstance().appHtmlUrl;
                // An empty appHtmlUrl is replaced by the fixed host, so the path is never given an
                // empty domain. With an empty config, the helper gets that host plus
                // "/agreementOther?id=7".
                if (domain.equalsIgnoreCase("")) {
                    domain = "https://html.host.example";
                }
                // The builder, domain, path, target bundle and key "web-url" are all handed to
                // TextHelper.putBuilderInBundle, which fills the bundle before the jump below.
                TextHelper.putBuilderInBundle(
                    new StringBuilder(), domain, "/agreementOther?id=7",
                    agreement, "web-url"
                );
                jumpActivity(WebCommonActivity.class, agreement, false);
                break;
            //检测更新
            case R.id.check_refresh_layout:
                if (!ClickThrottle.isNotFastClick())
                    return;
                AppUpdater appUpdater = new AppUpdater();
                // Unlike the agreement path, this path has no leading slash, so it is joined
                // straight onto pushUrl as given.
                String checkUrl = TextHelper.buildTwoStrings(
                    new StringBuilder(), AppConfig.getInstance().pushUrl, "app/version/user/1"
                );
                appUpdater.checkUpdate(this, checkUrl, true);
                break;
            //清除缓存
            case R.id.clean_layout:
                if (!ClickThrottle.isNotFastClick())
                    return;
                MessageDialog messageDialog = new MessageDialog(SettingUserActivity.this);
                messageDialog.titleView.setText("提示");
                messageDialog.messageView.setText("确定要清除缓存吗?");
                messageDialog.setCancelText("取消");
                messageDialog.setConfirmText("确定");
                // Back and outside taps are turned off, so the dialog closes only through its
                // listener.
                messageDialog.setBackCancelable(false);
                messageDialog.setTouchOutsideCancelable(false);
                messageDialog.dialogListener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        AppUtils.showToastMessage(SettingUserActivity.this, "清理成功！");
                    }
                };
                messageDialog.showDialog();
                break;
            //注销账号
            case R.id.unregister_layout:
                if (!ClickThrottle.isNotFastClick())
                    return;
                MessageDialog unRegisterDialog = new MessageDialog(SettingUserActivity.this);
                unRegisterDialog.titleView.setText("提示");
                unRegisterDialog.messageView.setText("注销账号后,您的所有数据将被清空,因此带来的权益损失将不可恢复,请谨慎操作!");
                // Color.parseColor accepts both forms used here: the six-digit #FF6F37 and the
                // eight-digit #FF2B2B2B, whose first pair is alpha. applySpans runs after the
                // colour is set and before spannable is passed to the dialog.
                StyledTextBuilder enabledBuilder = AppUtils.buildStyledText("注销账号");
                enabledBuilder.foregroundColor = Color.parseColor("#FF6F37");
                enabledBuilder.applySpans();
                unRegisterDialog.setConfirmText(enabledBuilder.spannable);
                StyledTextBuilder disabledBuilder = AppUtils.buildStyledText("取消");
                disabledBuilder.foregroundColor = Color.parseColor("#FF2B2B2B");
                disabledBuilder.applySpans();
                unRegisterDialog.setCancelText(disabledBuilder.spannable);
                unRegisterDialog.setBackCancelable(false);
                unRegisterDialog.setTouchOutsideCancelable(false);
                unRegisterDialog.dialogListener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        // On confirm the user is taken to the next screen with type 1 in the
                        // bundle. That screen carries on the unregister flow.
                        Bundle bd = TextHelper.newIntBundle(
                                "type", 1
                        );
                        jumpActivity(UnbindAlipayActivity.class, bd, false);
                    }
                };
                unRegisterDialog.showDialog();
                break;
            case R.id.about_layout:
                if (!ClickThrottle.isNotFastClick())
                    return;
                jumpActivity(AboutUsActivity.class, false);
                break;

            case R.id.exit_btn:
                if (!ClickThrottle.isNotFastClick())
                    return;
                MessageDialog exitdialog = new MessageDialog(SettingUserActivity.this);
                exitdialog.titleView.setText("提示");
                exitdialog.messageView.setText("退出当前账号?");
                exitdialog.setCancelText("返回");
                exitdialog.setConfirmText("确定");
                exitdialog.setBackCancelable(false);
                exitdialog.setTouchOutsideCancelable(false);
                exitdialog.dialogListener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        // The presenter is fetched inside the handler, so it is read when the user
                        // confirms rather than when the dialog is built.
                        LoginPresenter presenter = (LoginPresenter) getPresenter();
                        ((LoginContract) presenter.view).onShow();
                        // The sign-out response is routed to a ResultObserver that wraps a
                        // LoginResultCallback built from the same presenter.
                        LoginResultCallback rc = new LoginResultCallback(presenter);
                        //请求退出登录
                        ApiManager.getInstance().getService().signOut("0")
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ResultObserver(rc));
                    }
                };
                exitdialog.showDialog();
                break;
            case R.id.withdraw_layout:
                if (!ClickThrottle.isNotFastClick())
                    return;
                jumpActivity(MemberPayCertifyActivity.class, false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When there is no current user, every header update is skipped and the views keep
        // whatever they last showed.
        if (BaseApplication.instance.chatManager.getCurrentUser() != null) {
            mPushMessageSwitch.setOpened(BaseApplication.instance.chatManager.getCurrentUser().isEnablePush());
            mAutomaticDeductionSwitch.setOpened(BaseApplication.instance.chatManager.getCurrentUser().isOF());
            // A null or empty photo uses the default drawable, and a value that AppUtils.isUrl
            // accepts is loaded as is. Anything else is treated as a relative path, so
            // "avatar/1.png" loads staticUrl + "avatar/1.png".
            if (BaseApplication.instance.chatManager.getCurrentUser().getHeadPhoto() == null || BaseApplication.instance.chatManager.getCurrentUser().getHeadPhoto().length() <= 0) {
                AppUtils.loadImageResource(this, R.drawable.defalt_head, iv_photo);
            } else if (AppUtils.isUrl(BaseApplication.instance.chatManager.getCurrentUser().getHeadPhoto())) {
                AppUtils.loadImage(this, BaseApplication.instance.chatManager.getCurrentUser().getHeadPhoto(), iv_photo);
            } else {
                AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + BaseApplication.instance.chatManager.getCurrentUser().getHeadPhoto(), iv_photo);
            }
            // Only a null nickname gets the default text. An empty string is shown as it is, so
            // the name view is blank.
            tv_name.setText(BaseApplication.instance.chatManager.getCurrentUser().getNickName() != null ? BaseApplication.instance.chatManager.getCurrentUser().getNickName() : "星河用户");

            // With a bound card but a null real name, tv_auth is not touched and keeps its
            // previous text.
            if (BaseApplication.instance.chatManager.getCurrentUser().isCardBind()) {

                if (BaseApplication.instance.chatManager.getCurrentUser().getRealName() != null) {
                    String realName = BaseApplication.instance.chatManager.getCurrentUser().getRealName();
                    int length = realName.length();
                    StringBuffer sb = new StringBuffer();
                    // ".{1}" matches one character at a time, so each character becomes its own
                    // match. The loop below replaces every match except the last.
                    Pattern p = Pattern.compile(".{1}");
                    Matcher m = p.matcher(realName);

                    //只保留最后一个字符，其余替换为 *
                    int a = 0;
                    while (m.find()) {
                        // a counts matches. When it reaches length, the last character is skipped,
                        // so appendTail copies it unchanged. "ABC" gives "**C", a single character
                        // is shown as is, and an empty name gives "".
                        if (++a == length) {
                            continue;
                        }
                        m.appendReplacement(sb, "*");
                    }
                    m.appendTail(sb);
                    maskedRealName = sb.toString();
                    tv_auth.setText(maskedRealName);
                }

            } else {
                tv_auth.setText("未实名认证");
            }

            // TextUtils.isEmpty treats null and "" the same, so either one shows the "not locked"
            // label instead of the Mch value.
            tv_sock.setText(TextUtils.isEmpty(BaseApplication.instance.chatManager.getCurrentUser().getMch()) ? "未锁客" : BaseApplication.instance.chatManager.getCurrentUser().getMch());
        }
    }
}
