package app.multimedia.cache.api;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface ImageCache<T> {
    /**
     * 查询
     *
     * @param key key
     * @return 缓存对象
     */
    T get(String key);

    /**
     * 放入缓存
     *
     * @param key   key
     * @param value value
     */
    T put(String key, T value);

    /**
     * Returns a boolean, unlike put, which returns a value.
     */
    boolean putIfAbsent(String key, T value);

    /**
     * @param olderThan 时间戳
     */
    void evictOlderThan(long olderThan);

    /**
     * 清除
     */
    void clear();

    /**
     * 清理Cache
     *
     * @param maxSize 目标大小
     */
    void trimToSize(int maxSize);

    void evictAll();

}
