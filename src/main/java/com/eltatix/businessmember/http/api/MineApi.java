/*
 * Retrofit contract behind the personal-center screens: orders, favorites, refunds, addresses,
 * profile edits, uploads, coupons, help content and pickup points. Simple values go in query
 * strings or path segments, larger payloads as prebuilt RequestBody objects, and uploads as
 * multipart parts sent to a URL the caller gives. Each method returns an RxJava Flowable that
 * performs the request when subscribed.
 */
package com.eltatix.businessmember.http.api;

import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.message.bean.RefundReasonListBean;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;
import com.eltatix.businessmember.activity.mine.bean.HelpinfoBean;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MineApi {
    // 个人中心获取订单状态数量
    @GET("productorder/GetOrderCount")
    Flowable<OrderCountBean> getOrderCount(

    );
    //获取全部订单列表
    @GET("productorder/GetOrderList")
    Flowable<MineOrderBean> getOrderList(
            @Query("Keyword") String keyword,
            @Query("OrderType") Integer OrderType,
            @Query("OrderStatus") Integer OrderStatus,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    //获取收藏的商品列表
    @GET("product/GetUserCollectList")
    Flowable<List<CollectGoodsModel>> getUserCollectList(
            @Query("ProductType") int ProductType,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );
    //获取退款理由
    @GET("productorder/GetRefundReasonList/{type}")
    Flowable<List<RefundReasonListBean>> getRefundReasonList(
            @Path("type") Integer tyep
    );
//联系我们

    @GET("api/other/getsysparam?name=ContactUs")
    Flowable<ResultWrapper> contactus();

//=====================================================================
    //获取收货地址
    @GET("api/address/list")
    Flowable<List<AddressBean>> getAddressList();

    //编辑头像
    @PUT("api/user/editheadphoto")
    Flowable<String> EditUploadHeader(
            @Query("imageUrl") String imageUrl
    );
    // 更新用户生日
    @PUT("api/user/editbirthday")
    Flowable<String> editbirthday(
            @Query("birthday") String birthday
    );
    //更新用户性别
    @PUT("api/user/editgender")
    Flowable<String> editgender(
            @Query("gender") Integer gender
    );
    //更新用户昵称
    @PUT("api/user/editnickname")
    Flowable<String> editnickname(
            @Query("nickname") String nickname
    );
    //上传图片
    @Multipart
    @POST
    Flowable<ResultWrapper> upLoadHeader(
            @Url String url,
            @Part MultipartBody.Part part
    );
    //上传图片
    @Multipart
    @POST
    Flowable<List<String>> upLoadImage(
            @Url String url,
            @Part List<MultipartBody.Part> part
    );
    //绑定支付宝账户
    @POST("api/user/bind/{code}")
    Flowable<String> getAliBind(@Path("code") String code);
//    订单详情
    @GET("productorder/GetOrderDetail")
    Flowable<OrderDetailBean> GetOrderDetail(@Query("orderno") String orderno, @Query("isrefund") int isrefund);
// Frequently asked questions
    @GET("api/other/helpers")
    Flowable<List<HelpinfoBean>> getHelpers();
//支付宝授权登陆
    @POST("api/user/aliauth")
    Flowable<HashMap<String, Object>> getAliauth();
 // 微信支付宝继续支付
    @POST("productorder/ContinuedPay")
    Flowable<AlipayOrWeChatPayParameter> continuedPay(@Body RequestBody body);
    //取消订单
    @PUT("productorder/CancleOrder/{orderno}")
    Flowable<String> cancleOrder(@Path("orderno") String orderno);
    //申请退款
    @PUT("productorder/ApplyRefund")
    Flowable<ResultWrapper> applyRefund(@Body RequestBody body);

    //确定收货
    @PUT("productorder/ConfirmReceipt/{orderno}")
    Flowable<String> ConfirmReceipt(@Path("orderno") String orderno);
    //删除订单
    @PUT("productorder/DeleteOrder/{orderno}")
    Flowable<String> deleteOrder(@Path("orderno") String orderno);
    //切换店铺
    @GET("api/user/switch/{mchid}")
    Flowable<String> switchMch(@Path("mchid") String mchid);
    //取消团购
    @PUT("api/group/cancel/{tradeNo}")
    Flowable<String> cancelGroup(@Path("tradeNo") String tradeNo);
    /**
     * Same path and method as ProductApi.CancleUserCollect; the body is sent as given and the
     * reply read as String.
     */
    @PUT("product/CancleUserCollect")
    Flowable<String>cancleUserCollect(@Body RequestBody body);

    /**
     * Takes no parameters, and the reply is decoded into ResultWrapper for callers to unwrap.
     */
    @GET("api/user/userqr")
    Flowable<ResultWrapper>getCode();

    /**
     * Posts to the same path as AddressApi.addAddress but decodes the reply into ResultWrapper
     * instead of String.
     */
    @POST("api/address/add")
    Flowable<ResultWrapper>addAddress(@Body RequestBody body);
    /**
     * Posts to api/address/update, while AddressApi's update call posts to api/address/updete.
     */
    @POST("api/address/update")
    Flowable<ResultWrapper>updateAddress(@Body RequestBody body);

    //删除收货地址
    @POST("api/address/delete")
    Flowable<ResultWrapper>deleteAddress(@Body RequestBody body);

    /**
     * The address id travels as a query value and is omitted when null; the reply is a loose map
     * read by key.
     */
    @GET("api/address/setdefault")
    Flowable<HashMap<String, Object>> setdefaultAddress(@Query("addressid") String addressid);
    /**
     * pageIndex, pageSize and UserCouponState are primitives and always sent; UserId is a String
     * and is dropped from the query when null.
     */
    @GET("activity/preferential/UserCouponList")
    Flowable<List<UserCouponBean>>getCoupList(
            @Query("pageIndex")int pageIndex,
            @Query("pageSize")int pageSize,

            @Query("UserCouponState")int UserCouponState,
            @Query("UserId") String UserId
    );

    /**
     * A lookup done by POST, so its search criteria travel in the posted body rather than in the
     * query string.
     */
    @POST("productorder/GetNearByPickupPoint")
    Flowable<List<NearByPickupPointBean>>nearMchList(@Body RequestBody body);
}
