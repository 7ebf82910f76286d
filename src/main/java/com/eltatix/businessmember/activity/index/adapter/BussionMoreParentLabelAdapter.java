/*
 * Shows a merchant's activities grouped by type. Each row gets a one-character badge for the group
 * type and a nested RecyclerView whose chips, one per activity title, wrap across lines through a
 * FlexboxLayoutManager and are filled by BussionActivityLabelAdapter. Items must be
 * MachListBean.mchActivityIndexViewBean, or the cast throws ClassCastException.
 */
package com.eltatix.businessmember.activity.index.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;

import java.util.List;

public class BussionMoreParentLabelAdapter extends BaseQuickAdapter {


    public BussionMoreParentLabelAdapter(@Nullable List  data) {
        super(R.layout.item_label_activity_more, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {


        MachListBean.mchActivityIndexViewBean male = (MachListBean.mchActivityIndexViewBean)item;

        // Type 6 groups show no badge and no nested list.
        if (male.getType() != 6) {

            // Types 1 to 5 each map to one badge character. Any other type apart from 6 sets an
            // empty string, so a recycled row does not keep the badge of the group it showed
            // before.
            if (male.getType()==1) {
                helper.setText(R.id.item_label_tv,"惠");
            } else if (male.getType()==2){
                helper.setText(R.id.item_label_tv,"储");
            } else if (male.getType()==3){
                helper.setText(R.id.item_label_tv,"卡");
            } else if (male.getType()==4) {
                helper.setText(R.id.item_label_tv,"券");
            } else if (male.getType()==5) {
                helper.setText(R.id.item_label_tv,"减");
            } else {
                helper.setText(R.id.item_label_tv,"");
            }

            RecyclerView tabList = helper.getView(R.id.tabList);

            // A new layout manager and a new nested adapter are built on every bind, so the chips
            // always come from the group now shown and no nested state is reused between rows.
            FlexboxLayoutManager fm = new FlexboxLayoutManager(mContext);
            // 设置排列方向， 主轴为水平方向，从左向右，如类似RecyclerView横向布局
            fm.setFlexDirection(FlexDirection.ROW);
            // 设置多行排列， nowrap是单行排列，wrap是多行正序，wrap-reverse是多行反序
            fm.setFlexWrap(FlexWrap.WRAP);
            // 设置主轴的对齐方式，方向受direction影响
            fm.setJustifyContent(JustifyContent.FLEX_START);

            tabList.setLayoutManager(fm);
            BussionActivityLabelAdapter  labelAdapter = new BussionActivityLabelAdapter(male.getMchActivities());
            tabList.setAdapter(labelAdapter);

        } else {
            helper.setText(R.id.item_label_tv,"");
            RecyclerView tabList = helper.getView(R.id.tabList);
            // Detaching the adapter empties a recycled row that had shown another group's chips.
            tabList.setAdapter(null);
        }
    }
}
