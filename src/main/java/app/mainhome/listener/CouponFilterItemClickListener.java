/*
 * Turns a tap in the coupon filter list into two filter fields on ShopAllPacketFragment. The
 * adapter first marks the tapped position, then each of positions 0 to 4 sets a fixed pair of
 * redPacketCount and deliveryType. Only the fields are written; nothing here starts a reload.
 */
package app.mainhome.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;

public class CouponFilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ShopAllPacketFragment fragment;
    public final CouponClassfiyFilterAdapter adapter;

    public CouponFilterItemClickListener(ShopAllPacketFragment f, CouponClassfiyFilterAdapter adapter) {
        this.fragment = f;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        adapter.selectPosition(i);
        // Position 0 gives redPacketCount 0 and deliveryType 0, position 1 gives 0 and 1, position
        // 2 gives 1 and 2, position 3 gives 0 and 3, and position 4 gives 1 and 3. A position of 5
        // or more is still marked in the adapter but leaves both fields unchanged.
        if (i == 0) {
            fragment.redPacketCount = 0;
            fragment.deliveryType = 0;
        } else if (i == 1) {
            fragment.redPacketCount = 0;
            fragment.deliveryType = 1;
        } else if (i == 2) {
            fragment.redPacketCount = 1;
            fragment.deliveryType = 2;
        } else if (i == 3) {
            fragment.redPacketCount = 0;
            fragment.deliveryType = 3;
        } else if (i == 4) {
            fragment.redPacketCount = 1;
            fragment.deliveryType = 3;
        }
    }
}
