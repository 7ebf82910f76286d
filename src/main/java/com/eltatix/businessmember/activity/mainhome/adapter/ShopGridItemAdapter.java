/*
 * Shows points range tags in a grid and tracks which are selected. Selection lives in each
 * PointsRangeView's select flag. selectItem leaves exactly one item selected, toggleSelect flips
 * one item without touching the rest, and both redraw every row. convert gives selected tags their
 * own text colour, background and bold type.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;

import java.util.List;

public class ShopGridItemAdapter extends BaseQuickAdapter<PointsRangeView, BaseViewHolder> {
    /**
     * Starts at 0 and is reassigned by both selection methods. convert also reassigns it for each
     * selected row it binds, so after a redraw it holds the position of the last selected row
     * bound.
     */
    public int selectedPosition=0;


    public ShopGridItemAdapter(@Nullable List data) {
        super(R.layout.item_shop_grid_tag, data);
    }

    public void toggleSelect(int position) {
        selectedPosition = position;
        // Only this item flips, so several items can be selected at once. A position outside the
        // list throws.
        getData().get(selectedPosition).setSelect(!getData().get(selectedPosition).isSelect());
        notifyDataSetChanged();
    }

    /**
     * Sets the flag on the chosen index and clears all others. With four items, selectItem(2)
     * leaves only item 2 selected, and an out-of-range position clears every item.
     */
    public void selectItem(int position) {//选中某个选项
        selectedPosition = position;
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                PointsRangeView selectPointsRangeView= getData().get(i);
                selectPointsRangeView.setSelect(true);
            } else {
                PointsRangeView selectPointsRangeView= getData().get(i);
                selectPointsRangeView.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PointsRangeView item) {
        PointsRangeView pointsRangeView = item;
        helper.setText(R.id.item_label_tv, pointsRangeView.getRange());
        if (pointsRangeView.isSelect()) {
            helper.setTextColor(R.id.item_label_tv, Color.parseColor("#FF762B"));
            helper.setBackgroundRes(R.id.item_label_tv, R.drawable.shape_33ff762b_13);
            helper.setTypeface(R.id.item_label_tv, Typeface.defaultFromStyle(Typeface.BOLD));
            // Uses the holder's adapter position, so the value tracks the row as currently placed
            // in the list.
            selectedPosition = helper.getAdapterPosition();

        } else {
            helper.setTextColor(R.id.item_label_tv, Color.parseColor("#010101"));
            helper.setBackgroundRes(R.id.item_label_tv, R.drawable.shape_f4f4f4_13);
            helper.setTypeface(R.id.item_label_tv, Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
