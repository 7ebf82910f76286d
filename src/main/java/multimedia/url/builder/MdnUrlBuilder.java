/*
 * Resolves a UrlRequest into an MDN URL through the MdnUrlManager singleton, sending files to
 * resolvePath and images to markPathWith. Unlike AftsUrlBuilder it passes no options, so the
 * request's tokenExpireTime is not used here.
 */
package multimedia.url.builder;

import android.text.TextUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.text.TextHelper;
import multimedia.url.MdnUrlManager;
import multimedia.url.UrlRequest;
import multimedia.url.UrlUtils;
import watermark.api.WatermarkOptionsResolver;

@MpaasClassInfo(
    ExportJarName = "unknown",
    Level = "product",
    Product = ":android-phone-mobilecommon-multimediabiz"
)
public class MdnUrlBuilder implements WatermarkOptionsResolver {

    public static final Logger logger = UrlUtils.createLogger("MdnUrlBuilder");

    @Override
    public String resolveOptions(String id, UrlRequest request) {
        String url;
        // sourceType 0: file, 1: image
        switch (request.sourceType) {
            case 0: {
                // bizTag is null whenever params or the key is absent, never an empty string.
                String bizTag = request.params != null ? request.params.get("bizId") : null;
                url = MdnUrlManager.getInstance().resolvePath(id, bizTag);
                break;
            }
            case 1: {
                String specification = null;
                String bizTag = null;
                if (request.params != null) {
                    specification = request.params.get("zoom");
                    bizTag = request.params.get("bizId");
                }
                // An empty or missing zoom becomes "original". For example, params {bizId: "x"}
                // yields specification "original" and bizTag "x".
                String realSpecification = TextUtils.isEmpty(specification) ? "original" : specification;
                url = MdnUrlManager.getInstance().markPathWith(id, realSpecification, bizTag);
                break;
            }
            default:
                // Only source types 0 and 1 are handled, and the message includes the request's
                // toString for diagnosis.
                throw new IllegalArgumentException("unknown sourceType! id: " + id + ", request: " + request);
        }

        logger.d(TextHelper.appendStrings("buildUrl url=", url));
        return url;
    }
}
