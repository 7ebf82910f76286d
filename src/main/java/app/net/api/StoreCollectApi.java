/*
 * Declares Retrofit endpoints for a merchant's profile page, the user's followed merchants,
 * following and unfollowing, and the task welfare counter, each returning an RxJava Flowable.
 * Follow and unfollow are PUT requests whose parameters travel in a caller-built RequestBody
 * rather than in the query.
 */
package app.net.api;

import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.eltatix.businessmember.activity.mine.bean.FollowStoreListBean;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import io.reactivex.Flowable;

public interface StoreCollectApi {
    /**
     * 获取商家简介首页
     *
     * @param merchantId 商家Id
     * @param longitude  经度
     * @param latitude   维度
     * @param cityCode   商家城市
     */
    @GET("api/mch/mchinfo/index")
    Flowable<MchInfoIndex> getMerchantInfoIndex(@Query("mchId") String merchantId,
                                               @Query("Longitude") double longitude,
                                               @Query("Latitude") double latitude,
                                               @Query("CityCode") String cityCode);

    /**
     * 获取点关注的商家信息
     *
     * @param pageIndex 当前页码
     * @param pageSize  每页条目数
     * @param userId    用户Id
     */
    @GET("api/mch/GetUserCollectMchList")
    Flowable<List<FollowStoreListBean>> getCollectMerchantList(@Query("page") Integer pageIndex,
                                                              @Query("limit") Integer pageSize,
                                                              @Query("UserId") Integer userId);

    /**
     * 收藏商家
     */
    @PUT("api/mch/AddUserCollectMch")
    Flowable<ResultWrapper> addCollectMerchant(@Body RequestBody params);

    /**
     * 取消收藏商家
     */
    @PUT("api/mch/CancleUserCollectMch")
    Flowable<String> cancelCollectMerchant(@Body RequestBody params);


    /**
     * 任务福利统计
     */
    @PUT("RushProduct/taskwelfare/put")
    Flowable<ResultWrapper> updateTaskWelfare(@Body RequestBody params);

    // Endpoints under the names the presenters call them by.

    @PUT("RushProduct/taskwelfare/put")
    Flowable<ResultWrapper> submitTaskWelfare(@Body RequestBody params);

    /**
     * The page, limit and user id are boxed Integers, so Retrofit leaves a null one out of the
     * query entirely; otherwise the request equals getCollectMerchantList's.
     */
    @GET("api/mch/GetUserCollectMchList")
    Flowable<List<FollowStoreListBean>> getFollowedStores(@Query("page") Integer page, @Query("limit") Integer limit,
            @Query("UserId") Integer userId);

    /**
     * Returns the raw String response, whereas following returns a ResultWrapper, so callers
     * handle the two results differently.
     */
    @PUT("api/mch/CancleUserCollectMch")
    Flowable<String> unfollowStores(@Body RequestBody params);

    @PUT("api/mch/AddUserCollectMch")
    Flowable<ResultWrapper> followMerchant(@Body RequestBody params);

    /**
     * The merchant id is a String query, so a null id drops mchId from the request altogether.
     */
    @GET("api/mch/mchinfo/index")
    Flowable<MchInfoIndex> getMerchantInfo(@Query("mchId") String merchantId, @Query("Longitude") double longitude,
            @Query("Latitude") double latitude, @Query("CityCode") String cityCode);

    /**
     * Sends the same PUT to RushProduct/taskwelfare/put as updateTaskWelfare and
     * submitTaskWelfare; all three pass the body through and return a ResultWrapper.
     */
    @PUT("RushProduct/taskwelfare/put")
    Flowable<ResultWrapper> getFinalPurchaseCode(@Body RequestBody params);
}
