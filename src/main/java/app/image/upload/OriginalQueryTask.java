/*
 * Callable that looks up an original-image query through the query service from ServiceLocator and
 * stores the result in a shared result holder, returning TRUE when the lookup finishes.
 */
package app.image.upload;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageOriginalQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.cache.disc.QueryCacheImage;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.multimedia.cache.api.ImageQueryService;
import app.cache.twoqueues.ServiceLocator;

import java.util.concurrent.Callable;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class OriginalQueryTask implements Callable {
    public final APImageOriginalQuery query;
    public final MultiImageCache.ResultHolder dataHolder;

    public OriginalQueryTask(MultiImageCache tag, APImageOriginalQuery query, MultiImageCache.ResultHolder dataHolder) {
        this.query = query;
        this.dataHolder = dataHolder;
    }

    @Override
    public Object call() {
        ImageQueryService service = ServiceLocator.getImageQueryService();
        APImageOriginalQuery originalQuery = this.query;
        // The cast requires the located service to be a QueryCacheImage; any other implementation
        // throws ClassCastException inside call, which the caller sees through the Future.
        APImageQueryResult<APImageOriginalQuery> result = ((QueryCacheImage) service).queryImageFor(originalQuery);
        // The holder is how the caller gets the result; the Boolean return only marks completion.
        this.dataHolder.data = result;
        return Boolean.TRUE;
    }
}
