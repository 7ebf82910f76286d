/*
 * Retrofit GETs for the merchant industry list under a parent code and a paged, location-filtered
 * merchant list, both decoded into bean lists through RxJava Flowables.
 */
package com.eltatix.businessmember.http.api;

import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getMachList shares its path with ShopApi.getMachList but sends query parameters; paging and
 * coordinates are primitives and always sent, while null String filters are omitted from the URL.
 */
public interface HomeApi {
    //获取商户行业列表
    @GET("api/mch/industry")
    Flowable<List<ClassificationBean>> getMachClassification(
            @Query("parentID") String parentID
    );
    //获取商店列表
    @GET("api/mch/mchlist")
    Flowable<List<MachListBean>> getMachList(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("longitude") double longitude,
            @Query("latitude") double latitude,
            //当前选择城市城市code
            @Query("cityCode") String cityCode,
            //当前选择的商圈的Code
            @Query("areaCode") String areaCode,
            //商圈搜索名字
            @Query("name") String name,
            //选择的行业code(支持多选)
            @Query("industry") String industry
    );
}
