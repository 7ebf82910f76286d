/*
 * Callable that runs one image query against the given query service and hands the result back
 * through a shared result holder, not through its return value.
 */
package app.image.upload;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQuery;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageQueryResult;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.multimedia.cache.api.ImageQueryService;
import app.data.ImageUtils;

import java.util.concurrent.Callable;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ImageQueryTask implements Callable {
    public final APImageQuery query;
    public final ImageQueryService source;
    public final MultiImageCache.ResultHolder dataHolder;

    public ImageQueryTask(MultiImageCache tag, APImageQuery query, ImageQueryService source, MultiImageCache.ResultHolder dataHolder) {
        this.query = query;
        this.source = source;
        this.dataHolder = dataHolder;
    }

    @Override
    public Object call() {
        APImageQueryResult result = ImageUtils.getQueryImageResult(this.query, this.source);
        // Callers read the result from the holder after the future completes.
        this.dataHolder.data = result;
        // The return value is TRUE even when the query result is null, so it does not signal
        // success.
        return Boolean.TRUE;
    }
}
