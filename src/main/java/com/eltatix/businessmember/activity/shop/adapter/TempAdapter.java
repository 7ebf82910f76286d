/*
 * Lists logistics templates and marks the one whose id equals selectedId with a bold name and a
 * highlight background.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.bean.Logisticstemp;

import app.helper.StyledTextBuilder;
import app.util.AppUtils;

import java.util.List;

public class TempAdapter extends BaseQuickAdapter {

    /**
     * Compared with each template id on bind; with the default 0 a template whose id is 0 starts
     * selected, and a change shows only after the rows are rebound.
     */
    public int selectedId = 0;

    public TempAdapter(@Nullable List data) {
        super(R.layout.item_temp, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        Logisticstemp mLogisticstemp = (Logisticstemp) item;
        if (mLogisticstemp.getId() == selectedId) {
            StyledTextBuilder tv = AppUtils.createStyledText(mLogisticstemp.getTempName());
            tv.bold = true;
            tv.applyLast();
            holder.setText(R.id.tv_name, tv.spannable);
            holder.setBackgroundRes(R.id.tv_name, R.drawable.shape_choose_temp);
        } else {
            holder.setText(R.id.tv_name, mLogisticstemp.getTempName());
            // Resource 0 clears a highlight left on a recycled view.
            holder.setBackgroundRes(R.id.tv_name, 0);
        }
        // Taps on the name reach the adapter's child-click listener.
        holder.addOnClickListener(R.id.tv_name);
    }
}
