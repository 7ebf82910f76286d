/*
 * Marks the tapped item in ShopGridItemAdapter and copies its position straight into the
 * fragment's serviceType, so the second item gives serviceType 1. No reload starts here, so the
 * adapter's item order fixes what each serviceType value means.
 */
package app.mainhome.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;

public class ShopTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ShopAllPacketFragment fragment;
    public final ShopGridItemAdapter adapter;

    public ShopTypeItemClickListener(ShopAllPacketFragment f, ShopGridItemAdapter adapter) {
        this.fragment = f;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        adapter.selectItem(i);
        fragment.serviceType = i;
    }
}
