/*
 * Presents recharge amounts as a single-choice list. selectItem sets the click flag on one
 * position, clears it everywhere else, and redraws. convert chooses the pressed or normal
 * background and text colour from that flag.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.MemberMoneyBean;

import app.text.TextHelper;

public class MemberMoneyAdapter extends BaseQuickAdapter {

    public MemberMoneyAdapter() {
        super(R.layout.item_member_recharge_money);
    }


    /**
     * Each item is visited, so at most one flag stays true. A position outside the list clears
     * every flag.
     */
    public void selectItem(int position) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == position) {
                ((MemberMoneyBean) mData.get(i)).setClick(true);
            } else {
                ((MemberMoneyBean) mData.get(i)).setClick(false);
            }

        }
        // A full refresh is needed because the row that was selected before changes as well as the
        // new one.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        MemberMoneyBean item = (MemberMoneyBean) o;
        if (item.isClick()) {
            helper.setBackgroundRes(R.id.money_bg, R.drawable.member_money_press);
            TextHelper.setHolderTextColor(mContext,R.color.color_603C14,helper,R.id.money);
        } else {
            helper.setBackgroundRes(R.id.money_bg, R.drawable.member_money_normal);
            TextHelper.setHolderTextColor(mContext,R.color.color_343434,helper,R.id.money);
        }
        helper.setText(R.id.money, item.getMoney());
        // Taps on the amount background arrive through the adapter's child-click listener, not
        // through the item-click listener.
        helper.addOnClickListener(R.id.money_bg);
    }

}
