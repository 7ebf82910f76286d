/*
 * Declares one lookup that takes an original-image query and returns image information as a result
 * typed to that same query class; implementations decide where the information comes from.
 */
package app.multimedia.cache.api;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageOriginalQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface ImageQueryService {
    /**
     * 查询图片信息
     *
     * @param imageQuery 查询条件
     * @return 图片信息
     */
    APImageQueryResult<APImageOriginalQuery> queryImageFor(APImageOriginalQuery imageQuery);
}
