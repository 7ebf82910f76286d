/*
 * Renders one RoundOrder per row: its creation time, and its pack amount passed through
 * MoneyFormatter.formatAmount with a "元" suffix. The constructor passes no list, so rows appear
 * only once data is given to the adapter.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.bean.RoundOrder;

import app.common.MoneyFormatter;

public class LooseDetailAdaptert extends BaseQuickAdapter {
    public LooseDetailAdaptert() {
        super(R.layout.item_issuemoney);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        RoundOrder data = (RoundOrder) o;
        // A null item skips binding and leaves the row's texts as they were.
        if (data != null) {
            holder.setText(R.id.issue_time, data.getCreateTime());
            holder.setText(R.id.issue_money, MoneyFormatter.formatAmount(String.valueOf(data.getPackAmount())) + "元");
        }
    }
}
