/*
 * Feeds a banner carousel with channel images. The banner library calls onCreateHolder to build
 * each page as a full-size ImageView, then onBindView to fill it, which hands off to bindImage.
 * bindImage reads the image path from the shared mDatas list by position, not from the data
 * argument. It loads the path as given when it is an http URL, and otherwise after prefixing
 * AppConfig's staticUrl. FIT_XY stretches every image to fill the page, ignoring its aspect ratio.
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

public class Template1ImageAdapter extends BannerAdapter {
    /**
     * Used for image loading in bindImage; the views themselves are created from the parent's
     * context.
     */
    public Context context;
    public Template1ImageAdapter( List<MainThemeTemplateBean.ChannelImagesBean> datas,Context context) {
        super(datas);
        this.context=context;
    }

    //创建ViewHolder
    public ImageHolder createHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes makes each page fill the banner area.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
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
        // Position must be a valid index into the list given to the constructor, because bindImage
        // looks the item up there again.
        bindImage(imageHolder, position);
    }

    // 绝对地址直接加载，否则拼接图片服务器地址
    public void bindImage(ImageHolder holder, int position) {
        // Example: a relative path "a.png" becomes staticUrl + "a.png", while a value isHttpUrl
        // accepts is passed through unchanged.
        if (AppUtils.isHttpUrl(((MainThemeTemplateBean.ChannelImagesBean) mDatas.get(position)).getImg())) {
            AppUtils.loadImage(context,((MainThemeTemplateBean.ChannelImagesBean) mDatas.get(position)).getImg(), holder.imageView);
        } else {
            AppUtils.loadImage(context,AppConfig.getInstance().staticUrl + ((MainThemeTemplateBean.ChannelImagesBean) mDatas.get(position)).getImg(), holder.imageView);
        }

    }

    /**
     * The holder's root view is the ImageView itself, so no layout inflation is needed.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
