/*
 * Fills a lock-history row with the name, lock time and remark. When the transaction amount is
 * positive, the remark gets a suffix that states that amount in yuan.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.LockDetailBean;

import java.util.List;

public class HistoriesListAdapter extends BaseQuickAdapter {

    public HistoriesListAdapter(@Nullable List data) {
        super(R.layout.item_histories_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        LockDetailBean.Histories bean = (LockDetailBean.Histories) o;
        helper.setText(R.id.tv_title, bean.getName());
        helper.setText(R.id.tv_time, bean.getLockTime());
        helper.setText(R.id.tv_content, bean.getRemark());
        // Both branches overwrite the text set just above. For a remark "X" with amount 50 the row
        // shows "X(消费金额50元)"; with an amount of zero or less it shows only "X".
        if (bean.getTransAmount() > 0) {
            helper.setText(R.id.tv_content, bean.getRemark() + "(消费金额" + bean.getTransAmount() + "元)");
        } else {
            helper.setText(R.id.tv_content, bean.getRemark());
        }
    }
}
