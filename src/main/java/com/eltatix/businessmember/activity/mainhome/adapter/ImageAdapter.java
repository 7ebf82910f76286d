/*
 * Feeds a banner carousel with rounded images built from a list of BannerList entries.
 * onCreateHolder builds a plain ImageView holder in code rather than from a layout. onBindView
 * passes only the position to loadImage, which reads the entry from the base class's mDatas list,
 * not from the data argument. The Context stored at construction is what the image loader
 * receives.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.BannerList;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import com.youth.banner.adapter.BannerAdapter;

import app.util.AppUtils;
import app.config.AppConfig;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerList, ImageAdapter.ImageAdapterViewHolder> {

    public Context context;

    public ImageAdapter(List<BannerList> mDatas,Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public ImageAdapterViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent);
    }

    @Override
    public void onBindView(ImageAdapterViewHolder holder, BannerList data, int position, int size) {
        final ImageAdapterViewHolder mHolder = holder;
        final BannerList mData = data;
        loadImage(mHolder, position);
    }

    public void loadImage(ImageAdapterViewHolder holder, int position){
        // An empty or null path shows the bundled banner drawable. An absolute URL is loaded as
        // given. Any other path is appended to AppConfig's staticUrl, so a relative path p becomes
        // staticUrl + p, and all four corners are rounded.
        if(TextUtils.isEmpty(mDatas.get(position).getImg())){
            holder.imageView.setImageResource(R.drawable.shop_banner);
        } else {
            if (AppUtils.isAbsoluteUrl(mDatas.get(position).getImg())) {
                AppUtils.loadRoundedImage(context, mDatas.get(position).getImg(), holder.imageView, RoundedCornersTransformation.CornerType.ALL);
            } else {
                AppUtils.loadRoundedImage(context, AppConfig.getInstance().staticUrl + mDatas.get(position).getImg(), holder.imageView, RoundedCornersTransformation.CornerType.ALL);
            }
        }
    }

    public ImageAdapterViewHolder createImageHolder(ViewGroup parent){
        // Each page is a bare ImageView that fills the banner in both directions.
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // CENTER_CROP scales the image to cover the whole view and trims the overflow, keeping the
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//缩放
        return new ImageAdapterViewHolder(imageView);
    }

    public class ImageAdapterViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageAdapterViewHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
