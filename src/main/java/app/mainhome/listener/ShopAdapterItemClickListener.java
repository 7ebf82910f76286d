/*
 * Toggles the tapped grid item in ShopGridItemAdapter. The fragment passed to the constructor is
 * not stored, so a tap changes only the adapter's state.
 */
package app.mainhome.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;

public class ShopAdapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ShopGridItemAdapter adapter;

    public ShopAdapterItemClickListener(ShopAllPacketFragment f, ShopGridItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        adapter.toggleSelect(i);
    }
}
