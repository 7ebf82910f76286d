/*
 * Shows channel images as rows of the item_id002_image layout through BaseQuickAdapter. For each
 * item the library passes to convert, the item is cast to ChannelImagesBean and its img is loaded
 * into the R.id.icon view. An http URL is used as is, and any other path is prefixed with
 * AppConfig's staticUrl.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import app.config.AppConfig;
import app.util.AppUtils;

import java.util.List;

public class TemplateId002ImageAdapter extends BaseQuickAdapter {
    public TemplateId002ImageAdapter(@Nullable List data) {
        super(R.layout.item_id002_image, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Every item in the list must be a ChannelImagesBean, or this cast throws
        // ClassCastException.
        MainThemeTemplateBean.ChannelImagesBean data=(MainThemeTemplateBean.ChannelImagesBean )item;
        ImageView imageView = helper.getView(R.id.icon);
        if (AppUtils.isHttpUrl(data.getImg())) {
            AppUtils.loadImage(mContext, data.getImg(), imageView);
        } else {
            // Example: img "c.png" is requested as staticUrl + "c.png".
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl+data.getImg(), imageView);
        }

    }

}
