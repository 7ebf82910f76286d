/*
 * Turns a UrlRequest into an AFTS URL through the AftsUrlManager singleton: source type 0 goes to
 * markFile and source type 1 goes to mark with a zoom specification. Both paths turn off caching
 * and pass the request's token expiry, and any other source type throws IllegalArgumentException.
 */
package multimedia.url.builder;

import android.text.TextUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.text.TextHelper;
import multimedia.url.AftsUrlManager;
import multimedia.url.UrlOptions;
import multimedia.url.UrlRequest;
import multimedia.url.UrlUtils;
import watermark.api.WatermarkOptionsResolver;

@MpaasClassInfo(
    ExportJarName = "unknown",
    Level = "product",
    Product = ":android-phone-mobilecommon-multimediabiz"
)
public class AftsUrlBuilder implements WatermarkOptionsResolver {

    public static final Logger logger = UrlUtils.createLogger("AftsUrlBuilder");

    @Override
    public String resolveOptions(String id, UrlRequest request) {
        String url;
        // sourceType 0: file, 1: image
        switch (request.sourceType) {
            case 0: {
                // When params is null, bizTag becomes ""; when params exists without "bizId", it
                // becomes null, so downstream code can receive either.
                String bizTag = request.params != null ? request.params.get("bizId") : "";
                AftsUrlManager urlManager = AftsUrlManager.getInstance();
                UrlOptions.UrlOptionsBuilder optionsBuilder = new UrlOptions.UrlOptionsBuilder();
                // The cache is turned off here, overriding the builder's default of true, so the
                // manager is asked for a new URL each time.
                optionsBuilder.useCache = false;
                optionsBuilder.tokenExpireTime = request.tokenExpireTime;
                url = urlManager.markFile(id, bizTag, new UrlOptions(optionsBuilder));
                break;
            }
            case 1: {
                // A missing or empty zoom falls back to "original". For example, params {zoom:
                // "100w"} gives specification "100w" and a null bizTag.
                String specification = request.params != null ? request.params.get("zoom") : "";
                if (TextUtils.isEmpty(specification)) {
                    specification = "original";
                }
                String bizTag = request.params != null ? request.params.get("bizId") : "";

                AftsUrlManager urlManager = AftsUrlManager.getInstance();
                UrlOptions.UrlOptionsBuilder optionsBuilder = new UrlOptions.UrlOptionsBuilder();
                optionsBuilder.useCache = false;
                optionsBuilder.tokenExpireTime = request.tokenExpireTime;
                // No mark request is passed on the image path, and a null from the manager means
                // no generator supported the id.
                url = urlManager.mark(id, specification, bizTag, null, new UrlOptions(optionsBuilder));
                break;
            }
            default:
                throw new IllegalArgumentException("unknown sourceType! id: " + id + ", request: " + request);
        }

        logger.d(TextHelper.appendStrings("buildUrl url=", url));
        return url;
    }
}
