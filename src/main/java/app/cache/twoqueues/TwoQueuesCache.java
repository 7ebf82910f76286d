/*
 * Splits one size budget between a first-stage queue for new entries and a second-stage LRU queue
 * for entries read again. put fills the first stage unless the key already sits in the second, and
 * a get that misses the second stage moves the entry out of the first and into the second. The
 * promoting flag keeps that move from being reported as an eviction, and its monitor guards the
 * first-stage calls.
 */
package app.cache.twoqueues;

import android.annotation.SuppressLint;

import androidx.collection.LruCache;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * a FIFO cache with a LRU cache
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public abstract class TwoQueuesCache<K, V> implements KeyValueCache<K, V> {
    public int hits;
    public int fifoHits;
    public int misses;
    public LruCache<K, V> fifoQueue;
    public LruCache<K, V> lruQueue;
    public final AtomicBoolean promoting = new AtomicBoolean(false);
    public int capacity;

    public TwoQueuesCache(int i) {
        capacity = i;
        // Capacity 101 gives the first stage 50 and the second 51, so the two limits add up to
        // capacity.
        int i2 = (int) (((float) i) * 0.5f);
        fifoQueue = new FifoQueue(this, i2);
        lruQueue = new LruQueue(this, i - i2);
    }

    /**
     * Empty hook that subclasses override to see removals; queue 0 is the first stage and 1 the
     * second.
     */
    public void entryEvicted(int queue, boolean evicted, K k, V oldValue, V newValue) {
    }

    public abstract int entrySize(K k, V v);

    @Override // app.cache.twoqueues.KeyValueCache
    public void flush() {
        Logger.D("r", toString());
    }

    @Override // app.cache.twoqueues.KeyValueCache
    public void evictAll() {
        synchronized (this.promoting) {
            this.fifoQueue.evictAll();
        }
        this.lruQueue.evictAll();
    }

    @Override // app.cache.twoqueues.KeyValueCache
    public V get(K k) {
        V v = this.lruQueue.get(k);
        if (v == null) {
            synchronized (this.promoting) {
                // The flag is set only while holding the lock, so the first-stage callback sees it
                // for this removal alone.
                this.promoting.set(true);
                v = this.fifoQueue.remove(k);
                this.promoting.set(false);
            }
            if (v != null) {
                this.fifoHits++;
                this.lruQueue.put(k, v);
            }
        }
        if (v != null) {
            this.hits++;
        } else {
            this.misses++;
        }
        return v;
    }

    @Override // app.cache.twoqueues.KeyValueCache
    public int maxSize() {
        return this.capacity;
    }

    @Override // app.cache.twoqueues.KeyValueCache
    public V put(K k, V v) {
        // A key already in the second stage is replaced there; otherwise the value goes to the
        // first stage.
        V put = this.lruQueue.get(k) != null ? this.lruQueue.put(k, v) : null;
        synchronized (this.promoting) {
            return put == null ? this.fifoQueue.put(k, v) : put;
        }
    }

    @Override // app.cache.twoqueues.KeyValueCache
    public V remove(K k) {
        V remove;
        synchronized (this.promoting) {
            remove = this.fifoQueue.remove(k);
        }
        // The second stage is checked only when the first stage had nothing for this key.
        return remove == null ? this.lruQueue.remove(k) : remove;
    }

    @Override // app.cache.twoqueues.KeyValueCache
    public int size() {
        return this.fifoQueue.size() + this.lruQueue.size();
    }

    @Override // app.cache.twoqueues.KeyValueCache
    public Map<K, V> snapshot() {
        HashMap hashMap = new HashMap();
        hashMap.putAll(this.fifoQueue.snapshot());
        hashMap.putAll(this.lruQueue.snapshot());
        return hashMap;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public final synchronized String toString() {
        int i;
        i = this.hits + this.misses;
        // Integer percent: 3 hits and 1 miss give 75, and zero lookups give 0 instead of dividing
        // by zero.
        return String.format("TwoQueuesCache[maxSize=%d,hits=%d<fifoHits=%d>,misses=%d,hitRate=%d%%]", Integer.valueOf(this.capacity), Integer.valueOf(this.hits), Integer.valueOf(this.fifoHits), Integer.valueOf(this.misses), Integer.valueOf(i != 0 ? (this.hits * 100) / i : 0));
    }

    @Override // app.cache.twoqueues.KeyValueCache
    public void trimToSize(int i) {
        if (size() > i) {
            // The first stage gets whatever remains beside the second stage's current size: a
            // limit of 10 with 4 in the LRU queue leaves 6.
            int size = i - this.lruQueue.size();
            synchronized (this.promoting) {
                this.fifoQueue.trimToSize(size);
            }
            this.lruQueue.trimToSize(i);
        }
    }
}
