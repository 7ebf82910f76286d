/*
 * Retrofit contract for registration, verification codes, user info, password setup and account
 * deletion, plus one coupon verification call, all exposed as RxJava Flowables.
 */
package com.eltatix.businessmember.http.api;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface LoginApi {
    @GET("api/user/userinfo")
    Flowable<UserInfo> getUserInfo();

    @POST("api/auth/register")
    Flowable<LoginView> authRegisterLogin(@Body RequestBody params);
    /**
     * Decoded into ResultWrapper, so the outcome is read from the wrapper.
     */
    @POST("api/auth/sendcode")
    Flowable<ResultWrapper> sendCode(@Body RequestBody params);
    @GET("api/user/IsSetPassWord_Intergal")
    Flowable<ResultWrapper> whetherToSetARedemptionPassword();
    @PUT("api/user/setpwd")
    Flowable<String>setpwd(@Body RequestBody params);
    /**
     * Takes no body or id, so the account to delete is not chosen by this call.
     */
    @DELETE("api/user/del")
    Flowable<String>unRegister();
    /**
     * Shares its path with CouponApi.changeCouponAlert; here the id is a String, still URL-encoded
     * into the path.
     */
    @POST("activity/preferential/ChangeCoupon/Alert/{couponid}")
    Flowable<Void>cashCouponVerification(@Path("couponid") String couponid);
}
