/*
 * Fills each chip of a nested activity list with the activity's title, inflating item_label_coupon
 * per entry. BussionMoreParentLabelAdapter creates one of these per group row from that group's
 * getMchActivities list. The list is raw, so each item must be a
 * MachListBean.mchActivityIndexViewBean.MchActivitiesBean, or the cast throws ClassCastException.
 */
package com.eltatix.businessmember.activity.index.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;

import java.util.List;

public class BussionActivityLabelAdapter extends BaseQuickAdapter {


    public BussionActivityLabelAdapter(@Nullable List data) {
        super(R.layout.item_label_coupon, data);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        MachListBean.mchActivityIndexViewBean.MchActivitiesBean male = (MachListBean.mchActivityIndexViewBean.MchActivitiesBean)item;

        helper.setText(R.id.item_label_tv,male.getTitle());

    }
}
