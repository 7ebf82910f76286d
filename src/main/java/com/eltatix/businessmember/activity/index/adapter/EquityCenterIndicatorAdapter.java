/*
 * Draws a row of page-indicator marks from a list of Booleans. A true entry is drawn as a
 * 24pt-wide orange bar and a false entry as an 8pt grey dot. selectItem rewrites the flags so that
 * only the chosen position is true, then rebinds every item.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.graphics.Color;
import android.os.Build;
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

/**
 * 权益中心指示器
 */
public class EquityCenterIndicatorAdapter extends BaseQuickAdapter {
    public EquityCenterIndicatorAdapter(@Nullable List data) {
        super(R.layout.item_equity_center_indicator, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        Boolean bean = (Boolean) item;
        CardView cardView = helper.getView(R.id.icon_indicator);
        // The cast requires the card's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        if (bean) {
            // AutoSizeUtils.pt2px turns the pt width into pixels for the current screen.
            para.width = AutoSizeUtils.pt2px(mContext, 24);
            cardView.setCardBackgroundColor(Color.parseColor("#FF762B"));
        } else {
            para.width = AutoSizeUtils.pt2px(mContext, 8);
            cardView.setCardBackgroundColor(Color.parseColor("#D8D8D8"));
        }
        // Setting the parameters again makes the changed width take effect in the next layout
        // pass.
        cardView.setLayoutParams(para);
    }

    /**
     * Each flag is swapped by remove then add at the same index, so size and order stay the same.
     * Example: [false, true, false] with selectItem(2) gives [false, false, true]. A position
     * outside the list leaves every entry false.
     */
    public void selectItem(int position) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == position) {
                mData.remove(i);
                mData.add(i, true);
            } else {
                Boolean bean = (Boolean) mData.get(i);
                if (bean) {
                    mData.remove(i);
                    mData.add(i, false);
                }
            }
        }
        notifyDataSetChanged();
    }
}
