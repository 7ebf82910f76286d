/*
 * Binds channel entries into icon-and-title rows, loading each icon from the entry's ico path.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.ChanelMoreBean;

import app.util.AppUtils;
import app.config.AppConfig;

import java.util.List;

public class IndexMoreChanelNavigationAdapter extends BaseQuickAdapter<ChanelMoreBean, BaseViewHolder> {

    public IndexMoreChanelNavigationAdapter(@Nullable List data) {
        super(R.layout.item_index_navigation1, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChanelMoreBean item) {
        ChanelMoreBean bean = item;
        ImageView imageView = helper.getView(R.id.image);
        // An empty ico shows the bundled logo. An absolute URL is loaded directly, and a relative
        // one is joined to AppConfig's staticUrl first.
        if (TextUtils.isEmpty(bean.getIco())){
            helper.setImageResource(R.id.image, R.drawable.login_logo);
        } else {
            if (AppUtils.isAbsoluteUrl(bean.getIco())) {
                AppUtils.loadImage(mContext, bean.getIco(), imageView);
            } else {
                AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + bean.getIco(), imageView);
            }
        }

        helper.setText(R.id.name, bean.getTitle());
        return;
    }
}
