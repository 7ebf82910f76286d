package com.eltatix.businessmember.activity.index.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.mobile.component.indexbar.vh.ViewHolder;

/**
 * Wraps the city list adapter with header and footer support and keeps a context for them.
 */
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
	 * Both listener interfaces declare no methods, so a registered listener carries no callbacks.
	 */
	public interface OnLocationClickListener {

	}

	public interface OnGridItemClickListener {

	}

}
