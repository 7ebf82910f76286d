/*
 * Connects the login screen interface to LoginModel: each public method starts one model request
 * and maps its three callback outcomes (success, failure and onNextError) onto matching view
 * methods. Success and failure handlers return early once isFinish() is true, so a finished
 * presenter leaves the view alone. The onNextError handlers skip that check and all report through
 * view.loginError. Four methods call showLoading first (sendCode, whetherToSetARedemptionPassword,
 * setPwd and unRegister) and hide it in each outcome, while authRegisterLogin and getUserInfo
 * never touch the loading indicator.
 */
package com.eltatix.businessmember.activity.login.presenter;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.model.LoginModel;
import com.eltatix.businessmember.activity.login.view.ILoginView;
import com.eltatix.mobile.common.mvp.BasePresenter;
import com.eltatix.mobile.common.net.http.RxHttpClient;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

/**
 * description: 登录Presenter
 */
public class LoginPresenter extends BasePresenter<ILoginView, LoginModel> {

    public LoginPresenter(ILoginView v) {
        super(v);
    }

    /**
     * Each call builds a fresh LoginModel, which holds no state of its own.
     */
    @Override
    public LoginModel createModel() {
        return new LoginModel();
    }


    /**
     * Shows loading before the request, and each outcome hides it again unless the presenter has
     * finished. On success the response data is cast straight to String, so any other payload type
     * throws.
     */
    public void sendCode(String phone, int type) {
        view.showLoading();
        model.sendCode(phone, type, new RxHttpClient.HttpCallback<ResultWrapper>() {
            @Override
            public void onSucccess(ResultWrapper resultWrapper, String msg) {
                // Returning here leaves the view untouched, including the hideLoading call.
                if (isFinish()) {
                    return;
                }
                view.sendCodeSuccess((String) resultWrapper.getData());
                view.hideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.sendCodeFailed(msg);
                view.hideLoading();
            }

            // Unlike the other two outcomes, this handler has no isFinish check, so it always
            // reaches the view.
            @Override
            public void onNextError(int code, String msg) {
                view.loginError(code, msg);
                view.hideLoading();
            }
        });
    }

    /**
     * The first argument goes into the model's code slot and the second into its phone slot, so
     * callers pass the verification code first despite the parameter names. No loading indicator
     * is shown for this call.
     */
    public void authRegisterLogin(String password, String account,String deviceId,int devicePlatform) {
        model.authRegisterLogin(account, password,deviceId,devicePlatform, new RxHttpClient.HttpCallback<LoginView>() {
            @Override
            public void onSucccess(LoginView loginView, String msg) {
                if (isFinish()) {
                    return;
                }
                view.authRegisterLoginSuccess(loginView);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.authRegisterLoginFailed(msg);
            }

            @Override
            public void onNextError(int code, String msg) {
                view.loginError(code, msg);
            }
        });
    }

    /**
     * Runs without showing or hiding loading; the user info or the failure message goes straight
     * to the view.
     */
    public void getUserInfo () {
        model.getUserInfo(new RxHttpClient.HttpCallback<UserInfo>() {
            @Override
            public void onSucccess(UserInfo userinfo, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getUserInfoSuccess(userinfo);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getUserInfoFailed(msg);
            }

            @Override
            public void onNextError(int code, String msg) {
                view.loginError(code, msg);
            }
        });
    }

    public void whetherToSetARedemptionPassword () {
        view.showLoading();
        model.whetherToSetARedemptionPassword(new RxHttpClient.HttpCallback<ResultWrapper>() {
            @Override
            public void onSucccess(ResultWrapper resultWrapper, String msg) {
                if (isFinish()) {
                    return;
                }
                // Boolean.parseBoolean returns true only for the text "true" in any letter case;
                // null or any other text gives false, and a non-String payload fails the cast.
                view.whetherToSetARedemptionPasswordSuccess(Boolean.parseBoolean((String) resultWrapper.getData()));
                view.hideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.whetherToSetARedemptionPasswordFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String msg) {
                view.loginError(code, msg);
                view.hideLoading();
            }
        });
    }

    private void loginSuccess(String token, UserInfo user, String account) {
        view.loginSuccess(user, token, account);
    }

    private void loginFailed(String msg) {
        view.loginFailed(msg);
    }

    /**
     * Passes the code and both passwords through unchanged; the server's String reply is handed to
     * setpwdSuccess.
     */
    public void setPwd(String code, String newPwd,String renewPwd) {
        view.showLoading();
        model.setPwd(code, newPwd, renewPwd, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.setpwdSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.setpwdFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String msg) {
                view.loginError(code, msg);
                view.hideLoading();
            }
        });
    }

    /**
     * Follows the same loading pattern as sendCode; the String data from the server goes to
     * unRegisterSuccess.
     */
    public void unRegister() {
        view.showLoading();
        model.unRegister(new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String data, String msg) {
                if (isFinish()) {
                    return;
                }
                view.unRegisterSuccess(data);
                view.hideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.unRegisterFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String msg) {
                view.loginError(code, msg);
                view.hideLoading();
            }
        });
    }
}
