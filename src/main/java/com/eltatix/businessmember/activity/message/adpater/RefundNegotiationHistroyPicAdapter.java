/*
 * Binds each image path in the list to an ImageView cell. Paths that AppUtils.isHttpUrl accepts
 * are loaded as they are, and any other path is prefixed with AppConfig's staticUrl.
 */
package com.eltatix.businessmember.activity.message.adpater;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;

import app.config.AppConfig;
import app.util.AppUtils;

import java.util.List;

public class RefundNegotiationHistroyPicAdapter extends BaseQuickAdapter {


    public RefundNegotiationHistroyPicAdapter(@Nullable List data) {
        super(R.layout.item_image_negotiation_history, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        // Items must be Strings; any other type throws ClassCastException.
        String url = (String) o;
        ImageView iv = helper.getView(R.id.imageView);
        // A path that isHttpUrl rejects, such as "img/a.jpg", is loaded from staticUrl +
        // "img/a.jpg" with no separator added, so the slash must already be in one of the two
        // parts.
        if (AppUtils.isHttpUrl(url)) {
            AppUtils.loadImage(mContext, url, iv);
        } else {
            // 相对路径需拼接图片服务地址
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + url, iv);
        }
    }


}
