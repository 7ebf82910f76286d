package com.eltatix.businessmember.http.api;

import com.eltatix.businessmember.activity.mainhome.bean.MchView;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The old merchant endpoint: one merchant's details and distance, for the body mchId, Longitude, Latitude. */
public interface MchApi {
    @POST("api/mch/mchinfo")
    Flowable<MchView> getmchInfo(@Body RequestBody body);
}
