/*
 * Callback contract through which login-related work reports results back to its screen, with a
 * success and a failure method for most requests. Every method except loginError has an empty
 * default body, so an implementing screen overrides only the outcomes it reacts to.
 */
package com.eltatix.businessmember.activity.login.view;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.mobile.common.mvp.IBaseView;

/**
 * 类描述：登录页面view
 */


public interface ILoginView extends IBaseView {

    default void sendCodeSuccess(String message){};

    default void sendCodeFailed(String message){};

    /**
     * 登录失败
     */
    default void loginFailed(String message){};

    /**
     * This is the only abstract method, so every implementer must handle loginError, which carries
     * a numeric code alongside the message.
     */
    void loginError(int code,String message);

    /**
     * 登录成功
     */
    default void loginSuccess(UserInfo userInfo, String accessToken, String Message){};

    default void getUserInfoSuccess(UserInfo body){};

    default void getUserInfoFailed(String message){};

    default void setpwdSuccess(String body){};

    /**
     * 设置密码失败
     */
    default void setpwdFailed(String message){};


    default void authRegisterLoginSuccess(LoginView resultWrapper){};

    default void authRegisterLoginFailed(String message){};

    default void unRegisterSuccess(String message){};

    default void unRegisterFailed(String message){};

    default void whetherToSetARedemptionPasswordSuccess(boolean body){};

    default void whetherToSetARedemptionPasswordFailed(String message){};


}
