/*
 * Shows one wallet payout per row from a string-keyed map: formatted amount, the paying merchant's
 * name and the creation time.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;

import app.common.MoneyFormatter;

import java.util.HashMap;

public class WechatMoneyAdapter extends BaseQuickAdapter{
    public WechatMoneyAdapter() {
        super(R.layout.item_wechat_money);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Items must be maps holding packAmount, mchName and createTime; a missing key yields null
        // and the toString call throws NullPointerException.
        HashMap<String,String> map = (HashMap<String,String>)item;
        helper.setText(R.id.money, new StringBuilder("￥")
                .append(MoneyFormatter.format(map.get("packAmount").toString()))
                .toString());
        helper.setText(R.id.mchName, "来自"+map.get("mchName").toString()+"的零钱发放");
        // Every 'T' becomes a space, so '12T08:30' displays as '12 08:30'.
        String time=map.get("createTime").toString().replace("T"," ");
        helper.setText(R.id.time,time);
    }
}
