package app.mainhome.listener;

import android.widget.PopupWindow;

import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;

/**
 * ShopPacketDismissListener — 筛选弹窗关闭监听器：恢复确定时记录的选中状态和备份的筛选值，并将窗口透明度恢复为 1.0f。
 * ShopPacketDismissListener — Popup dismiss listener that restores the selections recorded on confirm and the backed-up filter values, then restores the window alpha to 1.0f.
 */
public class ShopPacketDismissListener implements PopupWindow.OnDismissListener {
    public final ShopGridItemAdapter secondGridAdapter;
    public final CouponClassfiyFilterAdapter classifyFilterAdapter;
    public final ShopGridItemAdapter firstGridAdapter;
    public final ShopAllPacketFragment fragment;

    public ShopPacketDismissListener(ShopAllPacketFragment fragment, ShopGridItemAdapter firstGridAdapter, CouponClassfiyFilterAdapter classifyFilterAdapter, ShopGridItemAdapter secondGridAdapter) {
        this.fragment = fragment;
        this.firstGridAdapter = firstGridAdapter;
        this.classifyFilterAdapter = classifyFilterAdapter;
        this.secondGridAdapter = secondGridAdapter;
    }

    @Override
    public void onDismiss() {
        // This runs on every close, including after confirm. It re-applies the positions recorded
        // at the last confirm, so choices made without confirming are undone.
        firstGridAdapter.selectItem(fragment.pendingRequests);
        classifyFilterAdapter.selectPosition(fragment.pendingUpdates);
        // This clears every item, then re-checks the ids in selectedIds, so items checked in the
        // popup but never confirmed are unchecked. selectedPosition is left at the last id in the list.
        for (int i = 0; i < secondGridAdapter.getData().size(); i++) {
            secondGridAdapter.getData().get(i).setSelect(false);
        }
        secondGridAdapter.notifyDataSetChanged();
        for (int i = 0; i < fragment.selectedIds.size(); i++) {
            secondGridAdapter.selectedPosition = fragment.selectedIds.get(i);
            secondGridAdapter.getData().get(secondGridAdapter.selectedPosition).setSelect(true);
            secondGridAdapter.notifyDataSetChanged();
        }
        // The filter fields come back from the backups written by reset or confirm. If neither has
        // run, the backups still hold their initial values.
        fragment.redPacketCount = fragment.loadedPages;
        fragment.deliveryType = fragment.totalPages;
        fragment.pageNo = fragment.retryCount;
        fragment.sortType = fragment.lastErrorCode;
        fragment.searchKeyword = fragment.pendingSearch;
        fragment.hasDelivery = fragment.hasRedPacket;
        fragment.hasSpecialOffer = fragment.hasPlatformService;
        fragment.useCityFilter = fragment.hasWechatChange;
        fragment.cityName = fragment.areaCode;
        // Restores the host window to full opacity.
        fragment.setWindowAlpha(fragment.getActivity(), 1.0f);
    }
}
