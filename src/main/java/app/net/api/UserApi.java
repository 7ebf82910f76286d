/*
 * Declares the Retrofit endpoints for account data, authentication keys, sign-in, member cards,
 * points, withdrawal, red packets, device ids, and app and push states, each returning an RxJava
 * Flowable. Responses arrive as typed beans, ResultWrapper, String or loose HashMaps. The alias
 * methods after the marker comment mostly resend earlier requests under other names, so one path
 * can be reached through several methods that behave identically.
 */
package app.net.api;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.SignDate;
import com.eltatix.businessmember.activity.mine.bean.SignSuccessDate;
import com.eltatix.businessmember.activity.mine.bean.UserIntergeRecordBean;
import com.eltatix.businessmember.activity.mine.bean.WechatDetailBean;
import com.eltatix.businessmember.activity.mine.bean.WidthrawRuleView;
import com.eltatix.mobile.common.net.http.model.BaseHttpTotalResult;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.Flowable;


/**
 * Methods with a Body parameter take a RequestBody that the caller builds, so the JSON shape and
 * its media type are fixed outside this interface.
 */
public interface UserApi {
    /**
     * 获取用户信息
     */
    @GET("api/user/userinfo/{requestId}")
    Flowable<ResultWrapper> getUserInfo(@Path("requestId") String requestId);

    /**
     * 获取最新消息数
     */
    @GET("api/user/NewNumForUser")
    Flowable<ResultWrapper> getNewMessageNum();

    /**
     * 发送手机验证码
     */
    @POST("api/auth/sendcode")
    Flowable<ResultWrapper> sendVerifyCode(@Body RequestBody params);


    /**
     * 获取接口secKey
     */
    @GET("api/auth/key")
    Flowable<HashMap<String, String>> getAuthKey();


    /**
     * 注册
     */
    @POST("api/auth/register")
    Flowable<LoginView> register(@Body RequestBody params);


    /**
     * 注销账号接口
     */
    @DELETE("api/user/del")
    Flowable<String> deleteAccount(@Query("Code") String params);


    /**
     * 获取会员卡集合
     */
    @GET("UserCard/CardList")
    Flowable<BaseHttpTotalResult<List<MemberCardBean>>> getUserCards(@Query("UserId") Integer userId, @Query("page") Integer page, @Query("limit") Integer limit);


    /**
     * 签到首页
     */
    @GET("userlevel/sign/index")
    Flowable<SignDate> getSignIndex();


    /**
     * 获取红包记录
     */
    @GET("api/roundPack/records")
    Flowable<List<HashMap<String, String>>> getRoundPackRecords(@Query("page") Integer page, @Query("limit") Integer limit);


    /**
     * 积分接口
     */
    @GET("api/user/UserScoreList")
    Flowable<BaseHttpTotalResult<List<UserIntergeRecordBean>>> getUserScoreList(@Query("UserId") Integer UserId, @Query("BalanceType") Integer BalanceType, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * 提现设置
     */
    @GET("api/user/withdraw/setting")
    Flowable<WidthrawRuleView> getWithdrawSetting();

    /**
     * 签到
     */
    @POST("userlevel/sign")
    Flowable<SignSuccessDate> signIn();

    /**
     * 提现前
     */
    @GET("api/user/withdraw/before")
    Flowable<String> getWithdrawBefore(@Query("amount") Double amount);

    /**
     * Returns a String-to-String map, so every value arrives as text and callers parse any number
     * themselves.
     */
    @GET("api/user/withdraw/userstore")
    Flowable<HashMap<String, String>> getWithdrawStore();

    /**
     * 可用积分
     */
    @GET("api/user/store/userstorelimit")
    Flowable<HashMap<String, String>> getStoreLimit();

    /**
     * 提现
     */
    @POST("api/user/withdraw")
    Flowable<HashMap<String, Object>> withdraw(@Body RequestBody params);

    /**
     * 查询提现状态
     */
    @GET("api/user/withdraw/query")
    Flowable<HashMap<String, Object>> queryWithdraw(@Query("outTradeNo") String outTradeNo);

    /**
     * 是否设置积分密码
     */
    @GET("api/user/v2/IsSetPassWord_Intergal")
    Flowable<ResultWrapper> isPasswordSetIntegral();

    /**
     * 设置密码
     */
    @PUT("api/user/setpwd")
    Flowable<String> setPassword(@Body RequestBody params);

    /**
     * 监测是否可以领取红包
     */
    @PUT("api/roundpack/CanRoundIn/{orderno}")
    Flowable<ResultWrapper> canRoundIn(@Path("orderno") String orderNo);


    /**
     * 红包入账
     */
    @PUT("api/roundpack/RoundIn/{orderno}")
    Flowable<ResultWrapper> roundIn(@Path("orderno") String orderNo);

    /**
     * 红包入账
     */
    @PUT("shoppingcar/OrderRoundIn/{orderno}")
    Flowable<ResultWrapper> shoppingCarRoundIn(@Path("orderno") String orderNo);


    /**
     * 解绑会员卡接口
     */
    @POST("api/user/RelieveCardNo")
    Flowable<String> relieveCard(@Body RequestBody params);


    /**
     * 设置推送设备Id
     */
    @PUT("api/user/edit/deviceid/{id}")
    Flowable<String> editDeviceId(@Path("id") String deviceId);


    /**
     * The int state is written into the path as decimal text, so state 1 sends PATCH
     * app/of/state/1; setAutoPayState and getById send the identical request.
     */
    @PATCH("app/of/state/{state}")
    Flowable<String> updateAppOrderState(@Path("state") int state);

    /**
     * 签到提醒
     */
    @PUT("userlevel/sign/tip")
    Flowable<ResultWrapper> updateSignTip(@Body RequestBody params);


    /**
     * 设置设备唯一编号
     */
    @POST("app/deviceid/update/{token}")
    Flowable<ResultWrapper> updateDeviceId(@Path("token") String token);


    /**
     * Push state follows the same pattern, so state 0 goes out as app/push/state/0; getByStatus
     * sends the identical PATCH.
     */
    @PATCH("app/push/state/{state}")
    Flowable<String> updatePushState(@Path("state") int state);


    /**
     * 微信红包详情
     */
    @GET("api/roundpack/record/detail/{id}")
    Flowable<WechatDetailBean> getRoundPackRecordDetail(@Path("id") String id);

    // Endpoints under the names the presenters call them by.

    @GET("api/user/v2/IsSetPassWord_Intergal")
    Flowable<ResultWrapper> checkRealName();

    /**
     * One of six methods that all GET api/auth/key and return the same String map: getAuthKey,
     * fetchAuthKey, fetchMallKeyPair, fetchMemberKeyPair, getPersonalInfo and getLoginKey.
     */
    @GET("api/auth/key")
    Flowable<HashMap<String, String>> fetchAuthKey();

    @PATCH("app/of/state/{state}")
    Flowable<String> setAutoPayState(@Path("state") int state);

    /**
     * Posts the same caller-built body to api/auth/sendcode as sendVerifyCode and returns its
     * ResultWrapper.
     */
    @POST("api/auth/sendcode")
    Flowable<ResultWrapper> sendSmsCode(@Body RequestBody params);

    @PATCH("app/of/state/{state}")
    Flowable<String> getById(@Path("state") int state);

    @PATCH("app/push/state/{state}")
    Flowable<String> getByStatus(@Path("state") int state);

    /**
     * Reads the new message count endpoint, the same request as getNewMessageNum.
     */
    @GET("api/user/NewNumForUser")
    Flowable<ResultWrapper> getAccount();

    @GET("api/auth/key")
    Flowable<HashMap<String, String>> fetchMallKeyPair();

    /**
     * Credits a red packet through the same PUT as roundIn; canRoundIn is the separate check
     * against api/roundpack/CanRoundIn.
     */
    @PUT("api/roundpack/RoundIn/{orderno}")
    Flowable<ResultWrapper> updateState(@Path("orderno") String orderNo);

    @GET("api/auth/key")
    Flowable<HashMap<String, String>> fetchMemberKeyPair();

    /**
     * Same sign-in index request as getSignIndex.
     */
    @GET("userlevel/sign/index")
    Flowable<SignDate> getSignDate();

    /**
     * Loads the member card list, identical to getUserCards; all three Integer queries are boxed,
     * so Retrofit omits any passed as null.
     */
    @GET("UserCard/CardList")
    Flowable<BaseHttpTotalResult<List<MemberCardBean>>> getCreditRecords(@Query("UserId") Integer userId, @Query("page") Integer page,
            @Query("limit") Integer limit);

    /**
     * The only method on api/user/UserScore; the score list methods use the separate UserScoreList
     * path.
     */
    @GET("api/user/UserScore")
    Flowable<ResultWrapper> getUserConfig();

    /**
     * Same request as getUserScoreList; a null Integer omits its query parameter.
     */
    @GET("api/user/UserScoreList")
    Flowable<BaseHttpTotalResult<List<UserIntergeRecordBean>>> getUserRecords(@Query("UserId") Integer userId,
            @Query("BalanceType") Integer balanceType, @Query("page") Integer page, @Query("limit") Integer limit);

    @GET("api/auth/key")
    Flowable<HashMap<String, String>> getPersonalInfo();


    /**
     * Identical to getStoreLimit, the available points query.
     */
    @GET("api/user/store/userstorelimit")
    Flowable<HashMap<String, String>> getWalletSummary();

    /**
     * Same request as getRoundPackRecords; its roundPack segment keeps a capital P, unlike the
     * lowercase roundpack paths used for crediting.
     */
    @GET("api/roundPack/records")
    Flowable<List<HashMap<String, String>>> listRoundPackRecords(@Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * Queries withdrawal status by outTradeNo, identical to queryWithdraw, and returns a
     * String-to-Object map.
     */
    @GET("api/user/withdraw/query")
    Flowable<HashMap<String, Object>> getUserDetail(@Query("outTradeNo") String outTradeNo);

    @GET("api/auth/key")
    Flowable<HashMap<String, String>> getLoginKey();

    /**
     * Same request as getUserInfo; requestId is URL-encoded into the path segment.
     */
    @GET("api/user/userinfo/{requestId}")
    Flowable<ResultWrapper> getLoginData(@Path("requestId") String requestId);
}
