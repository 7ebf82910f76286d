/*
 * Banner adapter that shows each BannerList image with rounded corners, stretched to fill the page
 * and inset on both sides. The constructor stores the Context that is used both by the image
 * loader and for converting the side padding. The banner must therefore be constructed with it
 * before any holder is created. onBindView forwards to loadImage, which reads the entry from
 * mDatas by position and prefixes relative paths with AppConfig's staticUrl.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.activity.mainhome.bean.BannerList;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import com.youth.banner.adapter.BannerAdapter;

import app.util.AppUtils;
import app.config.AppConfig;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ImageLoadCorpAdapter extends BannerAdapter<BannerList, ImageLoadCorpAdapter.ImageLoadCorpAdapterViewHolder> {

    public Context context;

    public ImageLoadCorpAdapter(List<BannerList> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public ImageLoadCorpAdapterViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent);
    }

    @Override
    public void onBindView(ImageLoadCorpAdapterViewHolder holder, BannerList data, int position, int size) {
        final ImageLoadCorpAdapterViewHolder mHolder = holder;
        final BannerList mData = data;
        loadImage(mHolder, position);
    }

    public void loadImage(ImageLoadCorpAdapterViewHolder holder, int position){
        // There is no empty-path fallback. An absolute URL loads directly, and any other value is
        // joined to staticUrl before loading with all four corners rounded.
        if (AppUtils.isAbsoluteUrl(mDatas.get(position).getImg())) {
            AppUtils.loadRoundedImage(context, mDatas.get(position).getImg(), holder.imageView, RoundedCornersTransformation.CornerType.ALL);
        } else {
            AppUtils.loadRoundedImage(context, AppConfig.getInstance().staticUrl + mDatas.get(position).getImg(), holder.imageView, RoundedCornersTransformation.CornerType.ALL);
        }
    }

    public ImageLoadCorpAdapterViewHolder createImageHolder(ViewGroup parent){
        ImageView imageView = new ImageView(parent.getContext());
        // AutoSizeUtils converts 16pt to pixels against the stored context. The padding applies to
        // left and right only, so the image sits inset from the page edges while filling the full
        // height.
        imageView.setPadding(AutoSizeUtils.pt2px(context, 16f), 0, AutoSizeUtils.pt2px(context, 16f), 0);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // FIT_XY stretches the image inside the padded area, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);//缩放
        return new ImageLoadCorpAdapterViewHolder(imageView);
    }

    public class ImageLoadCorpAdapterViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageLoadCorpAdapterViewHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
