/*
 * Declares Retrofit endpoints for coupon orders, redemption, the redemption alert and a filtered,
 * paged coupon list, each returning an RxJava Flowable. Three of the five paths are reachable
 * through two or three methods that have different names but build identical requests, so any of
 * them can be used interchangeably.
 */
package app.net.api;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.Flowable;

/**
 * Order details come back as a loose map from String to Object, so callers must cast each value to
 * the type they expect.
 */
public interface CouponApi {
    /**
     * 获取福券订单
     */
    @GET("activity/preferential/GetCouponOrder")
    Flowable<HashMap<String, Object>> getCouponOrder(@Query("CouponId") int CouponId, @Query("CouponRecordId") int CouponRecordId);

    /**
     * 获取兑换券提醒
     */
    @POST("activity/preferential/ChangeCoupon/Alert/{couponid}")
    Flowable<String> alertCouponChange(@Path("couponid") int couponId);

    /**
     * 兑换福券
     */
    @POST("activity/preferential/ChangeCoupon")
    Flowable<ResultWrapper> changeCoupon(@Body RequestBody params);

    /**
     * 获取福券列表
     */
    @GET("activity/preferential/List")
    Flowable<List<CouponView>> getCouponList(@Query("Longitude") double longitude,
                                            @Query("Latitude") double latitude,
                                            @Query("MchName") String merchantName,
                                            @Query("CityCode") String cityCode,
                                            @Query("AreaCode") String areaCode,
                                            @Query("CouponType") int couponType,
                                            @Query("SortType") int sortType,
                                            @Query("SortField") int sortField,
                                            @Query("IsExChange") int isExChange,
                                            @Query("pageIndex") int pageIndex,
                                            @Query("pageSize") int pageSize);

    // Endpoints under the names the presenters call them by.

    @POST("activity/preferential/ChangeCoupon")
    Flowable<ResultWrapper> redeemCoupon(@Body RequestBody params);

    /**
     * The int couponId is written into the path as its decimal text, so coupon 42 posts to
     * activity/preferential/ChangeCoupon/Alert/42; getPage sends the same request.
     */
    @POST("activity/preferential/ChangeCoupon/Alert/{couponid}")
    Flowable<String> useCoupon(@Path("couponid") int couponId);

    /**
     * Sends the same eleven query parameters as getCouponList; all are primitives or Strings, and
     * Retrofit drops only a null String such as merchantName or cityCode.
     */
    @GET("activity/preferential/List")
    Flowable<List<CouponView>> getNearbyShops(@Query("Longitude") double longitude, @Query("Latitude") double latitude,
            @Query("MchName") String merchantName, @Query("CityCode") String cityCode, @Query("AreaCode") String areaCode,
            @Query("CouponType") int couponType, @Query("SortType") int sortType, @Query("SortField") int sortField,
            @Query("IsExChange") int isExChange, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @POST("activity/preferential/ChangeCoupon/Alert/{couponid}")
    Flowable<String> getPage(@Path("couponid") int couponId);

    /**
     * Takes no parameters and reads app/of/state; the same path with a state segment is patched
     * through UserApi's order-state methods.
     */
    @GET("app/of/state")
    Flowable<ResultWrapper> fetchTabData();
}
