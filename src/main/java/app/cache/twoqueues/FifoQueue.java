/*
 * Bounded first-stage queue of TwoQueuesCache that hands entry sizing and removal reports to its
 * owner, reporting removals as queue 0.
 */
package app.cache.twoqueues;

import androidx.collection.LruCache;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class FifoQueue extends LruCache {
    public final TwoQueuesCache owner;

    public FifoQueue(TwoQueuesCache cache, int maxSize) {
        super(maxSize);
        this.owner = cache;
    }

    @Override
    public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // Entries moved to the LRU queue by get() are not reported as removed
        if (!this.owner.promoting.get()) {
            // Only reached when the owner is not moving this key into its LRU queue; evicted is
            // true when the entry was dropped to make room.
            this.owner.entryEvicted(0, evicted, key, oldValue, newValue);
        }

    }

    @Override
    public int sizeOf(Object key, Object value) {
        return this.owner.entrySize(key, value);
    }
}
