/*
 * Wraps a city list adapter so header rows can be added through
 * HeaderRecyclerAndFooterWrapperAdapter. It holds the context and two click listeners, both null
 * until their setters run. The nested interfaces let callers write plain onBackClick callbacks,
 * which the CityLocation contracts reach through default methods.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.activity.index.CityLocationChildClickListener;
import com.eltatix.businessmember.activity.index.CityLocationClickListener;
import com.eltatix.businessmember.activity.index.bean.CityAMapLocationBean;
import com.eltatix.mobile.component.indexbar.vh.ViewHolder;

public class CityHeadAdapter extends HeaderRecyclerAndFooterWrapperAdapter {

	public Context context;
	public OnLocationClickListener locationClickListener = null;
	public OnGridItemClickListener gridItemClickListener = null;

	public void setOnGridItemClickListener(OnGridItemClickListener listener) {
		gridItemClickListener = listener;
	}

	public void setOnLocationClickListener(OnLocationClickListener listener) {
		locationClickListener = listener;
	}

	public CityHeadAdapter(Context context, RecyclerView.Adapter<ViewHolder> mAdapter) {
		super(mAdapter);
		this.context = context;
		wrappedAdapter = mAdapter;
	}

	/**
	 * The header's click handlers reach these through the CityLocation*ClickListener contracts.
	 */
	public interface OnLocationClickListener extends CityLocationClickListener {
		void onBackClick(View v, Object object);

		/**
		 * A location click forwards the CityAMapLocationBean as the untyped object argument.
		 */
		default void onLocationClick(View v, CityAMapLocationBean bean) { onBackClick(v, bean); }
	}

	public interface OnGridItemClickListener extends CityLocationChildClickListener {
		void onBackClick(View v, int position, Object object);

		/**
		 * A child click passes its position and object straight through.
		 */
		default void onChildClick(View v, int position, Object object) { onBackClick(v, position, object); }
	}

}
