/*
 * Contract for producing URLs: mark builds an image URL from a source URL, business type,
 * watermark id, mark request and options, while markFile needs only URL, business type and
 * options.
 */
package watermark.api;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.mobile.framework.MpaasClassInfo;

import multimedia.url.UrlOptions;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface WatermarkService {
    String mark(String url, String bizType, String watermarkId, APImageMarkRequest imageMarkRequest, UrlOptions urlOptions);

    String markFile(String url, String bizType, UrlOptions urlOptions);
}
