/*
 * Handles a tap on a preset range in the points grid. It highlights the tapped cell and stores the
 * item's id as the fragment's pending shopType. It also clears any typed min and max so a preset
 * and a custom range are never pending together. The confirm listener applies these values later.
 */
package app.mainhome.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopExchangeFragment;

public class ExchangePointsItemListener implements BaseQuickAdapter.OnItemClickListener {
    private final ShopExchangeFragment fragment;
    private final ShopGridItemAdapter rangeAdapter;
    private final AppCompatEditText minInput;
    private final AppCompatEditText maxInput;

    public ExchangePointsItemListener(ShopExchangeFragment fragment, ShopGridItemAdapter rangeAdapter, AppCompatEditText minInput, AppCompatEditText maxInput) {
        this.fragment = fragment;
        this.rangeAdapter = rangeAdapter;
        this.minInput = minInput;
        this.maxInput = maxInput;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        rangeAdapter.selectItem(position);
        // position must lie within the adapter's data, or the list lookup throws.
        PointsRangeView item = rangeAdapter.getData().get(position);
        fragment.shopType = item.getId();
        // Both inputs and both fragment bounds are cleared together so the typed text and the
        // numbers agree. Empty text makes a range watcher reset only the background, so the
        // selection made above stays.
        if (minInput.getText().toString().length() > 0 || maxInput.getText().toString().length() > 0) {
            minInput.setText("");
            maxInput.setText("");
            fragment.minPoints = 0;
            fragment.maxPoints = 0;
        }
    }
}
