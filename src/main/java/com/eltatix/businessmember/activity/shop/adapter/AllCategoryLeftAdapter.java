/*
 * Binds a list of CategoryView.SublistDTO rows, showing each name and marking the row at
 * selectedPosition with a darker text colour and the visible itemLeftView indicator.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;

import app.text.TextHelper;

import java.util.List;

public class AllCategoryLeftAdapter extends BaseQuickAdapter {

    /**
     * Adapter position of the selected row, starting at the first; change it and rebind for the
     * highlight to move.
     */
    public int selectedPosition = 0;

    public AllCategoryLeftAdapter(@Nullable List data) {
        super(R.layout.item_category_left, data);

    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        CategoryView.SublistDTO object = (CategoryView.SublistDTO) item;

        final TextView itemTypeNameTv = helper.getView(R.id.itemTypeNameTv);
        helper.setText(R.id.itemTypeNameTv, object.getName());

        // Colour and indicator are set in both branches so a recycled row loses any earlier
        // highlight.
        if (helper.getAdapterPosition() == selectedPosition) {
            TextHelper.setHolderTextColor(mContext,R.color.color_010101,helper,R.id.itemTypeNameTv);

            helper.setVisible(R.id.itemLeftView,true);

        } else {
            TextHelper.setHolderTextColor(mContext,R.color.color_585858,helper,R.id.itemTypeNameTv);
            helper.setVisible(R.id.itemLeftView,false);
        }
    }


}
