/*
 * Lists a product's merchant activities as tags. The base adapter inflates
 * item_shop_detail_activity_tag for each entry, and convert writes the activity title into
 * item_label_tv. The list is raw, so every item must be a ProductDetailView.mchActivitiesBean, or
 * the cast in convert throws ClassCastException.
 */
package com.eltatix.businessmember.activity.index.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;

import java.util.List;

public class ActivityLabelAdapter extends BaseQuickAdapter {


    public ActivityLabelAdapter(@Nullable List data) {
        super(R.layout.item_shop_detail_activity_tag, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        ProductDetailView.mchActivitiesBean male = (ProductDetailView.mchActivitiesBean)item;
        helper.setText(R.id.item_label_tv,male.getTitle());
    }
}
