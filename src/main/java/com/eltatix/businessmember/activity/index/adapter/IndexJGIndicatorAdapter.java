/*
 * Draws indicator marks from a list of Booleans by width alone: a true entry becomes 9pt wide and
 * a false entry 4pt, converted to pixels with AutoSizeUtils. The colour is left as the layout
 * defines it.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.os.Build;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IndexJGIndicatorAdapter extends BaseQuickAdapter {
    public IndexJGIndicatorAdapter(@Nullable List data) {
        super(R.layout.item_index_jg_indicator, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        Boolean bean = (Boolean) item;
        // The view must be a CardView inside a LinearLayout, because the cast and the
        // LinearLayout.LayoutParams cast below depend on both.
        FrameLayout cardView = (CardView) helper.getView(R.id.icon_indicator);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        if (bean) {
            para.width = AutoSizeUtils.pt2px(mContext, 9);
        } else {
            para.width = AutoSizeUtils.pt2px(mContext, 4);
        }
        cardView.setLayoutParams(para);
    }
}
