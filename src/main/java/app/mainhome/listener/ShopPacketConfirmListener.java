/*
 * Commits the choices made in the shop filter popup. The click saves the selected positions of the
 * first grid and the category list. It rebuilds selectedIds from the checked cells of the second
 * grid and sets three option flags from its first three cells, then copies the live filter fields
 * into backup fields. Finally it clears the product list, requests page 1 and closes the popup.
 * ShopPacketDismissListener restores from all of these, so they are written before dismiss() runs.
 */
package app.mainhome.listener;

import android.view.View;

import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;
import com.eltatix.businessmember.application.BaseApplication;

/**
 * ShopPacketConfirmListener — 确定按钮点击监听器：记录弹窗中的选中状态，应用勾选项，备份筛选值，从第一页重新加载列表并关闭弹窗。
 * ShopPacketConfirmListener — Confirm click listener that records the popup selections, applies the checked options, backs up the filter values, reloads the list from page 1 and closes the popup.
 */
public class ShopPacketConfirmListener implements View.OnClickListener {
    public final ShopGridItemAdapter firstGridAdapter;
    public final CouponClassfiyFilterAdapter classifyFilterAdapter;
    public final ShopGridItemAdapter secondGridAdapter;
    public final ShopAllPacketFragment fragment;

    public ShopPacketConfirmListener(ShopAllPacketFragment fragment, ShopGridItemAdapter firstGridAdapter, CouponClassfiyFilterAdapter classifyFilterAdapter, ShopGridItemAdapter secondGridAdapter) {
        this.fragment = fragment;
        this.firstGridAdapter = firstGridAdapter;
        this.classifyFilterAdapter = classifyFilterAdapter;
        this.secondGridAdapter = secondGridAdapter;
    }

    @Override
    public void onClick(View v) {
        fragment.pendingRequests = firstGridAdapter.selectedPosition;
        fragment.pendingUpdates = classifyFilterAdapter.selectedPosition;
        // selectedIds is cleared first so that a cell unchecked since the last confirm is dropped.
        // Checked indexes are then added in ascending order; for example, checked cells 0 and 2
        // give [0, 2].
        fragment.selectedIds.clear();
        for (int i = 0; i < secondGridAdapter.getData().size(); i++) {
            if (secondGridAdapter.getData().get(i).isSelect()) {
                fragment.selectedIds.add(i);
                // Only indexes 0, 1 and 2 drive a flag; a checked cell at index 3 or later goes
                // into selectedIds but sets nothing.
                if (i == 0) {
                    fragment.hasDelivery = true;
                } else if (i == 1) {
                    fragment.hasSpecialOffer = true;
                } else if (i == 2) {
                    fragment.useCityFilter = true;
                    // The current city is read at confirm time, so cityName follows the app's city
                    // as it is when the user presses confirm.
                    CityListBean cityListBean = BaseApplication.instance.chatManager.getCurrentCity();
                    // A parent ID of "0" means the city has no parent, so its own code is used
                    fragment.cityName = fragment.getProvinceNameByCode(cityListBean.getParentID().equalsIgnoreCase("0") ? cityListBean.getCode() : cityListBean.getParentID());
                }
            } else {
                if (i == 0) {
                    fragment.hasDelivery = false;
                } else if (i == 1) {
                    fragment.hasSpecialOffer = false;
                } else if (i == 2) {
                    fragment.useCityFilter = false;
                }
            }
        }
        // The backups are taken after the flags above are set, so a later dismiss restores the
        // values just confirmed, not the older ones.
        fragment.loadedPages = fragment.redPacketCount;
        fragment.totalPages = fragment.deliveryType;
        fragment.retryCount = fragment.pageNo;
        fragment.lastErrorCode = fragment.sortType;
        fragment.pendingSearch = fragment.searchKeyword;
        fragment.hasRedPacket = fragment.hasDelivery;
        fragment.hasPlatformService = fragment.hasSpecialOffer;
        fragment.hasWechatChange = fragment.useCityFilter;
        fragment.areaCode = fragment.cityName;
        // Page 1 and an emptied list make requestProducts replace the old results rather than
        // append to them.
        fragment.pageIndex = 1;
        fragment.productAdapter.getData().clear();
        fragment.productAdapter.notifyDataSetChanged();
        fragment.requestProducts();
        if (fragment.filterPopup != null && fragment.filterPopup.isShowing()) {
            fragment.filterPopup.dismiss();
        }
    }
}
