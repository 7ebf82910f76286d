/*
 * Pages through a list of image paths in a ViewPager, with each page a zoomable PhotoView. Page
 * views are cached in a SparseArray by position and tagged with the URL they display.
 * instantiateItem reuses a cached view only while its tag still equals the URL at that position.
 * Taps on an image are forwarded to itemClickListener with the page position.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.eltatix.businessmember.R;
import com.luck.picture.lib.photoview.PhotoView;

import app.util.AppUtils;
import app.config.AppConfig;
import app.order.listeners.image.ImageActionCallback;

import java.util.List;

public class PreviewImageAdapter extends PagerAdapter {

    public Context context;
    public List<String> imageUrls;

    /**
     * destroyItem drops a cached view only when the cache already holds more than this many
     * entries. With 21 entries, destroying position 3 removes it; with 20, it stays cached.
     */
    public int cacheLimit = 20;
    public SparseArray<View> viewCache = new SparseArray<>();

    //图片点击事件
    public ImageActionCallback itemClickListener = null;

    public PreviewImageAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // With POSITION_NONE, every page is rebuilt on notifyDataSetChanged. A cached view for a
        // position is reused only while the URL at that position is the one it shows.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view leaves the container but normally stays in viewCache, so returning to that
        // position can reuse it.
        container.removeView((View) object);
        if (viewCache.size() > cacheLimit) {
            viewCache.remove(position);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewCache.get(position);
        // TextUtils.equals treats two nulls as equal, so a view tagged null is reused for a null
        // URL.
        if (view == null || !TextUtils.equals((String) view.getTag(), imageUrls.get(position))) {//如果为null或地址已变，则重新生成
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_picture_image_preview, container, false);
            PhotoView photoView = view.findViewById(R.id.preview_image);
            photoView.setEnabled(true);
            //设置缩放倍数
            photoView.setMaximumScale(20f);
            //当前图片地址
            String url = imageUrls.get(position);
            //判断是否网络地址
            boolean isHttpUrl = !TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"));
            // A non-empty URL starting with "http" (which also covers "https") is loaded directly
            // with any "thumbnail/" segment removed. Anything else is treated as a relative path
            // and prefixed with staticUrl.
            if (isHttpUrl) {
                AppUtils.loadImage(context, imageUrls.get(position).replace("thumbnail/", ""), photoView);
            } else {
                AppUtils.loadImage(context, AppConfig.getInstance().staticUrl + imageUrls.get(position), photoView);
            }
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a callback set through
                    // setOnItemClickListener after the page was built is still the one used.
                    itemClickListener.onImageChildAction(v, position);
                }
            });
            // The tag stores the URL as listed, not the stripped form, so the comparison at reuse
            // time matches imageUrls.
            view.setTag(url);
            viewCache.put(position, view);
        }
        // The view is inserted at index 0 of the container.
        container.addView(view, 0);
        return view;
    }


    public void setOnItemClickListener(ImageActionCallback itemCallback) {
        itemClickListener = itemCallback;
    }
}
