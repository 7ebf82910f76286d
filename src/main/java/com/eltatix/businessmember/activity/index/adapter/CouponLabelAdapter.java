/*
 * Shows each coupon label string in the item_label_coupon layout.
 */
package com.eltatix.businessmember.activity.index.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;

import java.util.List;

public class CouponLabelAdapter extends BaseQuickAdapter {

	public CouponLabelAdapter(@Nullable List data) {
		super(R.layout.item_label_coupon, data);
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, Object item) {
		// Items must be Strings; any other type fails this cast.
		String str = (String) item;
		helper.setText(R.id.item_label_tv,str);
	}

}
