// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseMultiItemQuickAdapter: one layout per item type, the type
// read from each item's MultiItemEntity.getItemType().
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        Object item = mData.get(position);
        return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType() : -0xff;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType, -404);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }
}
