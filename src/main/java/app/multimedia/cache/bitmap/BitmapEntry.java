/*
 * Pairs a bitmap with its allocation size, measured once at construction, and a timestamp that
 * starts at creation time and stays writable.
 */
package app.multimedia.cache.bitmap;

import android.graphics.Bitmap;

import androidx.core.graphics.BitmapCompat;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class BitmapEntry {
    /**
     * 位图
     */
    public final Bitmap bitmap;

    /**
     * 位图大小
     */
    public final int byteCount;

    /**
     * 时间戳
     */
    public long timestamp;

    public BitmapEntry(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Size stays 0 when the bitmap is null or when measuring it throws, so the entry never
        // fails to build.
        int size = 0;
        if (bitmap != null) {
            try {
                size = BitmapCompat.getAllocationByteCount(bitmap);
            } catch (Throwable throwable) {
                // swallow
            }
        }
        this.byteCount = size;
        // Starts at construction time; the field is public and non-final, so callers can refresh
        // it later.
        this.timestamp = System.currentTimeMillis();
    }
}
