/*
 * Shows top-up amount tiles built from TopupTelephone.EquitySkus items. selectItem keeps the
 * selection in the items' click flags and refreshes the list, and convert colors each tile from
 * that flag before writing the par value and the red-packet cost.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.mobile.font.PingFangRegularFontTextView;

import app.util.AppUtils;

import java.util.List;

public class TopupMoneyAdapter extends BaseQuickAdapter {

    public TopupMoneyAdapter(@Nullable List data) {
        super(R.layout.item_topup, data);
    }


    /**
     * Marks only the item at offset as clicked and clears every other one, so at most one tile is
     * selected; an offset outside the list clears all. Every item must be an EquitySkus or the
     * cast throws.
     */
    public void selectItem(int offset) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == offset) {
                ((TopupTelephone.EquitySkus) mData.get(i)).setClick(true);
            } else {
                ((TopupTelephone.EquitySkus) mData.get(i)).setClick(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        TopupTelephone.EquitySkus topupTelephone = (TopupTelephone.EquitySkus) item;
        PingFangRegularFontTextView moneyTv = helper.getView(R.id.money);
        PingFangRegularFontTextView redpacketTv = helper.getView(R.id.redpacket);
        PingFangRegularFontTextView unitTv = helper.getView(R.id.unit);
        // Selected tiles use the pressed background and orange text; others use the normal
        // background with dark text, and the red-packet line uses a translucent version of that
        // dark color (alpha 0x40).
        if (topupTelephone.isClick()) {
            helper.setBackgroundRes(R.id.money_bg, R.drawable.member_topup_press);
            moneyTv.setTextColor(Color.parseColor("#FF762B"));
            redpacketTv.setTextColor(Color.parseColor("#FF762B"));
            unitTv.setTextColor(Color.parseColor("#FF762B"));
        } else {
            helper.setBackgroundRes(R.id.money_bg, R.drawable.member_money_normal);
            moneyTv.setTextColor(Color.parseColor("#171519"));
            redpacketTv.setTextColor(Color.parseColor("#40171519"));
            unitTv.setTextColor(Color.parseColor("#171519"));
        }
        // Concatenating with "" turns the number into the string that formatNumber takes.
        moneyTv.setText(AppUtils.formatNumber(topupTelephone.getParValue() + ""));
        redpacketTv.setText("需" + AppUtils.formatNumber(topupTelephone.getPoints() + "") + "红包");
        helper.addOnClickListener(R.id.money_bg);
    }
}
