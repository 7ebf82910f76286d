/*
 * Groups four plain mutable settings: an enable flag, width, height and key. It has no logic.
 */
package app.multimedia.cache.bitmap;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class CacheConfig {
    public boolean enabled;
    public int width;
    public int height;
    public String key;
}
