/*
 * Binds one member consumption record: the formatted total amount, the title, the trade number
 * prefixed with "流水号：", and the creation time.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.MchMemberRecordBean;

import app.common.MoneyFormatter;

public class MemberConsmRecordAdapter extends BaseQuickAdapter {

    public MemberConsmRecordAdapter() {
        super(R.layout.item_mch_member_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        MchMemberRecordBean item = (MchMemberRecordBean) o;
        helper.setText(R.id.money, MoneyFormatter.formatMoney(String.valueOf(item.getAmountTotal())));
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.ordNumbers, "流水号：" + item.getTradeNo());
        // String.replace swaps every "-" for "/", so "a-b-c" becomes "a/b/c". A null createTime
        // throws here.
        helper.setText(R.id.time, item.getCreateTime().replace("-", "/"));

    }

}
