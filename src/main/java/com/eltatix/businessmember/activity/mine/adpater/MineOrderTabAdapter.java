/*
 * Renders the order-status tabs, marking the tab at selectedPosition with an indicator and bold
 * text. A count badge appears only on tabs with ids 1 to 4. updateItemMsg changes one tab's badge
 * text and calls notifyItemChanged, which runs convert again for that row.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.OrderTabBean;

import java.util.List;

/**
 * 》》》》》》》》》》》》》》》》》》》
 * 我的订单适配器
 * 》》》》》》》》》》》》》》》》》》》
 */
public class MineOrderTabAdapter extends BaseQuickAdapter<OrderTabBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted tab. convert only reads it, so a change shows once the
     * affected rows are rebound.
     */
    public int selectedPosition = 0;

    public MineOrderTabAdapter(@Nullable List data) {
        super(R.layout.item_mine_order_classfiy, data);
    }

    /**
     * type is used as a list index, not a tab id. An index outside mData throws
     * IndexOutOfBoundsException.
     */
    public void updateItemMsg(String msg, int type) {
        mData.get(type).setMsg(msg);
        notifyItemChanged(type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OrderTabBean item) {
        OrderTabBean bean = item;
        TextView textView = (TextView) holder.getView(R.id.name);
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.setVisible(R.id.selectTab, true);
            //粗体
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.setVisible(R.id.selectTab, false);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        switch (bean.getId()) {
            case 0:
            case 5:
            case 6:
            case 10:
                holder.setGone(R.id.tv_msg, false);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                // The badge shows only for a non-empty msg other than "0": "3" shows it and "0"
                // hides it. The text is still set further down even when the badge is hidden.
                if (!TextUtils.isEmpty(bean.getMsg()) && !bean.getMsg().equalsIgnoreCase("0")) {
                    holder.setGone(R.id.tv_msg, true);
                } else {
                    holder.setGone(R.id.tv_msg, false);
                }
                break;
            default:
                holder.setGone(R.id.tv_msg, false);
                break;
        }

        holder.setText(R.id.tv_msg, bean.getMsg());
        holder.setText(R.id.name, bean.getName());
    }
}
