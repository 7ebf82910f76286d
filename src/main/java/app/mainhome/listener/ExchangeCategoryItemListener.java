/*
 * Handles taps in the category filter list of the exchange popup. It moves the list's highlight
 * and writes a pending sortMode and distanceType pair into the fragment.
 * ExchangeFilterConfirmListener copies the pair into sortIndex and filterIndex, and
 * ExchangeFilterDismissListener copies it back.
 */
package app.mainhome.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopExchangeFragment;

public class ExchangeCategoryItemListener implements BaseQuickAdapter.OnItemClickListener {
    private final ShopExchangeFragment fragment;
    private final CouponClassfiyFilterAdapter categoryAdapter;

    public ExchangeCategoryItemListener(ShopExchangeFragment fragment, CouponClassfiyFilterAdapter categoryAdapter) {
        this.fragment = fragment;
        this.categoryAdapter = categoryAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The highlight moves even for positions above 4, which leave both fragment fields
        // unchanged.
        categoryAdapter.selectPosition(position);
        // Mapping of position to (sortMode, distanceType): 0→(0,0), 1→(0,1), 2→(1,2), 3→(0,3),
        // 4→(1,3). Positions 3 and 4 share distanceType 3 and differ only in sortMode.
        if (position == 0) {
            fragment.sortMode = 0;
            fragment.distanceType = 0;
        } else if (position == 1) {
            fragment.sortMode = 0;
            fragment.distanceType = 1;
        } else if (position == 2) {
            fragment.sortMode = 1;
            fragment.distanceType = 2;
        } else if (position == 3) {
            fragment.sortMode = 0;
            fragment.distanceType = 3;
        } else if (position == 4) {
            fragment.sortMode = 1;
            fragment.distanceType = 3;
        }
    }
}
