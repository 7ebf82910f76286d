/*
 * Marks the tapped item in ShopGridItemAdapter and stores a matching searchKeyword on
 * ShopAllPacketFragment. The keyword is the string "true" or "false", or null, not a boolean.
 */
package app.mainhome.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;

public class ShopPacketItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ShopAllPacketFragment fragment;
    public final ShopGridItemAdapter adapter;

    public ShopPacketItemClickListener(ShopAllPacketFragment f, ShopGridItemAdapter adapter) {
        this.fragment = f;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        adapter.selectItem(i);
        // Position 0 sets the keyword to null, 1 stores "false" and 2 stores "true". A tap at
        // position 3 or beyond moves the adapter selection but keeps the previous keyword.
        if (i == 0) {
            fragment.searchKeyword = null;
        } else if (i == 1) {
            fragment.searchKeyword = "false";
        } else if (i == 2) {
            fragment.searchKeyword = "true";
        }
    }
}
