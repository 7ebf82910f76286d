/*
 * Keeps Drawables in memory under string keys through a TimedLruCache. Reads and writes go
 * straight to its inner lruCache, and touch marks the key after each hit and each store. A shared
 * instance is created when the class loads, but the public constructor allows more. clear empties
 * only the inner lruCache, while evictAll goes through TimedLruCache itself.
 */
package app.cache.twoqueues;

import android.graphics.drawable.Drawable;

import app.multimedia.cache.api.ImageCache;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Drawable 缓存
 */
@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public class DrawableCache implements ImageCache {

    public static final DrawableCache instance = new DrawableCache();

    public final TimedLruCache<Drawable> cache;

    public DrawableCache() {
        cache = new TimedLruCache<Drawable>(15, 5 * 60 * 1000L);
    }

    @Override
    public Drawable get(String key) {
        TimedLruCache<Drawable> timedCache = cache;
        Drawable drawable = null;
        if (key != null) {
            // A null key returns null without reaching the cache, and touch runs only on a hit, so
            // a miss leaves the timing state unchanged.
            drawable = timedCache.lruCache.get(key);
            if (drawable != null) {
                timedCache.touch(key);
            }
        }
        return drawable;
    }

    @Override
    public Drawable getFallback(String key, Object fallback) {
        return null;
    }

    @Override
    public boolean put(String key, Object value) {
        // A value that is not a Drawable makes this cast throw ClassCastException before the null
        // checks run.
        Drawable drawable = (Drawable) value;
        TimedLruCache<Drawable> timedCache = cache;
        if (key != null && drawable != null) {
            timedCache.lruCache.put(key, drawable);
            timedCache.touch(key);
            return true;
        }
        return false;
    }

    @Override
    public void evictOlderThan(long age) {
        throw new UnsupportedOperationException("暂不支持此操作");
    }

    @Override
    public void clear() {
        cache.lruCache.evictAll();
    }

    @Override
    public void evictAll() {
        cache.evictAll();
    }

    @Override
    public void trimToSize(int size) {
        cache.lruCache.trimToSize(size);
    }
}
