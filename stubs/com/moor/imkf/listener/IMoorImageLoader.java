// Stand-in for the 7moor customer-service IMoorImageLoader (the app implements it).
package com.moor.imkf.listener;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface IMoorImageLoader {
    void loadImage(boolean isGif, boolean isDownload, String url, ImageView imageView, int width, int height, float radius,
                   Drawable placeholder, Drawable error, IMoorImageLoaderListener listener);

    void loadVideoImage(String url, ImageView imageView, int dpi, int frame, int defaultRes, float radius,
                        IMoorImageLoaderListener listener);

    void clear(ImageView imageView);
}
