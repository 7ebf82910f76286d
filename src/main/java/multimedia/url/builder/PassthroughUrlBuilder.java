/*
 * Returns the id unchanged and ignores the request, so an id that is already an http address
 * serves as its own URL.
 */
package multimedia.url.builder;

import com.alipay.mobile.framework.MpaasClassInfo;

import multimedia.url.UrlRequest;
import watermark.api.WatermarkOptionsResolver;

/**
 * http地址
 */
@MpaasClassInfo(
    ExportJarName = "unknown",
    Level = "product",
    Product = ":android-phone-mobilecommon-multimediabiz"
)
public class PassthroughUrlBuilder implements WatermarkOptionsResolver {

    @Override
    public String resolveOptions(String id, UrlRequest request) {
        return id;
    }
}
