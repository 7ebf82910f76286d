/*
 * Shows each String item as a search label, and clearItems empties the list and redraws.
 */
package com.eltatix.businessmember.activity.index.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;

import java.util.List;

public class SearchLabelAdapter extends BaseQuickAdapter {

    public SearchLabelAdapter(@Nullable List data) {
        super(R.layout.item_label_search, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Every item must be a String or this cast throws ClassCastException.
        String titie = (String) item;
        helper.setText(R.id.item_label_tv, titie);
    }

    /**
     * The adapter's own list object is emptied in place, so any caller holding the same list also
     * sees it empty.
     */
    public void clearItems() {
        mData.clear();

        notifyDataSetChanged();
    }
}
