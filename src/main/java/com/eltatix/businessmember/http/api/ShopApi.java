/*
 * Merchant industry and merchant list calls; unlike HomeApi, the list is fetched by posting a
 * caller-built body to the same path.
 */
package com.eltatix.businessmember.http.api;

import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getMachClassification matches HomeApi's industry call in path, parameter and result type.
 */
public interface ShopApi {
    //获取商户行业列表
    @GET("api/mch/industry")
    Flowable<List<ClassificationBean>> getMachClassification(
            @Query("parentID") String parentID
    );
    //获取商店列表
    @POST("api/mch/mchlist")
    Flowable<List<MachListBean>> getMachList(
            @Body RequestBody requestBody
    );
}
