/*
 * Draws the page dots of a recommend pager from a list of Booleans, one per page, where true marks
 * the current page. A true entry gets a 9pt-wide dot and a false one 4pt, and selectIndicator
 * moves the mark when the page changes.
 */
package com.eltatix.businessmember.activity.index.adapter;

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

public class TemplateId005RecommandIndicatorAdapter extends BaseQuickAdapter {
    public TemplateId005RecommandIndicatorAdapter(@Nullable List data) {
        super(R.layout.item_id005_recommand_indicator, data);
    }

    /**
     * Swaps entries in place with a remove and then an add at the same index, so the list length
     * never changes and only postion ends up true. A postion outside the list leaves every entry
     * false.
     */
    public void selectIndicator(int postion) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == postion) {
                getData().remove(i);
                getData().add(i, true);
            } else {
                // Only entries that are currently true are rewritten; false ones are left as they
                // are.
                if ((boolean) getData().get(i)) {
                    getData().remove(i);
                    getData().add(i, false);
                }
            }
        }
        notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        Boolean item = (Boolean) o;
        CardView v = baseViewHolder.getView(R.id.icon_indicator);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
        if (item) {//选中
            layoutParams.width = AutoSizeUtils.pt2px(mContext, 9);
        } else {
            layoutParams.width = AutoSizeUtils.pt2px(mContext, 4);
        }
        v.setLayoutParams(layoutParams);
    }
}
