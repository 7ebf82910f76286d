/*
 * Retrofit contract for coupon listing, per-merchant coupons, coupon exchange and coupon order
 * lookup, each returned as an RxJava Flowable. List filters and paging go as query parameters, the
 * exchange call posts a prebuilt RequestBody, and the alert call writes the coupon id into the URL
 * path.
 */
package com.eltatix.businessmember.http.api;

import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CouponApi {
    /**
     * The int and double filters are always sent, so a caller wanting no restriction passes the
     * listed zero code, such as CouponType=0; a null String filter like MchName is left out of the
     * query instead.
     */
    @GET("activity/preferential/List")
    Flowable<List<CouponView>> getCouponList(
                                  @Query("Longitude")           double Longitude,
                                  @Query("Latitude")            double Latitude,
                                  @Query("MchName")             String MchName,
                                  @Query("CityCode")            String CityCode,
                                  @Query("AreaCode")            String AreaCode,

                                  @Query("CouponType")          int CouponType,//不限=0  , 店铺代金券=1,商圈代金券=2,兑换券=3,商品折扣券=4,消费券=5,红包=6
                                  @Query("SortType")            int SortType,
                                  @Query("SortField")           int SortField,//综合=0，人气优先=1，附近=2，兑换量=3,价格=4,折扣=5
                                  @Query("IsExChange")          int IsExChange,//是否只显示允许积分兑换的优惠券
                                  @Query("pageIndex")           int pageIndex,
                                  @Query("pageSize")            int pageSize
                                      );

    /**
     * A null mchId is dropped from the query rather than sent empty.
     */
    @GET("activity/preferential/MchCouponList")
    Flowable<List<CouponView>> getMchCouponList(@Query("mchId") String mchId);

    /**
     * The reply is decoded into ResultWrapper, so success is read from that wrapper, not from a
     * list.
     */
    @POST("activity/preferential/ChangeCoupon")
    Flowable<ResultWrapper> ChangeCoupon(@Body RequestBody body);
    /**
     * couponid is URL-encoded into the path; LoginApi declares the same path with a String id.
     */
    @POST("activity/preferential/ChangeCoupon/Alert/{couponid}")
    Flowable<String>changeCouponAlert(@Path("couponid") int couponid);
    /**
     * Decoded into a loose map, so callers read fields by key and cast the values themselves.
     */
    @GET("activity/preferential/GetCouponOrder")
    Flowable<HashMap<String, Object>>UserCouponDetail(@Query("CouponId")int CouponId, @Query("CouponRecordId")int CouponRecordId);
}
