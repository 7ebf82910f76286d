/*
 * Builds image and file URLs with watermark or download parameters, choosing the builder by
 * HttpDomainUtils.isHttpDomain(). When it is true the AftsUrlConvertorUtils download builders are
 * used, otherwise AftsUrlHelper. One shared INSTANCE is exposed, and it reports support for every
 * key.
 */
package image.watermark;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.mobile.framework.MpaasClassInfo;

import multimedia.url.UrlOptions;
import app.afts.url.AftsUrlConvertorUtils;
import app.afts.url.AftsUrlHelper;
import app.afts.url.HttpDomainUtils;
import watermark.api.CapableWatermarkService;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class WatermarkDispatcher implements CapableWatermarkService {
    public static WatermarkDispatcher INSTANCE = new WatermarkDispatcher();

    @Override // watermark.api.WatermarkService
    public String mark(String url, String bizType, String watermarkId, APImageMarkRequest imageMarkRequest, UrlOptions urlOptions) {
        // Every argument, including the mark request and URL options, is passed unchanged to
        // whichever builder is chosen.
        if (HttpDomainUtils.isHttpDomain()) {
            return AftsUrlConvertorUtils.genImageDownloadUrl(url, bizType, watermarkId, imageMarkRequest, urlOptions);
        }
        return AftsUrlHelper.genImageUrl(url, bizType, watermarkId, imageMarkRequest, urlOptions);
    }

    @Override // watermark.api.WatermarkService
    public String markFile(String url, String bizType, UrlOptions urlOptions) {
        if (HttpDomainUtils.isHttpDomain()) {
            // Both file builders receive the same fixed true as their last argument.
            return AftsUrlConvertorUtils.genFileDownloadUrl(url, bizType, urlOptions, true);
        }
        return AftsUrlHelper.genFileUrl(url, bizType, urlOptions, true);
    }

    @Override // watermark.api.CapableWatermarkService
    public boolean isSupported(String key) {
        // The key is ignored, so this check never turns the dispatcher away, even for a null key.
        return true;
    }
}
