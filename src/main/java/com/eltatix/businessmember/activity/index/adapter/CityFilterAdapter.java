/*
 * Shows city names in item_city_default_layout and filters them as the user types. getFilter
 * builds matches from sourceCities, then publishResults copies them into filteredCities in place
 * and refreshes the list.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.mobile.component.indexbar.vh.CommonAdapter;
import com.eltatix.mobile.component.indexbar.vh.ViewHolder;

import app.pinyin.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

public class CityFilterAdapter extends CommonAdapter implements Filterable {

	public List<CityListBean> sourceCities = new ArrayList<>();
	public List<CityListBean> filteredCities = new ArrayList<>();

	public CityFilterAdapter(Context context, List<CityListBean> datas) {
		super(context, R.layout.item_city_default_layout, datas);
		// filteredCities becomes the same list object as datas, so the clear and addAll calls in
		// publishResults edit that list directly.
		filteredCities = datas;
	}

	@Override
	public void convert(ViewHolder holder, Object data) {
		CityListBean t = (CityListBean) data;
		holder.setText(R.id.item_city_name, t.getName());
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			public FilterResults performFiltering(CharSequence constraint) {

				String charString = constraint.toString();

				List<CityListBean> filteredList = new ArrayList<>();
				if (charString.isEmpty()) {

					// An empty query restores every city from sourceCities. Nothing in this class
					// fills sourceCities, so it has to be populated from outside or every query
					// yields no rows.
					filteredList.addAll(sourceCities);
				} else {

					for (CityListBean city : sourceCities) {

						/*
						 * match by name for Chinese input, otherwise by pinyin
						 */
						if(PinyinUtils.isChinese(charString.charAt(0))){
							// A query whose first character is Chinese matches on the city name as
							// typed.
							if (city.getName().contains(charString)) {
								filteredList.add(city);
							}
						}else{
							// Pinyin matching ignores case and tries the base index pinyin first,
							// then the full pinyin. The else-if adds a city at most once even when
							// both match, so "BEI" matches a city whose pinyin is "beijing".
							if (city.getBaseIndexPinyin().toLowerCase().contains(charString.toLowerCase())) {
								filteredList.add(city);
							}else if(city.getPinyin().toLowerCase().contains(charString.toLowerCase())){
								filteredList.add(city);
							}
						}

					}
				}

				FilterResults filterResults = new FilterResults();
				filterResults.values = filteredList;
				return filterResults;
			}

			@Override
			public void publishResults(CharSequence constraint, FilterResults results) {
				filteredCities.clear();
				// results.values is set to the ArrayList built in performFiltering on every path,
				// so this cast holds.
				filteredCities.addAll((List<CityListBean>) results.values);
				notifyDataSetChanged();
			}
		};
	}
}
