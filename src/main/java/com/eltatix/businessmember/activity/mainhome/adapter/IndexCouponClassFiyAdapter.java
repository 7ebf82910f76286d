/*
 * Renders a list of coupon category names. The row at selectedPosition is highlighted with white
 * text on a drawable background; all other rows show black text with no background.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.bean.ClassfiyFilterBean;

import java.util.List;

public class IndexCouponClassFiyAdapter extends BaseQuickAdapter<ClassfiyFilterBean, BaseViewHolder> {

    /**
     * Index of the highlighted row, 0 by default. A change shows only once the affected rows are
     * bound again.
     */
    public int selectedPosition = 0;

    public IndexCouponClassFiyAdapter(@Nullable List data) {
        super(R.layout.item_index_coupon_classfiy, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClassfiyFilterBean item) {
        ClassfiyFilterBean type = item;

        TextView textView = helper.getView(R.id.name);
        // The check compares against the holder's adapter position, not the item, so the highlight
        // follows the row index. Passing resource 0 clears the background on unselected rows,
        // which a reused view may still carry.
        if (selectedPosition == helper.getAdapterPosition()){
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.name, R.drawable.shape_ff762b_10);
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
            helper.setBackgroundRes(R.id.name, 0);
        }
        helper.setText(R.id.name, type.getName());

        return;
    }
}
