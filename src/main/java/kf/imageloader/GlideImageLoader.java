/*
 * Connects the SDK's image-loading interface to Glide, using the application context fetched when
 * the loader is built. loadImage takes one of three paths. The download path fetches the URL as a
 * file on a new thread and hands that file to the listener. The GIF path loads straight into the
 * view. The bitmap path loads into a custom target, which posts the bitmap to the view through
 * ImageViewUpdater and forwards start, success and failure to the listener. loadVideoImage shows
 * one frame of a video URL, and clear cancels whatever Glide request is bound to a view.
 */
package kf.imageloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.m7.imkfsdk.R;
import com.moor.imkf.lib.utils.MoorDensityUtil;
import com.moor.imkf.listener.IMoorImageLoader;
import com.moor.imkf.listener.IMoorImageLoaderListener;
import com.moor.imkf.utils.YKFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide图片加载类
 * 需要依赖glide库
 */
public class GlideImageLoader implements IMoorImageLoader {
    /**
     * Taken from the YKFUtils singleton at construction; loadImage checks it for null and then
     * does nothing, without calling the listener.
     */
    public final Context context;

    public GlideImageLoader() {
        // Because this is the application context, Glide ties these requests to the application's
        // lifecycle rather than to any activity's.
        context = YKFUtils.getInstance().getApplication();
    }

    @Override
    public void clear(ImageView imageView) {
        // Glide cancels any pending request for this view and releases the resources it held.
        Glide.with(context).clear(imageView);
    }

    /**
     * @param url               图片路径
     * @param imageView         显示图片
     * @param width             宽
     * @param height            高
     * @param radius            角度
     * @param placeholder       加载中图片
     * @param errorImage        加载失败图片
     * @param isDownload        是否下载图片
     * @param iMoorImageLoaderListener 回调返回bitmap
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadImage(final boolean isGif, final boolean isDownload, final String url, final ImageView imageView, final int width, final int height, final float radius, final Drawable placeholder, final Drawable errorImage, final IMoorImageLoaderListener iMoorImageLoaderListener) {
        if (context == null) {
            return;
        }
        if (isDownload) {
            // Each download call starts its own thread, so the listener's onResourceReady or
            // onLoadFailed runs on that worker thread, not on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    RequestBuilder downloadOnly = (RequestBuilder) Glide.with(context).asFile().load(url).error(R.drawable.ykfsdk_image_download_fail_icon);
                    // Submit the download at original size; get() below blocks this worker thread
                    com.bumptech.glide.request.FutureTarget fileGenericRequestBuilder = downloadOnly.submit();
                    try {
                        // asFile resolves to the downloaded file in Glide's disk cache rather than
                        // to a decoded image.
                        File input = (File) fileGenericRequestBuilder.get();
                        if (iMoorImageLoaderListener != null) {
                            iMoorImageLoaderListener.onResourceReady(input);
                        }
                    } catch (Exception e) {
                        // Any exception here, including an interrupted wait or a failed load
                        // surfaced by get, is reported as onLoadFailed with a null drawable.
                        e.printStackTrace();
                        if (iMoorImageLoaderListener != null) {
                            iMoorImageLoaderListener.onLoadFailed(null);
                        }
                    }
                }
            }).start();
        } else {
            com.bumptech.glide.request.BaseRequestOptions options=new RequestOptions().dontAnimate().fitCenter();
            if (placeholder != null) {
                options.placeholder(placeholder);
            } else {
                // The SDK's own thumbnail background stands in when the caller passes no
                // placeholder, and the download-fail icon does the same for a missing error image.
                options.placeholder(R.drawable.ykfsdk_kf_pic_thumb_bg);
            }
            if (errorImage != null) {
                options.error(errorImage);
            } else {
                options.error(R.drawable.ykfsdk_image_download_fail_icon);
            }
            if (radius > 0) {
                // The radius is given in dp and converted with MoorDensityUtil; a radius of zero
                // or less leaves the corners square.
                options.apply( RequestOptions.bitmapTransform( new RoundedCorners(MoorDensityUtil.dp2px(radius))));
            }
            if (isGif) {
                // RESOURCE caches the decoded result. The GIF is loaded directly into the view, so
                // width, height and the listener play no part on this path.
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(context).asGif().load(url).apply(options).into(imageView);
            } else {
                options.dontAnimate();
                // The size is overridden only when both values are nonzero. Otherwise the
                // no-argument CustomTarget requests the original size, so a call with 200 and 0
                // decodes at full size.
                if (width != 0 && height != 0) {
                    options.override(width, height);
                }
                // A custom target is used instead of the view so the bitmap can reach both the
                // view and the listener. Placeholder and error drawables are only forwarded to the
                // listener, never set on the view.
                Glide.with(context).asBitmap().load(url).apply(options).into(new com.bumptech.glide.request.target.CustomTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable com.bumptech.glide.request.transition.Transition transition) {
                        Bitmap bitmap = (Bitmap) resource;
                        ImageView view=imageView;
                        if(view!=null){
                            // post queues the assignment on the view's UI thread instead of
                            // setting the bitmap inside the callback.
                            view.post( new ImageViewUpdater(view, bitmap) );
                        }
                        if (iMoorImageLoaderListener != null) {
                            iMoorImageLoaderListener.onLoadComplete(bitmap);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable failedDrawable) {
                        if (iMoorImageLoaderListener != null) {
                            iMoorImageLoaderListener.onLoadFailed(failedDrawable);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable clearedDrawable) {

                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable loadingDrawable) {
                        if (iMoorImageLoaderListener != null) {
                            iMoorImageLoaderListener.onLoadStarted(loadingDrawable);
                        }
                    }
                });
            }
        }
    }

    /**
     * 视频图片加载
     * @param url         file路径
     * @param iv          imageview控件
     */
    @Override
    public void loadVideoImage(String url, ImageView iv, int dpi,int frame, int defaultRes, float radius, IMoorImageLoaderListener iMoorImageLoaderListener){
        RequestOptions options=new RequestOptions().placeholder(R.drawable.ykfsdk_kf_pic_thumb_bg)
                .error(R.drawable.ykfsdk_image_download_fail_icon).fitCenter();
        ((RequestBuilder)Glide.with(context).load(url).frame(frame)).apply(options).into(iv);
    }
}
