package com.eltatix.mobile.component.indexbar.vh;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** One-layout list adapter: subclasses bind each item in convert; taps go to mOnItemClickListener. */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public Context mContext;
    public int mLayoutId;
    public List<T> mDatas;
    public OnItemClickListener mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(ViewHolder holder, T t);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, null, parent, mLayoutId, -1);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T t = mDatas.get(position);
        convert(holder, t);
        // position is this adapter's own index, also when a wrapper adds header rows before it
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick((ViewGroup) v.getParent(), v, t, position);
        });
        holder.itemView.setOnLongClickListener(v -> mOnItemClickListener != null
                && mOnItemClickListener.onItemLongClick((ViewGroup) v.getParent(), v, t, position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(ViewGroup parent, android.view.View view, T t, int position);

        boolean onItemLongClick(ViewGroup parent, android.view.View view, T t, int position);
    }
}
