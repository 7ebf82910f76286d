/*
 * Issues the login-related HTTP calls through the shared HttpLayer login API. Methods that send
 * data put their arguments into a map under fixed keys and turn it into a request body with
 * HttpLayer.createRequestBody. Every call subscribes on the IO scheduler and observes on the
 * Android main thread, so the caller's callback runs on the UI thread. Nothing is returned and no
 * state is kept, which leaves init and destroy empty.
 */
package com.eltatix.businessmember.activity.login.model;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.http.layer.HttpLayer;
import com.eltatix.mobile.common.mvp.BaseModel;
import com.eltatix.mobile.common.net.http.RxHttpClient;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel {
    @Override
    public void init() {
    }

    /**
     * The keys are phone and type; neither value is checked here, so whatever the caller passes
     * goes out as given.
     */
    public void sendCode(String phone, int type, RxHttpClient.HttpCallback<ResultWrapper> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        HttpLayer.getInstance().getLoginApi().sendCode(HttpLayer.createRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * The phone comes first and the code second here, the reverse of the order in
     * LoginPresenter.authRegisterLogin; all four values travel in one body.
     */
    public void authRegisterLogin(String phone, String code,String deviceId,int devicePlatform, RxHttpClient.HttpCallback<LoginView> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("phone", phone);
        params.put("deviceId", deviceId);
        params.put("devicePlatform", devicePlatform);
        HttpLayer.getInstance().getLoginApi().authRegisterLogin(HttpLayer.createRequestBody(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * Takes no arguments, so no request body is built for this call.
     */
    public void getUserInfo(RxHttpClient.HttpCallback<UserInfo> callback) {
        HttpLayer.getInstance().getLoginApi().getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(RxHttpClient.subscriberResponse(callback));
    }

    public void whetherToSetARedemptionPassword(RxHttpClient.HttpCallback<ResultWrapper> callback) {
        HttpLayer.getInstance().getLoginApi().whetherToSetARedemptionPassword().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * Both the new password and its repeat are sent; they are not compared here.
     */
    public void setPwd(String code, String newPwd,String renewPwd, RxHttpClient.HttpCallback<String> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("newPwd", newPwd);
        params.put("renewPwd", renewPwd);
        HttpLayer.getInstance().getLoginApi().setpwd(HttpLayer.createRequestBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * No body is sent; only the String result comes back through the callback.
     */
    public void unRegister(RxHttpClient.HttpCallback<String> callback) {
        HttpLayer.getInstance().getLoginApi().unRegister().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(RxHttpClient.subscriberResponse(callback));
    }

    @Override
    public void destroy() {
    }
}
