/*
 * Glide-based image loader that plugs into the picture selector library through its ImageEngine
 * interface, with added GIF and long-image overloads. A single shared instance comes from
 * getInstance. Each method starts a Glide request tied to the given context and delivers the
 * result either straight into the ImageView or into a custom target. The long-image variants
 * decide after decoding whether the bitmap goes to the plain ImageView or to a
 * SubsamplingScaleImageView, and set the visibility of both views to match.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.eltatix.mobile.common.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;

public class GlideImageEngine implements ImageEngine {

    public static GlideImageEngine instance;

    /**
     * Lazy double-checked creation under the class lock; the first caller creates the instance.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Forces GIF decoding so the animation plays in the ImageView.
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // Uses the raw RequestBuilder type, which is why each chained option needs a cast.
        RequestBuilder request = Glide.with(context).asBitmap().load(url);
        request = (RequestBuilder) request.override(180, 180).centerCrop();
        // Applied to the 180x180 override, this halves the decode size to about 90x90 pixels.
        request = (RequestBuilder) request.sizeMultiplier(0.5f);
        request.apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder)).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void setResource(@Nullable Bitmap resource) {
                // Wraps the decoded bitmap so that its corners are rounded with an 8 pixel radius,
                // instead of setting the bitmap directly.
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });

    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        RequestBuilder request = Glide.with(context).load(url);
        // Grid cells decode at a fixed 200x200 with center crop, and the placeholder shows until
        // loading finishes.
        request = (RequestBuilder) request.override(200, 200).centerCrop();
        request.apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Plain load with Glide defaults: no placeholder and no size override.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview loader: reports loading state through the optional callback and sends the bitmap to
     * either the long-image view or the normal view.
     */
    @Override
    public void loadImage(@NonNull Context context,
                          @NonNull String url,
                          @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView,
                          final OnImageCompleteCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                // Shows the placeholder in the normal view and tells the callback that loading
                // began; the callback may be null.
                imageView.setImageDrawable(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // The error drawable replaces the image and the loading indicator is hidden;
                // longImageView keeps its previous state.
                imageView.setImageDrawable(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void setResource(@Nullable Object object) {
                // The request was built with asBitmap, so the resource is a Bitmap.
                Bitmap resource = (Bitmap) object;
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource != null) {
                    // MediaUtils.isLongImg decides from width and height, and exactly one of the
                    // two views is made visible, so longImageView must not be null once a bitmap
                    // arrives.
                    boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                    if (eqLongImage) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                        // The initial view state is scale 0, centred on point (0,0), with no
                        // rotation.
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    /**
     * Same routing as the callback version, but with no loading callbacks and no placeholder or
     * error handling.
     */
    public void loadImage(@NonNull Context context,
                          @NonNull String url,
                          @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView) {
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget(imageView) {
            @Override
            public void setResource(@Nullable Object object) {
                Bitmap resource = (Bitmap) object;
                if (resource != null) {
                    boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                    if (eqLongImage) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }
}
