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


/**
 * Boxed Integer and Double parameters may be null, and Retrofit then leaves them out, e.g.
 * getUserCards(null, 1, 20) sends only page and limit. Path values such as requestId, orderno and
 * token are URL-encoded into their segment; a null path value makes Retrofit throw. signIn and
 * readAll-style calls carry no body.
 */
public interface UserApi {
    /**
     * 获取用户信息
     */
    @GET("api/user/userinfo/{requestId}")
    h.b.e_2<ResultWrapper> getUserInfo(@Path("requestId") String requestId);

    /**
     * 获取最新消息数
     */
    @GET("api/user/NewNumForUser")
    h.b.e_2<ResultWrapper> getNewMessageNum();

    /**
     * 发送手机验证码
     */
    @POST("api/auth/sendcode")
    h.b.e_2<ResultWrapper> sendVerifyCode(@Body RequestBody params);


    /**
     * 获取接口secKey
     */
    @GET("api/auth/key")
    h.b.e_2<HashMap<String, String>> getAuthKey();


    /**
     * 注册
     */
    @POST("api/auth/register")
    h.b.e_2<LoginView> register(@Body RequestBody params);


    /**
     * 注销账号接口
     */
    @DELETE("api/user/del")
    h.b.e_2<String> deleteAccount(@Query("Code") String params);


    /**
     * 获取会员卡集合
     */
    @GET("UserCard/CardList")
    h.b.e_2<BaseHttpTotalResult<List<MemberCardBean>>> getUserCards(@Query("UserId") Integer userId, @Query("page") Integer page, @Query("limit") Integer limit);


    /**
     * 签到首页
     */
    @GET("userlevel/sign/index")
    h.b.e_2<SignDate> getSignIndex();


    /**
     * 获取红包记录
     */
    @GET("api/roundPack/records")
    h.b.e_2<List<HashMap<String, String>>> getRoundPackRecords(@Query("page") Integer page, @Query("limit") Integer limit);


    /**
     * 积分接口
     */
    @GET("api/user/UserScoreList")
    h.b.e_2<BaseHttpTotalResult<List<UserIntergeRecordBean>>> getUserScoreList(@Query("UserId") Integer UserId, @Query("BalanceType") Integer BalanceType, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * 提现设置
     */
    @GET("api/user/withdraw/setting")
    h.b.e_2<WidthrawRuleView> getWithdrawSetting();

    /**
     * 签到
     */
    @POST("userlevel/sign")
    h.b.e_2<SignSuccessDate> signIn();

    /**
     * 提现前
     */
    @GET("api/user/withdraw/before")
    h.b.e_2<String> getWithdrawBefore(@Query("amount") Double amount);

    /**
     * Values are typed as String, so amounts read from this map need parsing before arithmetic.
     */
    @GET("api/user/withdraw/userstore")
    h.b.e_2<HashMap<String, String>> getWithdrawStore();

    /**
     * 可用积分
     */
    @GET("api/user/store/userstorelimit")
    h.b.e_2<HashMap<String, String>> getStoreLimit();

    /**
     * 提现
     */
    @POST("api/user/withdraw")
    h.b.e_2<HashMap<String, Object>> withdraw(@Body RequestBody params);

    /**
     * 查询提现状态
     */
    @GET("api/user/withdraw/query")
    h.b.e_2<HashMap<String, Object>> queryWithdraw(@Query("outTradeNo") String outTradeNo);

    /**
     * 是否设置积分密码
     */
    @GET("api/user/v2/IsSetPassWord_Intergal")
    h.b.e_2<ResultWrapper> isPasswordSetIntegral();

    /**
     * 设置密码
     */
    @PUT("api/user/setpwd")
    h.b.e_2<String> setPassword(@Body RequestBody params);

    /**
     * 监测是否可以领取红包
     */
    @PUT("api/roundpack/CanRoundIn/{orderno}")
    h.b.e_2<ResultWrapper> canRoundIn(@Path("orderno") String orderNo);


    /**
     * 红包入账
     */
    @PUT("api/roundpack/RoundIn/{orderno}")
    h.b.e_2<ResultWrapper> roundIn(@Path("orderno") String orderNo);

    /**
     * 红包入账
     */
    @PUT("shoppingcar/OrderRoundIn/{orderno}")
    h.b.e_2<ResultWrapper> shoppingCarRoundIn(@Path("orderno") String orderNo);


    /**
     * 解绑会员卡接口
     */
    @POST("api/user/RelieveCardNo")
    h.b.e_2<String> relieveCard(@Body RequestBody params);


    /**
     * 设置推送设备Id
     */
    @PUT("api/user/edit/deviceid/{id}")
    h.b.e_2<String> editDeviceId(@Path("id") String deviceId);


    /**
     * The int goes straight into the path, e.g. state 1 gives app/of/state/1; the PATCH has no
     * body.
     */
    @PATCH("app/of/state/{state}")
    h.b.e_2<String> updateAppOrderState(@Path("state") int state);

    /**
     * 签到提醒
     */
    @PUT("userlevel/sign/tip")
    h.b.e_2<ResultWrapper> updateSignTip(@Body RequestBody params);


    /**
     * 设置设备唯一编号
     */
    @POST("app/deviceid/update/{token}")
    h.b.e_2<ResultWrapper> updateDeviceId(@Path("token") String token);


    /**
     * Same shape as updateAppOrderState but under app/push/state; the int is the whole payload.
     */
    @PATCH("app/push/state/{state}")
    h.b.e_2<String> updatePushState(@Path("state") int state);


    /**
     * 微信红包详情
     */
    @GET("api/roundpack/record/detail/{id}")
    h.b.e_2<WechatDetailBean> getRoundPackRecordDetail(@Path("id") String id);
}
