/*
 * Holds one shared CacheSingleton, which is a CacheTag, through the lazy holder idiom: the JVM
 * creates the instance when InstanceHolder is first initialized.
 */
package app.cache.control;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class CacheSingleton implements CacheTag {

    public CacheSingleton(byte unused) {
    }

    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
    public static class InstanceHolder {
        public static CacheSingleton instance = new CacheSingleton((byte) 0);
    }

}
