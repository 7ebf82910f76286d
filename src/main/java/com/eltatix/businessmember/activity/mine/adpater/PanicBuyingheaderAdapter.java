/*
 * Binds avatar images for rows of user beans, choosing among a placeholder, an absolute image
 * address, or a relative path joined to the configured static base URL.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.panicbuy.bean.RushProductUserBean;

import app.util.AppUtils;
import app.config.AppConfig;

public class PanicBuyingheaderAdapter extends BaseQuickAdapter {

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        RushProductUserBean data = (RushProductUserBean) item;
        ImageView imageView = helper.getView(R.id.imageView);
        // An empty or null path shows the bundled placeholder head instead of attempting a load.
        if (TextUtils.isEmpty(data.getUserImg())){
            AppUtils.loadAvatarPlaceholder(mContext, R.drawable.ic_placeholder_head0, imageView);
        }else if (AppUtils.isAbsoluteUrl(data.getUserImg())) {
            AppUtils.loadAvatar(mContext, data.getUserImg(), imageView);
        } else {
            // Relative paths such as "img/a.png" become staticUrl + "img/a.png", with no separator
            // inserted between them.
            AppUtils.loadAvatar(mContext, AppConfig.getInstance().staticUrl + data.getUserImg(), imageView);
        }
    }

    protected PanicBuyingheaderAdapter() {
        super(0);
    }
}
