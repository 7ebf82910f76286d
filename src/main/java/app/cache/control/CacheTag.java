/*
 * Empty marker interface with no members; CacheSingleton implements it.
 */
package app.cache.control;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface CacheTag {

}
