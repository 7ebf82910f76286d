/*
 * Second-stage queue of TwoQueuesCache holding entries that get() found again; every removal,
 * including replacement by put, is reported to the owner as queue 1.
 */
package app.cache.twoqueues;

import androidx.collection.LruCache;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class LruQueue extends LruCache {
    public final TwoQueuesCache owner;

    public LruQueue(TwoQueuesCache cache, int maxSize) {
        super(maxSize);
        this.owner = cache;
    }

    @Override
    public void entryRemoved(boolean expung, Object key, Object value, Object newValue) {
        this.owner.entryEvicted(1, expung, key, value, newValue);
    }

    @Override
    public int sizeOf(Object key, Object value) {
        // Sizes use the owner's unit, so this queue's maxSize is counted in that same unit.
        return this.owner.entrySize(key, value);
    }
}
