/*
 * Shows recharge offers, one row per MchRechargeBean, with the amount paid in the recharge view
 * and the bonus in the giving view.
 */
package com.eltatix.businessmember.activity.index.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MchRechargeBean;

import app.common.MoneyFormatter;

public class ActivitysAdapter extends BaseQuickAdapter {


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        MchRechargeBean bean =  (MchRechargeBean)item;

        // Both amounts become strings by appending "", go through MoneyFormatter and are wrapped
        // in fixed text, so a row reads 充值, the formatted amount, then 元.
        helper.setText(R.id.recharge, new StringBuilder("充值")
                .append(MoneyFormatter.format(bean.getRechargeAmount()+""))
                .append("元")
                .toString());

        helper.setText(R.id.giving, "赠送"+MoneyFormatter.format(bean.getPresentAmount()+"")+"元");

    }

    protected ActivitysAdapter() {
        super(0);
    }
}
