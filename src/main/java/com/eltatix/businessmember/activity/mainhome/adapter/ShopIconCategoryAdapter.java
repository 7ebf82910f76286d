/*
 * Shows category icons with their names. An empty image URL falls back to the bundled shop_5
 * drawable. An http address loads as it is, and any other value is appended to AppConfig's
 * staticUrl before loading.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;

import app.config.AppConfig;
import app.util.view.image.load.core.helper.CommonUtils;

import java.util.List;

public class ShopIconCategoryAdapter extends BaseQuickAdapter<CategoryView, BaseViewHolder> {

    public ShopIconCategoryAdapter(@Nullable List data) {
        super(R.layout.shop_icon, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CategoryView item) {
        CategoryView categoryView=item;
        ImageView shopIconImg=helper.getView(R.id.shop_icon_img);
        TextView shopIconTv=helper.getView(R.id.shop_icon_tv);
        shopIconTv.setText(categoryView.getName());
        // The empty check runs first, so an empty URL never reaches the http test or the staticUrl
        // prefix.
        if (CommonUtils.isEmpty(categoryView.getImgUrl())){
            CommonUtils.loadLocalImage(mContext, R.drawable.shop_5, shopIconImg);
        }else{
            if (CommonUtils.isHttpUrl(categoryView.getImgUrl())) {
                CommonUtils.loadImage(mContext, categoryView.getImgUrl(), shopIconImg);
            } else {
                CommonUtils.loadImage(mContext, AppConfig.getInstance().staticUrl+ categoryView.getImgUrl(), shopIconImg);
            }
        }


    }
}
