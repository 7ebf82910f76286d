/*
 * Renders pull-new value usage records as rows of amount, time and nickname, with the amount's
 * sign and color chosen by the record's score type.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.UserIntergeRecordBean;

public class PullNewValueUseRecordAdapter extends BaseQuickAdapter {

    public PullNewValueUseRecordAdapter() {
        super(R.layout.item_pull_new_value_use_record);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        UserIntergeRecordBean bean=(UserIntergeRecordBean)item;
        // Score type 1 shows the score with a "+" prefix, so 5 reads "+5"; every other type shows
        // the score as is, with no sign added, in a second color.
        if (bean.getScoreType()==1){
            helper.setTextColor(R.id.amount, Color.parseColor("#313131"));
            helper.setText(R.id.amount, "+"+bean.getScore());
        }else {
            helper.setTextColor(R.id.amount, Color.parseColor("#E0403B"));
            helper.setText(R.id.amount,bean.getScore()+"");
        }
        helper.setText(R.id.time,bean.getCreateTime());
        helper.setText(R.id.name,bean.getNickName());
    }
}
