/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package app.multimedia.cache.api;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface MemoryCacheMarker {
}
