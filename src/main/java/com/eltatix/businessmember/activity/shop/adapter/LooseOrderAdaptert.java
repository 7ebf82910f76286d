/*
 * Fills each row of a list of RoundOrder records with a source label, time, order number, merchant
 * name, two percentages, two amounts, an icon picked by image state and a progress bar. A null
 * item leaves the row untouched.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.bean.RoundOrder;

import app.common.MoneyFormatter;

public class LooseOrderAdaptert extends BaseQuickAdapter {

    public LooseOrderAdaptert() {
        super(R.layout.item_looseorder);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        RoundOrder object = (RoundOrder) item;

        if (object != null) {
            // Source 0 gets the first label. Otherwise the second label appears only when image
            // state is 1, and any other state leaves tv_name showing whatever the row already had.
            if (object.getRoundPackSource() == 0) {
                helper.setText(R.id.tv_name,"线下消费");
            } else {
                if (object.getImageState()==1){
                    helper.setText(R.id.tv_name,"线上购物");
                }
            }
            helper.setText(R.id.time,object.getCreateTime());
            helper.setText(R.id.order_no,object.getMerSeqNo());
            helper.setText(R.id.pay_id,object.getMchName());
            // Each number is turned into text with String.valueOf and passed through
            // MoneyFormatter.format, then the % or 元 suffix is appended.
            helper.setText(R.id.tv_progress,MoneyFormatter.format(String.valueOf(object.getProgressPercentage())) + "%");
            helper.setText(R.id.max_progress, MoneyFormatter.format(String.valueOf(object.getThresholdOutAmountPercentage())) + "%");
            helper.setText(R.id.deal_money,MoneyFormatter.format(String.valueOf(object.getTotalAmount())) + "元");
            helper.setText(R.id.issue_money,MoneyFormatter.format(String.valueOf(object.getPackAmount())) + "元");

            if (object.getImageState() == 1) {
                helper.setBackgroundRes(R.id.iv_icon, R.drawable.icon_wj);
            } else if (object.getImageState() == 2) {
                helper.setBackgroundRes(R.id.iv_icon, R.drawable.free_admission);
            } else {
                // Resource 0 clears the background, so on a reused row any state other than 1 or 2
                // shows no icon.
                helper.setBackgroundRes(R.id.iv_icon, 0);
            }

            ProgressBar progressBar = helper.getView(R.id.progress);
            // Progress is rounded up to a whole number, so 42.3 percent draws as 43.
            progressBar.setProgress((int) Math.ceil(object.getProgressPercentage()));
        }

    }
}
