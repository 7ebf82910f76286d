/*
 * Runnable that sets a captured bitmap on an image view when it runs; GlideImageLoader posts it to
 * the view so the update happens on the UI thread.
 */
package kf.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewUpdater implements Runnable {
    public final ImageView callback;
    public final Bitmap bitmap;

    public ImageViewUpdater(ImageView callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        callback.setImageBitmap(bitmap);
    }
}
