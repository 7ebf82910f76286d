/*
 * Feeds a banner carousel with channel images. The banner library calls onCreateHolder to build
 * each page as a full-size ImageView, and onBindView to fill it via bindImage. bindImage takes the
 * item by position from the shared mDatas list and loads it with AppUtils.loadBannerImage. An http
 * URL is used as given, while any other path is prefixed with AppConfig's staticUrl. FIT_START
 * keeps each image's aspect ratio and aligns it to the start corner rather than centering or
 * stretching it.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.youth.banner.adapter.BannerAdapter;

import app.config.AppConfig;
import app.util.AppUtils;

import java.util.List;

public class Template2ImageAdapter extends BannerAdapter {
    /**
     * Passed to loadBannerImage; view creation uses the parent's context instead.
     */
    public Context context;
    public Template2ImageAdapter( List<MainThemeTemplateBean.ChannelImagesBean> datas,Context context) {
        super(datas);
        this.context=context;
    }

    //创建ViewHolder
    public ImageHolder createHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_START scales the image to fit inside the view without cropping, so any spare space
        // is left at the end side.
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        return new ImageHolder(imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        MainThemeTemplateBean.ChannelImagesBean bean = (MainThemeTemplateBean.ChannelImagesBean) data;
        ImageHolder imageHolder = (ImageHolder) holder;
        // The item is fetched again from mDatas by position, so position must stay within the
        // constructor's list.
        bindImage(imageHolder, position);
    }

    // 绝对地址直接加载，否则拼接图片服务器地址
    public void bindImage(ImageHolder holder, int position) {
        // Example: "b.png" is loaded from staticUrl + "b.png"; a value isHttpUrl accepts goes to
        // the loader unchanged.
        if (AppUtils.isHttpUrl(((MainThemeTemplateBean.ChannelImagesBean) mDatas.get(position)).getImg())) {
            AppUtils.loadBannerImage(context,((MainThemeTemplateBean.ChannelImagesBean) mDatas.get(position)).getImg(), holder.imageView);
        } else {
            AppUtils.loadBannerImage(context,AppConfig.getInstance().staticUrl + ((MainThemeTemplateBean.ChannelImagesBean) mDatas.get(position)).getImg(), holder.imageView);
        }

    }

    /**
     * Wraps the ImageView as both the item root and the view that bindImage loads into.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
