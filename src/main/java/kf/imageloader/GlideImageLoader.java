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

import g.d.a.c_2;
import g.d.a.f_2;
import g.d.a.g_2;
import g.d.a.l.p.i_2;
import g.d.a.l.r.c.w;
import g.d.a.p.e_2;
import g.d.a.r.d_2;

import java.io.File;

/**
 * Glide图片加载类
 * 需要依赖glide库
 */
public class GlideImageLoader implements IMoorImageLoader {
    public final Context context;

    public GlideImageLoader() {
        context = YKFUtils.getInstance().getApplication();
    }

    @Override
    public void clear(ImageView imageView) {
        c_2.d(context).l(new g_2.b(imageView));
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
        // The context comes from the application at construction; if it was null then, every call
        // returns here without touching the view or the listener.
        if (context == null) {
            return;
        }
        // Download mode runs on its own thread because the request result is awaited
        // synchronously. The listener's onResourceReady is called on that worker thread, not the
        // main thread.
        if (isDownload) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    f_2 downloadOnly = (f_2) c_2.d(context).j().R(url).j(R.drawable.ykfsdk_image_download_fail_icon);
                    // Submit the download at original size; get() below blocks this worker thread
                    g.d.a.p.c_2 fileGenericRequestBuilder = new g.d.a.p.c_2(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    downloadOnly.N(fileGenericRequestBuilder, fileGenericRequestBuilder, downloadOnly, d_2.b);
                    try {
                        File input = (File) fileGenericRequestBuilder.get();
                        if (iMoorImageLoaderListener != null) {
                            iMoorImageLoaderListener.onResourceReady(input);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            g.d.a.p.a options=new e_2().h().l();
            // A null placeholder or error drawable falls back to the SDK's own thumbnail and
            // failure icons, so the view never shows an empty state by default.
            if (placeholder != null) {
                options.w(placeholder);
            } else {
                options.v(R.drawable.ykfsdk_kf_pic_thumb_bg);
            }
            if (errorImage != null) {
                options.k(errorImage);
            } else {
                options.j(R.drawable.ykfsdk_image_download_fail_icon);
            }
            // Radius is in dp and converted to pixels, e.g. 4 dp on a 3x screen is 12 px. Zero or
            // negative means square corners.
            if (radius > 0) {
                options.a( e_2.I( new w(MoorDensityUtil.dp2px(radius))));
            }
            // The GIF path renders straight into the view and never calls the listener.
            if (isGif) {
                options.g(i_2.d);
                c_2.d(context).k().R(url).J_2(options).O(imageView);
            } else {
                options.h();
                // The size is set only when both sides are non-zero; one zero side leaves the size
                // unset.
                if (width != 0 && height != 0) {
                    options.u(width, height);
                }
                c_2.d(context).e().R(url).J_2(options).M(new g.d.a.p.g.c_2() {
                    @Override
                    public void b(@NonNull Object resource, @Nullable g.d.a.p.h.b transition) {
                        // The static image path here always delivers a Bitmap, so the cast holds.
                        Bitmap bitmap = (Bitmap) resource;
                        ImageView view=imageView;
                        if(view!=null){
                            // Posting makes setImageBitmap run on the view's UI thread. A null
                            // view skips display, but the listener still receives the bitmap.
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

                    // A cleared load does nothing here and does not notify the listener.
                    @Override
                    public void g(@Nullable Drawable clearedDrawable) {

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
        // The placeholder and failure drawables here match the defaults in loadImage.
        e_2 options=(e_2) new e_2().v(R.drawable.ykfsdk_kf_pic_thumb_bg)
                .j(R.drawable.ykfsdk_image_download_fail_icon).l();
        ((f_2)c_2.d(context).o(url).n(defaultRes)).J_2(options).O(iv);
    }
}
