/*
 * Fetches banner entries with one GET; the int type is primitive, so it is always sent as a query
 * value.
 */
package com.eltatix.businessmember.http.api;

import com.eltatix.businessmember.activity.mainhome.bean.BannerList;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BannerApi {
    //获取banner图
    @GET("api/banner/Get")
    Flowable<List<BannerList>> getBannerList(
            //0:首页banner  1:分类商品
            @Query("type") int type
    );
}
