/*
 * Adds the same per-key support query to WatermarkSource, so a path-based source can report
 * whether it handles a key.
 */
package watermark.api;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface SupportingWatermarkSource extends WatermarkSource {
    boolean isSupported(String key);
}
