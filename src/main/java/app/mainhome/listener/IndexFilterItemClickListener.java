/*
 * Handles a tap in the category filter list. It marks the tapped row selected in the adapter and
 * maps the row position to the fragment's distanceFilter and priceFilter pair. Only positions 0 to
 * 2 are mapped; any other position moves the highlight but leaves both filters as they were.
 * Nothing is loaded here; the values are sent when the confirm listener runs.
 */
package app.mainhome.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;

/**
 * IndexFilterItemClickListener — 分类筛选列表的点击监听器：选中点击项，并按位置设置筛选值。
 * IndexFilterItemClickListener — Item click listener for the category filter list that selects the clicked item and sets the filter values by position.
 *
 * position 0 → (0, 0), position 1 → (0, 1), position 2 → (1, 2)。
 */
public class IndexFilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CouponClassfiyFilterAdapter classifyFilterAdapter;
    public final IndexFragment fragment;

    public IndexFilterItemClickListener(IndexFragment fragment, CouponClassfiyFilterAdapter classifyFilterAdapter) {
        this.fragment = fragment;
        this.classifyFilterAdapter = classifyFilterAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        classifyFilterAdapter.selectPosition(position);
        if (position == 0) {
            fragment.distanceFilter = 0;
            fragment.priceFilter = 0;
        } else if (position == 1) {
            fragment.distanceFilter = 0;
            fragment.priceFilter = 1;
        } else if (position == 2) {
            fragment.distanceFilter = 1;
            fragment.priceFilter = 2;
        }
    }
}
