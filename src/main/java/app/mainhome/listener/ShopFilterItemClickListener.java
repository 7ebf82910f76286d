/*
 * Handles taps in a filter grid. The adapter highlights the tapped cell, and for positions 0 to 2
 * the fragment's sortType takes the same number. Any other position updates the highlight only, so
 * sortType keeps its earlier value. No request is sent here; the confirm listener later backs the
 * value up and triggers the reload.
 */
package app.mainhome.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;

/**
 * ShopFilterItemClickListener — 筛选网格点击监听器：选中点击项，并将位置 0/1/2 记为 sortType。
 * ShopFilterItemClickListener — Grid item click listener that selects the clicked item and stores positions 0/1/2 as sortType.
 */
public class ShopFilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ShopGridItemAdapter gridAdapter;
    public final ShopAllPacketFragment fragment;

    public ShopFilterItemClickListener(ShopAllPacketFragment fragment, ShopGridItemAdapter gridAdapter) {
        this.fragment = fragment;
        this.gridAdapter = gridAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        gridAdapter.selectItem(position);
        if (position == 0) {
            fragment.sortType = 0;
        } else if (position == 1) {
            fragment.sortType = 1;
        } else if (position == 2) {
            fragment.sortType = 2;
        }
    }
}
