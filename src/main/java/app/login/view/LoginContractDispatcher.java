/*
 * Gathers static no-op counterparts of LoginContract callbacks, one per name. Each takes the
 * contract as its first argument, followed by that callback's own parameters. Calling any of them
 * leaves the contract and everything else unchanged, so a result routed through here instead of
 * through the contract method is dropped.
 */
package app.login.view;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;

import java.util.HashMap;

/**
 * Empty default implementations of the LoginContract callbacks.
 */
public final class LoginContractDispatcher {
    public static void setLoading(LoginContract contract, boolean active) {
    }

    public static void onOtherError(LoginContract contract, String text) {
    }

    public static void onWechatError(LoginContract contract, String text) {
    }

    public static void onPhoneError(LoginContract contract, String text) {
    }

    public static void showLoginView(LoginContract contract, LoginView text) {
    }

    public static void onRegisterError(LoginContract contract, String text) {
    }

    public static void onUserInfoLoaded(LoginContract contract, UserInfo text) {
    }

    /**
     * The contract's onLoginCode is abstract, but this static form needs no implementer at all.
     */
    public static void onLoginCode(LoginContract contract, int code, String text) {
    }

    public static void onTokenError(LoginContract contract, String text) {
    }

    public static void onSmsError(LoginContract contract, String text) {
    }

    /**
     * The contract is never touched, so this can be called with any contract, null included.
     */
    public static void onSuccess(LoginContract contract, String text) {
    }

    public static void onTipError(LoginContract contract, String text) {
    }

    public static void onRefreshError(LoginContract contract, String text) {
    }

    public static void onPasswordError(LoginContract contract, String text) {
    }

    public static void onCodeSent(LoginContract contract, String text) {
    }

    public static void onNetworkError(LoginContract contract, String text) {
    }

    public static void onLoginError(LoginContract contract, String text) {
    }

    /**
     * Takes a raw HashMap where the contract's onExtrasLoaded takes HashMap<String, String>, so
     * any map is accepted here.
     */
    public static void onExtrasLoaded(LoginContract contract, HashMap text) {
    }

    public static void onAccountError(LoginContract contract, String text) {
    }

    public static void onSettingError(LoginContract contract, String text) {
    }

    public static void onCaptchaError(LoginContract contract, String text) {
    }

    public static void showWarning(LoginContract contract, String text) {
    }

    public static void showMessage(LoginContract contract, String text) {
    }

    public static void onUpdateError(LoginContract contract, String text) {
    }

    // Further callbacks that implementers hand over unused: no effect, like the rest.
    public static void onResultCode(LoginContract view, int a1, String a2) {}
}
