package com.eltatix.mobile.component.indexbar.vh;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView holder that finds its child views by id once and keeps them. */
public class ViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> mViews = new SparseArray<>();
    public final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    /** Wraps itemView, or inflates layoutId into parent when itemView is null. */
    public static ViewHolder createViewHolder(Context context, View itemView, ViewGroup parent, int layoutId, int position) {
        return new ViewHolder(context, itemView != null ? itemView : LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public <T extends View> T getView(int viewId) {
        View v = mViews.get(viewId);
        if (v == null) mViews.put(viewId, v = itemView.findViewById(viewId));
        return (T) v;
    }

    public ViewHolder setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
