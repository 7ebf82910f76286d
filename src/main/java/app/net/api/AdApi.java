package app.net.api;

import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paths without a leading slash resolve relative to the Retrofit base URL's path.
 */
public interface AdApi {

    /**
     * 获取广告
     *
     * @param adPosition 广告位置
     */
    @GET("adv/data")
    h.b.e_2<List<MainThemeTemplateBean.ChannelImagesBean>> getAdvertisements(@Query("AdvPosition") int adPosition);

}
