/*
 * Path-based counterpart to WatermarkService that turns a path and business type into a string,
 * with a watermark id for markPathWith and without one for resolvePath.
 */
package watermark.api;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface WatermarkSource {
    String markPathWith(String path, String bizType, String watermarkId);

    String resolvePath(String path, String bizType);
}
