/*
 * Handles taps in the exchange popup's sort grid. It moves the grid highlight and stores a pending
 * deliveryMethod. The confirm listener saves that value into distanceIndex, and the dismiss
 * listener restores it from there.
 */
package app.mainhome.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopExchangeFragment;

public class ExchangeSortItemListener implements BaseQuickAdapter.OnItemClickListener {
    private final ShopExchangeFragment fragment;
    private final ShopGridItemAdapter gridAdapter;

    public ExchangeSortItemListener(ShopExchangeFragment fragment, ShopGridItemAdapter gridAdapter) {
        this.fragment = fragment;
        this.gridAdapter = gridAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        gridAdapter.selectItem(position);
        // Positions 0 to 3 map directly to deliveryMethod 0 to 3. Any other position moves the
        // highlight but leaves deliveryMethod unchanged.
        if (position == 0) {
            fragment.deliveryMethod = 0;
        } else if (position == 1) {
            fragment.deliveryMethod = 1;
        } else if (position == 2) {
            fragment.deliveryMethod = 2;
        } else if (position == 3) {
            fragment.deliveryMethod = 3;
        }
    }
}
