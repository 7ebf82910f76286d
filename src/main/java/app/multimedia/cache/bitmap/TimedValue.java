/*
 * Wraps a final value with a timestamp set at construction; the timestamp stays public and mutable
 * so callers can refresh it.
 */
package app.multimedia.cache.bitmap;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class TimedValue<T> {
    /**
     * 入池时间
     */
    public long timestamp;

    /**
     * value值
     */
    public final T value;

    public TimedValue(T value) {
        this.value = value;
        this.timestamp = System.currentTimeMillis();
    }

}
