/*
 * Shows each help entry's value as the row title and registers rl_help as a child-click target.
 * Taps on it reach whatever child-click listener the caller sets on the BaseQuickAdapter.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.HelpinfoBean;

import java.util.List;

public class HelpListAdapter extends BaseQuickAdapter {

    public HelpListAdapter(@Nullable List data) {
        super(R.layout.item_help_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        HelpinfoBean bean = (HelpinfoBean) o;
        helper.setText(R.id.tv_tile, bean.getValue());
        helper.addOnClickListener(R.id.rl_help);
    }
}
