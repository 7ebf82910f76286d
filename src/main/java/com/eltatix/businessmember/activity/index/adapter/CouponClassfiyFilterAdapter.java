/*
 * Renders category filter tags and marks the chosen one. selectPosition sets the check flag on
 * every ClassfiyFilterBean and redraws all rows. convert then styles each tag from its flag:
 * orange text on a tinted background in bold when checked, dark text on grey when not.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.bean.ClassfiyFilterBean;

import java.util.List;

public class CouponClassfiyFilterAdapter extends BaseQuickAdapter {

    /**
     * Set by selectPosition, and overwritten with the adapter position of a checked row whenever
     * that row is bound.
     */
    public int selectedPosition = 0;

    public CouponClassfiyFilterAdapter(@Nullable List data) {
        super(R.layout.item_shop_grid_tag, data);
    }

    public void selectPosition(int position){
        selectedPosition = position;
        // For example, selectPosition(2) over five tags checks tag 2 and clears the other four. A
        // position outside the list clears all of them, though selectedPosition still takes that
        // value.
        for(int i = 0 ; i < getData().size() ; i++){
            if(position == i){
                ((ClassfiyFilterBean)getData().get(i)).setCheck(true);
            }else{
                ((ClassfiyFilterBean)getData().get(i)).setCheck(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        ClassfiyFilterBean bean = (ClassfiyFilterBean) item;

        helper.setText(R.id.item_label_tv,bean.getName());

        if(bean.isCheck()){
            helper.setTextColor(R.id.item_label_tv, Color.parseColor("#FF762B"));
            helper.setBackgroundRes(R.id.item_label_tv, R.drawable.shape_33ff762b_13);
            helper.setTypeface(R.id.item_label_tv, Typeface.defaultFromStyle(Typeface.BOLD));
            selectedPosition = helper.getAdapterPosition();
        }else{
            helper.setTextColor(R.id.item_label_tv, Color.parseColor("#010101"));
            helper.setBackgroundRes(R.id.item_label_tv, R.drawable.shape_f4f4f4_13);
            helper.setTypeface(R.id.item_label_tv, Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

}
