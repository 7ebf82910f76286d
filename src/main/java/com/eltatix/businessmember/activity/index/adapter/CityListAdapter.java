/*
 * Binds each item's name into item_city_default_layout with no filtering; items must be
 * CityListBean, since convert casts them.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.content.Context;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.mobile.component.indexbar.vh.CommonAdapter;
import com.eltatix.mobile.component.indexbar.vh.ViewHolder;

import java.util.List;

public class CityListAdapter extends CommonAdapter {

	public CityListAdapter(Context context, List<CityListBean> datas) {
		super(context, R.layout.item_city_default_layout, datas);
	}

	@Override
	public void convert(ViewHolder holder, Object data) {
		CityListBean t = (CityListBean) data;
		holder.setText(R.id.item_city_name, t.getName());
	}

}
