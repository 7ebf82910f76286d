/*
 * Binds one packet record row: title, creation time and a signed amount whose colour depends on
 * recordType. The amount string is parsed as a double, so a non-numeric amount throws
 * NumberFormatException and a null amount throws NullPointerException during bind.
 */
package com.eltatix.businessmember.activity.message.adpater;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.bean.PacketRecordsBean;

import app.common.DateFormatUtils;
import app.util.AppUtils;

import java.util.List;

public class PacketRecordsAdapter extends BaseQuickAdapter {
    public int recordType;


    public PacketRecordsAdapter(@Nullable List<PacketRecordsBean> data, int recordType) {
        super(R.layout.item_vip_card_bill_list, null);
        this.recordType = recordType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, Object itemData) {
        PacketRecordsBean item = (PacketRecordsBean) itemData;
        // tv_money first gets the formatMoney text, and positive amounts replace it below.
        viewHolder.setText(R.id.tv_tile, item.getTitle())
                .setText(R.id.tv_time, DateFormatUtils.replaceTWithSpace(item.getCreateTime()))
                .setText(R.id.tv_money, AppUtils.formatMoney(Double.valueOf(Double.parseDouble(item.getAmount()))));
        if (Double.parseDouble(item.getAmount()) > 0){
            // recordType 2 picks one accent colour, and any other value picks the second.
            if (recordType==2){
                viewHolder.setTextColor(R.id.tv_money, Color.parseColor("#FF692D"));

            }else {
                viewHolder.setTextColor(R.id.tv_money, Color.parseColor("#C59850"));

            }
            String amount = String.valueOf(item.getAmount());
            // The raw string, not the formatted one, is cut to at most two decimals by truncation,
            // not rounding. So "12.3456" shows "+12.34", "0.999" shows "+0.99" and "5" shows "+5".
            String[] amounts = amount.split("\\.");
            // 小数部分最多保留两位
            viewHolder.setText(R.id.tv_money, new StringBuilder("+").append(amounts.length > 1 && amounts[1].length() > 2 ? amounts[0] + "." + amounts[1].substring(0, 2) : amount).toString());
        }else {
            // Zero and negative amounts keep the formatMoney text in black, with no plus sign.
            viewHolder.setTextColor(R.id.tv_money, Color.parseColor("#000000"));
        }
    }
}
