/*
 * Declares the key-value store that NativeCache keeps BitmapInfo in: per-key put, get and remove,
 * snapshot, sizing, trimming and bulk clearing.
 */
package app.cache.twoqueues;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Map;

@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
public interface KeyValueCache<K, V> {

    void flush();

    void evictAll();

    V put(K key, V value);

    V get(K key);

    V remove(K key);

    Map<K, V> snapshot();

    int maxSize();

    int size();

    void trimToSize(int maxSize);
}
