/*
 * Single-method contract for deriving an options string from a URL together with its UrlRequest.
 */
package watermark.api;

import com.alipay.mobile.framework.MpaasClassInfo;

import multimedia.url.UrlRequest;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface WatermarkOptionsResolver {
    String resolveOptions(String url, UrlRequest urlRequest);
}
