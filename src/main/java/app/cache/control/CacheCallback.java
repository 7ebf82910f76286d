/*
 * Empty listener type that CacheOperations registers and removes; it declares no callbacks.
 */
package app.cache.control;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface CacheCallback {}
