package app.login.view;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;

import app.presenter.ViewContract;

import java.util.HashMap;

/**
 * View callbacks for the login screen. Most of them report one kind of failure as a message
 * string.
 */
public interface LoginContract extends ViewContract {

    void setLoading(boolean isLoading);

    void onSuccess(String msg);

    void showMessage(String msg);

    void onUserInfoLoaded(UserInfo userInfo);

    void onLoginCode(int code, String msg);

    void showWarning(String msg);

    void showLoginView(LoginView view);

    void onSettingError(String msg);

    void onUpdateError(String msg);

    void onRefreshError(String msg);

    void onCodeSent(String msg);

    void onExtrasLoaded(HashMap<String, String> extras);

    /**
     * Unlike the other callbacks, onResultCode has no matching static method in
     * LoginContractDispatcher.
     */
    void onResultCode(int code, String msg);

    void onLoginError(String msg);

    void onPasswordError(String msg);

    void onPhoneError(String msg);

    void onCaptchaError(String msg);

    void onAccountError(String msg);

    void onNetworkError(String msg);

    void onTokenError(String msg);

    void onSmsError(String msg);

    void onRegisterError(String msg);

    void onWechatError(String msg);

    void onTipError(String msg);

    void onOtherError(String msg);

}
