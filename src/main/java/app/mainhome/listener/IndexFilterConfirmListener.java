/*
 * Applies the filter popup's choices. A click resets paging to page 1, empties the coupon list,
 * and asks the presenter for a fresh first page of 20 built from the fragment's current filter
 * fields. It then copies those fields into the fragment's saved-state fields and closes the popup.
 * IndexFilterDismissListener reads the filter fields back from these saved fields, so they are
 * written before dismiss() is called; otherwise closing would bring back the previous confirmed
 * choice.
 */
package app.mainhome.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;
import com.eltatix.businessmember.application.BaseApplication;

import app.mainhome.presenter.MainPresenter;

/**
 * IndexFilterConfirmListener — 分类筛选弹窗确定按钮监听器：从第一页按所选筛选条件重新加载优惠券，记录确认状态并关闭弹窗。
 * IndexFilterConfirmListener — Confirm click listener for the filter popup that reloads the coupons from page 1 with the chosen filters, records the confirmed state and closes the popup.
 */
public class IndexFilterConfirmListener implements View.OnClickListener {
    public final CouponClassfiyFilterAdapter classifyFilterAdapter;
    public final AppCompatCheckBox checkBox;
    public final IndexFragment fragment;

    public IndexFilterConfirmListener(IndexFragment fragment, CouponClassfiyFilterAdapter classifyFilterAdapter, AppCompatCheckBox checkBox) {
        this.fragment = fragment;
        this.classifyFilterAdapter = classifyFilterAdapter;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // Page 1 and a cleared list make the new results replace the old ones rather than append
        // to them. The null check covers a coupon adapter that has not been created yet.
        fragment.pageIndex = 1;
        if (fragment.couponAdapter != null) {
            fragment.couponAdapter.getData().clear();
            fragment.couponAdapter.notifyDataSetChanged();
        }
        ((MainPresenter) fragment.getPresenter()).loadCoupons(BaseApplication.instance.chatManager.getCurrentCity().getmLongitude(), BaseApplication.instance.chatManager.getCurrentCity().getmLatitude(), "", BaseApplication.instance.chatManager.getCurrentCity().getCityCode(), "", fragment.couponClassIndex, fragment.distanceFilter, fragment.priceFilter, fragment.sortFilter, fragment.pageIndex, 20);
        fragment.sortIndex = classifyFilterAdapter.selectedPosition;
        fragment.distanceSortIndex = fragment.distanceFilter;
        fragment.priceSortIndex = fragment.priceFilter;
        fragment.checkboxChecked = checkBox.isChecked();
        fragment.resetSortIndex = fragment.sortFilter;
        if (fragment.filterPopup != null && fragment.filterPopup.isShowing()) {
            fragment.filterPopup.dismiss();
        }
    }
}
