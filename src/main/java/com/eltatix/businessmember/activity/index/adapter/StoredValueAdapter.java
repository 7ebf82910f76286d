/*
 * Shows stored-value offers in two text views: the recharge amount and the bonus amount, each
 * passed through MoneyFormatter. Taps on money_bg are reported to the item-child click listener.
 * Unlike MchTopupCardAdapter, it keeps no selection state.
 */
package com.eltatix.businessmember.activity.index.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;

import app.common.MoneyFormatter;

import java.util.List;

public class StoredValueAdapter extends BaseQuickAdapter {

    public StoredValueAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Each item must be a non-null MemberCardActivity, because its getters are called without
        // a check.
        MchInfoIndex.MchDiscounts.MemberCardActivity bean = (MchInfoIndex.MchDiscounts.MemberCardActivity) item;

        helper.setText(R.id.money, new StringBuilder("充")
                .append(MoneyFormatter.format(String.valueOf(bean.getRechargeAmount()))).append("元")
                .toString());

        helper.setText(R.id.redpacket, "送" + MoneyFormatter.format(String.valueOf(bean.getPresentAmount())) + "元");

        // Registered on every bind, so taps on the offer's background reach the adapter's
        // item-child click listener with this row's position.
        helper.addOnClickListener(R.id.money_bg);
    }
}
