/*
 * Declares Retrofit GET endpoints that return RxJava Flowables for advertisements, industries,
 * nearby merchant lists and merchant goods. Several methods repeat requests declared elsewhere,
 * and two methods here send the identical adv/data query, differing only in name.
 */
package app.net.api;

import com.eltatix.mobile.common.net.http.model.BaseHttpResultCount;
import com.eltatix.businessmember.activity.mainhome.bean.MchGoodsBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import io.reactivex.Flowable;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdApi {

    /**
     * 获取广告
     *
     * @param adPosition 广告位置
     */
    @GET("adv/data")
    io.reactivex.Flowable<List<MainThemeTemplateBean.ChannelImagesBean>> getAdvertisements(@Query("AdvPosition") int adPosition);

    // Endpoints under the names the presenters call them by.

    @GET("api/mch/industry")
    Flowable<List<ClassificationBean>> listIndustries(@Query("parentID") String parentId);

    /**
     * Primitive page, size and coordinate values are always sent; Retrofit omits a String query
     * such as cityCode or name when it is null.
     */
    @GET("api/mch/mchlist")
    Flowable<List<MachListBean>> getStoreListByGeo(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
            @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("cityCode") String cityCode,
            @Query("areaCode") String areaCode, @Query("name") String merchantName, @Query("industry") String industryName);

    /**
     * The page index travels as lowercase pageindex, while pageSize keeps its capital S.
     */
    @GET("api/mch/GetMchProduct")
    Flowable<BaseHttpResultCount<List<MchGoodsBean>>> listMerchantGoods(@Query("MchId") String merchantId,
            @Query("pageindex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("adv/data")
    Flowable<List<MainThemeTemplateBean.ChannelImagesBean>> getAdList(@Query("AdvPosition") int adPosition);
}
