/*
 * Serves bitmaps from a NativeCache: put hands the pixel data to bitmapStore and keeps a
 * BitmapInfo per key in its KeyValueCache. Lookups try the key as given, then the key rewritten by
 * ImageUtils.resolveCacheKey. Writes to one key are serialized by one of NativeCache's lock
 * stripes. If NativeCache.create throws, bitmapCache stays null and each method returns null,
 * false or nothing.
 */
package app.cache.twoqueues;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.data.ImageUtils;
import app.multimedia.cache.api.BitmapCache;
import audio.focus.BitmapUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 结合文件缓存，快速返回的内存缓存
 *
 */
@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public class FastBitmapMemDiskCache implements BitmapCache {


    public NativeCache bitmapCache;

    public FastBitmapMemDiskCache(int maxSize, boolean useMemCache) {
        try {
            // Any Throwable here is logged and swallowed, so construction itself does not fail.
            this.bitmapCache = NativeCache.create(maxSize, useMemCache);
        } catch (Throwable e) {
            Logger.E("FastBitmapMemDiskCache", e, "init NativeCache error");
        }
    }

    /**
     * Returns the bitmap for {@code key}, or null if it is not cached.
     */
    @Override
    public Bitmap get(String key) {
        return getFallback(key, null);
    }

    @Override
    public Bitmap getFallback(String key, Bitmap fallback) {
        if (bitmapCache == null) {
            return null;
        }
        Bitmap bitmap = bitmapCache.lookup(key, fallback);
        // isValid decides whether the retry runs, and the retry's result is returned even if it is
        // also invalid.
        if (!BitmapUtils.isValid(bitmap)) { //兜底，尝试用转换后的 key 再查一次
            String cleanName = ImageUtils.resolveCacheKey(key);
            // A null or empty rewritten key skips the retry and returns the first result.
            if (!TextUtils.isEmpty(cleanName)) {
                bitmap = bitmapCache.lookup(cleanName, fallback);
            }
        }
        return bitmap;
    }

    @Override
    public boolean put(String key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        if (bitmapCache == null) {
            return false;
        }
        if (key != null && bitmap != null) {
            // 按 key 分段加锁
            ReentrantLock lock = bitmapCache.locks[Math.abs(key.hashCode()) % 64];
            lock.lock();
            try {
                // A stored entry with the same width, height, config and hashCode counts as the
                // same bitmap. Any difference replaces the entry.
                NativeCache.BitmapInfo info = bitmapCache.cache.get(key);
                // 同一张 bitmap 已缓存时不重复写入
                if (info == null || !(info.width == bitmap.getWidth() && info.height == bitmap.getHeight()
                        && info.config == bitmap.getConfig() && info.hash == bitmap.hashCode())) {
                    long dataHandle;
                    try {
                        if (!bitmap.isRecycled()) {
                            dataHandle = bitmapCache.bitmapStore.setBitmapData(bitmap);
                        } else {
                            dataHandle = 0L;
                        }
                    } catch (Exception e) {
                        NativeCache.logger.e(e, "setBitmapData exception");
                        dataHandle = 0L;
                    }
                    // A recycled bitmap or an exception from setBitmapData gives handle 0, and
                    // then nothing is stored.
                    if (dataHandle != 0L) {
                        bitmapCache.cache.put(key, new NativeCache.BitmapInfo(dataHandle, bitmap));
                    }
                }
            } finally {
                lock.unlock();
            }
        }
        // Returns true even when the key or bitmap was null or nothing was stored.
        return true;
    }

    @Override
    public void evictAll() {
        if (bitmapCache != null) {
            bitmapCache.cache.flush();
        }
    }

    @Override
    public void evictOlderThan(long aliveTime) {
        if (bitmapCache != null) {
            NativeCache.logger.d("knockOutExpired aliveTime: " + aliveTime);
            Map<String, NativeCache.BitmapInfo> map = bitmapCache.cache.snapshot();
            if (map != null) {
                for (Map.Entry<String, NativeCache.BitmapInfo> entry : map.entrySet()) {
                    NativeCache.BitmapInfo value = entry.getValue();
                    // An entry is kept while now minus its timestamp is at most aliveTime. With
                    // aliveTime 1000, an entry stamped 1500 ms ago is removed. A null info is
                    // removed too.
                    if (value != null && System.currentTimeMillis() - value.timestamp <= aliveTime) {
                        continue;
                    }
                    NativeCache.logger.d("knockOutExpired key: " + entry.getKey() + ", info: " + value);
                    bitmapCache.cache.remove(entry.getKey());
                }
            }
        }
    }

    @Override
    public void clear() {
        if (bitmapCache != null) {
            bitmapCache.cache.evictAll();
        }
    }

    @Override
    public void trimToSize(int maxSize) {
        if (bitmapCache != null) {
            KeyValueCache<String, NativeCache.BitmapInfo> cache = bitmapCache.cache;
            if (cache != null) {
                long preSize = cache.size();
                bitmapCache.cache.trimToSize(maxSize);
                NativeCache.logger.d("trimToSize: " + maxSize + ", pre: " + preSize + ", cur: " + bitmapCache.cache.size());
            }
        }
    }
}
