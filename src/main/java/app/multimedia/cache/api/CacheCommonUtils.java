/*
 * Computes the large cache size once, when the interface constant is first initialized. It scales
 * a base figure by screen density, triples it when the global config enables the large cache, and
 * caps it at the global cache config width. When no Resources are available it falls back to a
 * fixed value, and it logs whichever result it produces.
 */
package app.multimedia.cache.api;

import android.content.res.Resources;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import app.multimedia.config.GlobalConfig;
import app.text.TextHelper;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface CacheCommonUtils {
    
    /**
     * Evaluated only once, on first access to the interface, so later config changes do not alter
     * it.
     */
    int LARGE_CACHE_SIZE = computeLargeCacheSize();
    
    static int computeLargeCacheSize() {
        int size;
        Resources res = AppUtils.getResources();
        if (res != null) {
            // Base is density times 1,536,000; for example, density 2.0 gives 3,072,000.
            size = (int) (res.getDisplayMetrics().density * 1.536E06F);
            if (GlobalConfig.getInstance().isLargeCacheEnabled()) {
                // With density 2.0 this raises 3,072,000 to 9,216,000 before the cap is applied.
                size = size * 3;
            }
            // The config width acts as an upper bound, so a larger density product is clipped to
            // it.
            size = Math.min(size, GlobalConfig.getInstance().getConfig().cacheConfig.width);
        } else {
            // Same as the density 1.0 base, but this path skips both the tripling and the config
            // cap.
            size = 1536 * 1000;
        }
        Logger.P("CacheCommonUtils", TextHelper.appendInt("calcLargeCacheMemorySize size: ", size));
        return size;
    }
}
