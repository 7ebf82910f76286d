/*
 * Renders pull-new value records, one row per PullNewValueRecordBean, showing the nickname and
 * creation time as supplied, with no formatting.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.PullNewValueRecordBean;

public class PullNewValueRecordAdapter extends BaseQuickAdapter {

    public PullNewValueRecordAdapter() {
        super(R.layout.item_pull_new_value_record);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Items must be PullNewValueRecordBean; any other type fails this cast with
        // ClassCastException.
        PullNewValueRecordBean bean= (PullNewValueRecordBean) item;
        helper.setText(R.id.user,bean.getNickName());
        helper.setText(R.id.time,bean.getCreateTime());
    }
}
