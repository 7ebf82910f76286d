/*
 * Binds the generic image cache contract to Android Bitmap values and adds no members of its own.
 */
package app.multimedia.cache.api;

import android.graphics.Bitmap;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface BitmapCache extends ImageCache<Bitmap> {
}
