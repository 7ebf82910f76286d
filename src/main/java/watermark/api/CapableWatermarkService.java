/*
 * Extends WatermarkService with a per-key query, so an implementation can report whether it
 * handles a key.
 */
package watermark.api;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface CapableWatermarkService extends WatermarkService {
    boolean isSupported(String key);
}
