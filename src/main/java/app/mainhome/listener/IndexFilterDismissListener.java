/*
 * Reverts the filter popup to its last confirmed state when it closes. The list selection, the
 * distance and price filters, the checkbox and the sort flag are read back from the fragment's
 * saved fields, which the confirm and reset listeners write. Choices made in the popup but never
 * confirmed are dropped this way.
 */
package app.mainhome.listener;

import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;

/**
 * IndexFilterDismissListener — 分类筛选弹窗关闭时恢复到上次确认状态的监听器，并将窗口透明度恢复为 1.0f。
 * IndexFilterDismissListener — PopupWindow dismiss listener that restores the last confirmed filter state and the window alpha of 1.0f.
 */
public class IndexFilterDismissListener implements PopupWindow.OnDismissListener {
    public final CouponClassfiyFilterAdapter classifyFilterAdapter;
    public final AppCompatCheckBox checkBox;
    public final IndexFragment fragment;

    public IndexFilterDismissListener(IndexFragment fragment, CouponClassfiyFilterAdapter classifyFilterAdapter, AppCompatCheckBox checkBox) {
        this.fragment = fragment;
        this.classifyFilterAdapter = classifyFilterAdapter;
        this.checkBox = checkBox;
    }

    @Override
    public void onDismiss() {
        classifyFilterAdapter.selectPosition(fragment.sortIndex);
        fragment.distanceFilter = fragment.distanceSortIndex;
        fragment.priceFilter = fragment.priceSortIndex;
        checkBox.setChecked(fragment.checkboxChecked);
        fragment.sortFilter = fragment.resetSortIndex;
        // 1.0f is full opacity, so whatever alpha was set on the window is undone here.
        IndexFragment.setWindowAlpha(fragment, fragment.getActivity(), 1.0f);
    }
}
