/*
 * Shows member-card top-up offers as one line giving the recharge amount and the bonus amount,
 * each passed through MoneyFormatter. An offer whose isClick flag is set gets the highlighted
 * background and gold text; the others get a white background and dark text. selectCard moves that
 * flag to one offer and rebinds the whole list.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;

import app.common.MoneyFormatter;

import java.util.List;

public class MchTopupCardAdapter extends BaseQuickAdapter {

    public MchTopupCardAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        MchInfoIndex.MchDiscounts.MemberCardActivity bean = (MchInfoIndex.MchDiscounts.MemberCardActivity) item;

        // A null item skips the text and styling, but its click target is still registered below.
        if (bean != null) {
            helper.setText(R.id.money, new StringBuilder("充")
                    .append(MoneyFormatter.format(String.valueOf(bean.getRechargeAmount()))).append("元 送").append(MoneyFormatter.format(String.valueOf(bean.getPresentAmount()))).append("元")
                    .toString());

            if (bean.isClick()) {
                helper.setBackgroundRes(R.id.money_bg, R.drawable.shape_mch_member);
                helper.setTextColor(R.id.money, Color.parseColor("#D89A24"));
            } else {
                helper.setBackgroundRes(R.id.money_bg, R.drawable.bg_white_5);
                helper.setTextColor(R.id.money, Color.parseColor("#343434"));
            }
        }
        // Taps on money_bg reach the adapter's item-child click listener, where a caller can pass
        // the position to selectCard.
        helper.addOnClickListener(R.id.money_bg);


    }

    /**
     * Example: with three offers, selectCard(1) leaves only the second one clicked; a position
     * outside the list clears every flag.
     */
    public void selectCard(int position) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == position) {
                ((MchInfoIndex.MchDiscounts.MemberCardActivity) mData.get(i)).setClick(true);
            } else {
                ((MchInfoIndex.MchDiscounts.MemberCardActivity) mData.get(i)).setClick(false);
            }
        }
        notifyDataSetChanged();
    }
}
