/*
 * Resets the shop filter popup. The click first stores each live filter field in its backup field.
 * It then deselects every checked cell of the first grid, moves the other four grids and the
 * category list to their first item, and sets the live fields to defaults: zero, false, null for
 * searchKeyword and an empty cityName. Nothing is reloaded; the defaults take effect only once
 * they are confirmed.
 */
package app.mainhome.listener;

import android.view.View;

import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;

/**
 * ShopPacketResetListener — 重置按钮点击监听器：先备份当前筛选值，再将所有选中状态和筛选字段恢复为默认值。
 * ShopPacketResetListener — Reset click listener that backs up the current filter values, then resets all selections and filter fields to their defaults.
 */
public class ShopPacketResetListener implements View.OnClickListener {
    public final ShopGridItemAdapter secondGridAdapter;
    public final CouponClassfiyFilterAdapter classifyFilterAdapter;
    public final ShopGridItemAdapter thirdGridAdapter;
    public final ShopGridItemAdapter fourthGridAdapter;
    public final ShopGridItemAdapter fifthGridAdapter;
    public final ShopGridItemAdapter firstGridAdapter;
    public final ShopAllPacketFragment fragment;

    public ShopPacketResetListener(ShopAllPacketFragment fragment, ShopGridItemAdapter firstGridAdapter, ShopGridItemAdapter secondGridAdapter, CouponClassfiyFilterAdapter classifyFilterAdapter, ShopGridItemAdapter thirdGridAdapter, ShopGridItemAdapter fourthGridAdapter, ShopGridItemAdapter fifthGridAdapter) {
        this.fragment = fragment;
        this.firstGridAdapter = firstGridAdapter;
        this.secondGridAdapter = secondGridAdapter;
        this.classifyFilterAdapter = classifyFilterAdapter;
        this.thirdGridAdapter = thirdGridAdapter;
        this.fourthGridAdapter = fourthGridAdapter;
        this.fifthGridAdapter = fifthGridAdapter;
    }

    @Override
    public void onClick(View v) {
        // Backing up before clearing keeps the pre-reset values. If the popup is then closed
        // without confirming, ShopPacketDismissListener copies these backups back.
        fragment.loadedPages = fragment.redPacketCount;
        fragment.totalPages = fragment.deliveryType;
        fragment.retryCount = fragment.pageNo;
        fragment.lastErrorCode = fragment.sortType;
        fragment.pendingSearch = fragment.searchKeyword;
        fragment.hasRedPacket = fragment.hasDelivery;
        fragment.hasPlatformService = fragment.hasSpecialOffer;
        fragment.hasWechatChange = fragment.useCityFilter;
        fragment.areaCode = fragment.cityName;
        // The first grid is cleared cell by cell, by calling toggleSelect on checked cells only,
        // instead of with selectItem(0) as for the other grids.
        for (int i = 0; i < firstGridAdapter.getData().size(); i++) {
            if (firstGridAdapter.getData().get(i).isSelect()) {
                firstGridAdapter.toggleSelect(i);
            }
        }
        secondGridAdapter.selectItem(0);
        classifyFilterAdapter.selectPosition(0);
        thirdGridAdapter.selectItem(0);
        fourthGridAdapter.selectItem(0);
        fifthGridAdapter.selectItem(0);
        fragment.redPacketCount = 0;
        fragment.deliveryType = 0;
        fragment.pageNo = 0;
        fragment.sortType = 0;
        // searchKeyword becomes null rather than empty, while cityName below becomes an empty
        // string.
        fragment.searchKeyword = null;
        // priceSort and serviceType are zeroed but have no backup copy above, so a dismiss after a
        // reset does not bring them back.
        fragment.priceSort = 0;
        fragment.serviceType = 0;
        fragment.hasDelivery = false;
        fragment.hasSpecialOffer = false;
        fragment.useCityFilter = false;
        fragment.cityName = "";
    }
}
