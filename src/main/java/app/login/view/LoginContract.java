/*
 * Declares the callbacks that a login-related screen gets from its presenters, on top of
 * ViewContract. Only onSuccess, onLoginCode and onPhoneError must be implemented. Every other
 * method has an empty default body, so an implementer overrides just the results it shows and all
 * other calls are dropped.
 */
package app.login.view;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;

import app.presenter.ViewContract;

import java.util.HashMap;

public interface LoginContract extends ViewContract {

    default void setLoading(boolean isLoading) {}

    /**
     * One of the three abstract callbacks, so every implementer must supply it, even as an empty
     * body.
     */
    void onSuccess(String msg);

    default void showMessage(String msg) {}

    default void onUserInfoLoaded(UserInfo userInfo) {}

    /**
     * Abstract, and it takes a numeric code beside the message. onResultCode has the same shape
     * but an empty default.
     */
    void onLoginCode(int code, String msg);

    default void showWarning(String msg) {}

    default void showLoginView(LoginView view) {}

    default void onSettingError(String msg) {}

    default void onUpdateError(String msg) {}

    default void onRefreshError(String msg) {}

    default void onCodeSent(String msg) {}

    default void onExtrasLoaded(HashMap<String, String> extras) {}

    default void onResultCode(int code, String msg) {}

    default void onLoginError(String msg) {}

    default void onPasswordError(String msg) {}

    /**
     * Abstract like onSuccess and onLoginCode, so a new implementer has to write it out.
     */
    void onPhoneError(String msg);

    default void onCaptchaError(String msg) {}

    default void onAccountError(String msg) {}

    default void onNetworkError(String msg) {}

    default void onTokenError(String msg) {}

    default void onSmsError(String msg) {}

    default void onRegisterError(String msg) {}

    default void onWechatError(String msg) {}

    default void onTipError(String msg) {}

    default void onOtherError(String msg) {}

    // Called by the presenters; screens that show the result override them.
    default void onLoadAccountError(int code, String msg) {}
    default void onLoadAccountResult(boolean flag) {}
    default void onLoadByIdError(String msg) {}
    default void onLoadByIdResult(String msg) {}
    default void onLoadStatusError(String msg) {}
    default void onLoadStatusResult(String msg) {}
    default void onRequestError(String msg) {}
    default void onRequestResult(String msg) {}
    default void onSmsCodeError(String msg) {}
    default void onSmsCodeResult(String msg) {}
    // LoginActivity's hook for extra set-up (it does nothing there).
    default void initOthers() {}
}
