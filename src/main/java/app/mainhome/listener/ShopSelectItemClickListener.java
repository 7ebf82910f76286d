/*
 * Marks the tapped item in ShopGridItemAdapter and copies its position straight into the
 * fragment's priceSort, so tapping the third item sets priceSort to 2. No reload starts here, so
 * the order of the adapter's items fixes what each priceSort value means.
 */
package app.mainhome.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;

public class ShopSelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ShopAllPacketFragment fragment;
    public final ShopGridItemAdapter adapter;

    public ShopSelectItemClickListener(ShopAllPacketFragment f, ShopGridItemAdapter adapter) {
        this.fragment = f;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        adapter.selectItem(i);
        fragment.priceSort = i;
    }
}
