/*
 * Retrofit contract for product browsing, favorites, ordering, cart updates and categories.
 * Listing filters, coordinates and paging go as query parameters, product ids as path segments,
 * and the order, cart and unfavorite payloads as prebuilt RequestBody objects. Each reply arrives
 * through an RxJava Flowable.
 */
package com.eltatix.businessmember.http.api;

import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.CategoryPacketBean;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductApi {

    /**
     * Every filter except Code and keyword is primitive and always sent, so a caller cannot leave
     * one out; a null Code or keyword is omitted from the query.
     */
    @GET("product/GetProducts")
    Flowable<List<ProductView>> GetProducts(

            //子类id
            @Query("SubCategoryId") int SubCategoryId,
            // 分类id
            @Query("CategoryId") int CategoryId,
            //排序方式
            @Query("SortType") int SortType,
            // 排序字段
            @Query("SortField") int SortField,
            //提货方式
            @Query("DeliveryType") int DeliveryType,
            @Query("Longitude") double Longitude,
            @Query("Latitude") double Latitude,
            //城市code
            @Query("Code") String Code,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("limit") int limit
    );
    /**
     * productid is written into the path, so an id of 42 gives product/AddUserCollect/42.
     */
    @PUT("product/AddUserCollect/{productid}")
    Flowable<ResultWrapper>AddUserCollect(@Path("productid") int productid);
    /**
     * Same path and method as MineApi.cancleUserCollect; the body goes out unchanged.
     */
    @PUT("product/CancleUserCollect")
    Flowable<String>CancleUserCollect(@Body RequestBody body);

    /**
     * productid is a boxed Integer, so passing null fails when Retrofit builds the request,
     * because path values cannot be null.
     */
    @GET("product/GetProductDetail/{productid}")
    Flowable<ProductDetailView> getProductDetail(
            @Path("productid")Integer productid
    );
    /**
     * The reply is decoded into a loose map, so order fields are read by key and cast by the
     * caller.
     */
    @POST("productorder/GenerateOrder")
    Flowable<HashMap<String, Object>> generateOrders(@Body RequestBody body
    );

    @GET("product/category/hadproducts")
    Flowable<List<CategoryView>>getAllcategoryHuawi();
    /**
     * Min, Max and the other numeric filters are primitives and always sent; the String values
     * PointsRange, keyword and Code are dropped from the query when null.
     */
    @GET("product/GetPointsProductList")
    Flowable<List<ProductView>>GetPointsProductList(
            @Query("PointsRange") String PointsRange,
            @Query("Min") int Min,
            @Query("Max") int Max,
            @Query("keyword") String keyword,

            @Query("SortField") int SortField,
            @Query("DeliveryType") int DeliveryType,
            @Query("Longitude") double Longitude,
            @Query("Latitude") double Latitude,

            @Query("Code") String Code,
            @Query("SortType") int SortType,
            @Query("CategoryId") int CategoryId,
            @Query("IsExChange") int IsExChange,
            @Query("page") int page,
            @Query("limit") int limit
    );
    @GET("product/GetPointsRange")
    Flowable<List<PointsRangeView>>GetPointsRange();
    /**
     * One call serves both adding and reducing, so the change must be described in the body; the
     * resulting cart comes back as CartModel.
     */
    @POST("productorder/CartInfo")
    Flowable<CartModel> addOrReduceCartInfo(@Body RequestBody body);
//获取收货地址默认
    @GET("api/address/default")
    Flowable<AddressBean> getAddressDefault(
    );
    /**
     * Differs from getAllcategoryHuawi only by path; both decode into the same CategoryView list.
     */
    @GET("product/allcategory")
    Flowable<List<CategoryView>>getAllcategory();
    @GET("product/AllCategoryPacketList")
    Flowable<List<CategoryPacketBean>>getAllCategoryPacketList();


    /**
     * Only paging is sent, and both ints always appear in the query.
     */
    @GET("product/GetRecommentProducts")
    Flowable<List<ProductView>> GetRecommentProducts(
            @Query("page") int page,
            @Query("limit") int limit
    );
}
