/*
 * Renders the selectable category chips for filtering recharge records, highlighting the one whose
 * adapter position equals selectedPosition.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.RechargeRecordClassfiyBean;

public class RechargeRecordSearchAdapter extends BaseQuickAdapter {
    /**
     * Starts at 0, so the first category is highlighted. Changing it restyles rows only as they
     * are rebound, for example after a notify call.
     */
    public int selectedPosition = 0;
    public RechargeRecordSearchAdapter() {
        super(R.layout.item_recharge_record_search);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        RechargeRecordClassfiyBean data = (RechargeRecordClassfiyBean) item;
        TextView textView= helper.getView(R.id.type_name);

        // Both branches set a background, so a recycled row never keeps a stale highlight.
        if(selectedPosition==helper.getAdapterPosition()){
           textView.setBackgroundResource(R.drawable.bg_recharge_press);
       }else {
           textView.setBackgroundResource(R.drawable.bg_recharge_normal);
       }
        helper.setText(R.id.type_name,data.getName());
    }
}
