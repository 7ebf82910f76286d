/*
 * Banner adapter that shows one image per BannerList entry, stretched to fill the page, with no
 * rounding. onCreateHolder builds a bare full-size ImageView in code. onBindView forwards the
 * position to loadImage, which reads the entry from mDatas and resolves its path before loading.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.activity.mainhome.bean.BannerList;
import com.youth.banner.adapter.BannerAdapter;

import app.util.AppUtils;
import app.config.AppConfig;

public class ImageLoadAdapter extends BannerAdapter<BannerList, ImageLoadAdapter.ImageLoadAdapterViewHolder> {

    @Override
    public ImageLoadAdapterViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent);
    }

    @Override
    public void onBindView(ImageLoadAdapterViewHolder holder, BannerList data, int position, int size) {
        final ImageLoadAdapterViewHolder mHolder = holder;
        final BannerList mData = data;
        loadImage(mHolder, position);
    }

    public void loadImage(ImageLoadAdapterViewHolder holder, int position){
        // Absolute URLs load as given; anything else is prefixed with AppConfig's staticUrl. There
        // is no empty-path fallback here, and null is passed as the context.
        if (AppUtils.isAbsoluteUrl(mDatas.get(position).getImg())) {
            AppUtils.loadImage(null, mDatas.get(position).getImg(), holder.imageView);
        } else {
            AppUtils.loadImage(null, AppConfig.getInstance().staticUrl + mDatas.get(position).getImg(), holder.imageView);
        }
    }

    public ImageLoadAdapterViewHolder createImageHolder(ViewGroup parent){
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // FIT_XY stretches the image to the view's exact bounds, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);//缩放
        return new ImageLoadAdapterViewHolder(imageView);
    }

    /**
     * Starts the banner with a null data list.
     */
    protected ImageLoadAdapter() {
        super(null);
    }

    public class ImageLoadAdapterViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageLoadAdapterViewHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
