/*
 * Renders packet category tabs, marking the row at selectedPosition with a visible selectTab
 * indicator and a bold name.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.bean.CategoryPacketBean;

import java.util.List;

public class IndexPacketClassFiyAdapter extends BaseQuickAdapter<CategoryPacketBean, BaseViewHolder> {

    /**
     * Index of the selected tab, 0 by default. Other rows pick up a change only when they are
     * bound again.
     */
    public int selectedPosition = 0;

    public IndexPacketClassFiyAdapter(@Nullable List data) {
        super(R.layout.item_shop_packet_classfiy, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CategoryPacketBean item) {
        CategoryPacketBean type = item;

        TextView textView = helper.getView(R.id.name);

        // Unselected rows hide the indicator with setVisible(false), which keeps its space. They
        // also reset the typeface to normal, since a reused view may still be bold.
        if (selectedPosition == helper.getAdapterPosition()){
            helper.setVisible(R.id.selectTab, true);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            helper.setVisible(R.id.selectTab, false);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        helper.setText(R.id.name, type.getName());

        return;
    }
}
