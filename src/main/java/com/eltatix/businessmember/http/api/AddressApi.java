/*
 * Retrofit contract for address endpoints. The add, update and delete calls post a caller-built
 * RequestBody as given, while the reads take no arguments, so nothing in the request picks a
 * particular address. Every result arrives through an RxJava Flowable.
 */
package com.eltatix.businessmember.http.api;

import com.eltatix.businessmember.activity.mainhome.bean.AddressDetail;
import com.eltatix.mobile.common.net.http.model.BaseHttpResult;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AddressApi {
    @POST("api/address/add")
    Flowable<String> addAddress(
           @Body RequestBody body
    );

    @POST("api/address/updete")
    Flowable<String> updeteAddress(
            @Body RequestBody body
    );
    @POST("api/address/delete")
    Flowable<String> deleteAddress(
            @Body RequestBody body
    );
    /**
     * A GET that decodes a bare list, not one wrapped in BaseHttpResult like the detail and
     * default calls below.
     */
    @GET("api/address/list")
    Flowable<List<AddressDetail>> setAddressList(
    );
    @GET("api/address/detail")
    Flowable<BaseHttpResult<AddressDetail>> getAddressDetail(
    );

    @GET("api/address/default")
    Flowable<BaseHttpResult<AddressDetail>> getAddressDefault(
    );
}
