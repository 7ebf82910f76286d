/*
 * Wraps a bitmap in a soft reference and records when the bitmap was last read. Equality and
 * hashing follow the referenced bitmap instance, not the reference object.
 */
package app.multimedia.cache.bitmap;

import android.graphics.Bitmap;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.lang.ref.SoftReference;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class SoftBitmapRef extends SoftReference<Bitmap> {

    /**
     * 最近引用时间
     */
    public long lastAccessTime;

    public SoftBitmapRef(Bitmap referent) {
        super(referent);
        lastAccessTime = System.currentTimeMillis();
    }

    @Override
    public Bitmap get() {
        // The access time is refreshed only while the bitmap is still reachable, so a cleared
        // reference keeps its last time.
        Bitmap ret = super.get();
        if (ret != null) {
            lastAccessTime = System.currentTimeMillis();
        }
        return ret;
    }

    public int getByteCount() {
        int ret = 0;
        // Reads through super.get() so that measuring does not count as an access. For example,
        // 100 rows of 400 bytes give 40,000; a cleared or recycled bitmap gives 0.
        Bitmap bitmap = super.get();
        if (bitmap != null && !bitmap.isRecycled()) {
            ret = bitmap.getRowBytes() * bitmap.getHeight();
        }
        return ret;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SoftBitmapRef) {
            // Compares bitmap identity through get(), which also refreshes both access times; two
            // cleared references compare equal because both sides are null.
            return (get() == ((SoftBitmapRef) obj).get());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Live references holding the same bitmap hash alike, matching equals; once cleared, the
        // reference's own hash is used.
        Bitmap bitmap = get();
        if (bitmap != null) {
            return bitmap.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public String toString() {
        // Calls get(), so printing a live reference also updates its access time.
        return "[BitmapReference] " + super.toString() + " :: " + get();
    }

}
