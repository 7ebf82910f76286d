/*
 * Shows one page of navigation entries, each an icon and a title taken from a
 * KingKongContentsBean.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;

import app.util.AppUtils;
import app.config.AppConfig;

import java.util.List;

public class IndexJGNavigationPageAdapter extends BaseQuickAdapter<MainThemeBean.KingKongContentsBean, BaseViewHolder> {

    public IndexJGNavigationPageAdapter(@Nullable List data) {
        super(R.layout.item_index_navigation, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MainThemeBean.KingKongContentsBean item) {
        MainThemeBean.KingKongContentsBean bean = item;
        ImageView imageView = helper.getView(R.id.image);

        // A missing icon path shows the bundled logo. An absolute URL loads as given, and anything
        // else is prefixed with AppConfig's staticUrl before loading through the adapter's
        // context.
        if(TextUtils.isEmpty(bean.getImg())){
            helper.setImageResource(R.id.image, R.drawable.login_logo);
        } else {
            if (AppUtils.isAbsoluteUrl(bean.getImg())) {
                AppUtils.loadImage(mContext, bean.getImg(), imageView);
            } else {
                AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + bean.getImg(), imageView);
            }
        }

        helper.setText(R.id.name, bean.getTitle());
        return;
    }
}
