/*
 * Lists parcels, one row per ParceBean, showing its carrier name and tracking number under a
 * numbered title.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;

public class ParceListAdapter  extends BaseQuickAdapter {

    public ParceListAdapter() {
        super(R.layout.item_parce);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        ParceBean bean = (ParceBean) item;
        // The number comes from the row's adapter position plus one, so the first row reads "包裹1";
        // no field of the bean is used.
        helper.setText(R.id.tv_title, new StringBuilder("包裹").append(helper.getAdapterPosition()+1).toString());
        helper.setText(R.id.tv_corporation, bean.getExpressName());
        helper.setText(R.id.tv_number, bean.getExpressNo());
        // Taps on the row container are delivered through the adapter's child-click listener.
        helper.addOnClickListener(R.id.lin_parce);

    }
}
