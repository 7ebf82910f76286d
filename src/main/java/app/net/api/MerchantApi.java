/*
 * Declares Retrofit GET endpoints for merchant search, industry lookup and a merchant's goods,
 * each wrapped in an RxJava Flowable. Both list methods call api/mch/mchlist with the same paging,
 * location and name filters and differ only in the name of the industry parameter.
 */
package app.net.api;

import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchGoodsBean;
import com.eltatix.mobile.common.net.http.model.BaseHttpResultCount;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.Flowable;

/**
 * getMerchantList sends the industry filter as industry, while getMerchantListByIndustry sends it
 * as Industrys, the form its doc ties to several industries. Retrofit leaves a null String filter
 * out of the query, but the int and double values are always sent, so zero coordinates go out as
 * 0.0.
 */
public interface MerchantApi {
    /**
     * 获取商家列表
     *
     * @param pageIndex    页码
     * @param pageSize     显示条数
     * @param longitude    经度
     * @param latitude     维度
     * @param cityCode     城市编号
     * @param areaCode     地区编号
     * @param merchantName 商家名称
     * @param industryName 行业名称
     */
    @GET("api/mch/mchlist")
    Flowable<List<MachListBean>> getMerchantList(@Query("pageIndex") int pageIndex,
                                                @Query("pageSize") int pageSize,
                                                @Query("longitude") double longitude,
                                                @Query("latitude") double latitude,
                                                @Query("cityCode") String cityCode,
                                                @Query("areaCode") String areaCode,
                                                @Query("name") String merchantName,
                                                @Query("industry") String industryName);
    /**
     * 按多个行业获取商家列表
     */
    @GET("api/mch/mchlist")
    Flowable<List<MachListBean>> getMerchantListByIndustry(@Query("pageIndex") int pageIndex,
                                                @Query("pageSize") int pageSize,
                                                @Query("longitude") double longitude,
                                                @Query("latitude") double latitude,
                                                @Query("cityCode") String cityCode,
                                                @Query("areaCode") String areaCode,
                                                @Query("name") String merchantName,
                                                @Query("Industrys") String industryName);
    /**
     * 获取行业集合
     *
     * @param parentId 父级Id
     */
    @GET("api/mch/industry")
    Flowable<List<ClassificationBean>> getIndustries(@Query("parentID") String parentId);

    /**
     * Unlike the list calls, the goods come wrapped in BaseHttpResultCount rather than as a bare
     * list; the query names pageindex and pageSize differ in case and are sent exactly as written.
     */
    @GET("api/mch/GetMchProduct")
    Flowable<BaseHttpResultCount<List<MchGoodsBean>>> getMerchantGoods(@Query("MchId") String merchantId,
                                                                      @Query("pageindex") int pageIndex,
                                                                      @Query("pageSize") int pageSize);

}
