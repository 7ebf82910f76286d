package app.mainhome.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;

/**
 * IndexFilterResetListener — 分类筛选弹窗重置按钮监听器：先备份当前筛选值，再将选中项、勾选框和筛选字段恢复为默认值。
 * IndexFilterResetListener — Reset listener for the category filter popup that backs up the current filter values, then resets the selection, the checkbox and the filter fields to their defaults.
 */
public class IndexFilterResetListener implements View.OnClickListener {
    public final CouponClassfiyFilterAdapter classifyFilterAdapter;
    public final AppCompatCheckBox checkBox;
    public final IndexFragment fragment;

    public IndexFilterResetListener(IndexFragment fragment, CouponClassfiyFilterAdapter classifyFilterAdapter, AppCompatCheckBox checkBox) {
        this.fragment = fragment;
        this.classifyFilterAdapter = classifyFilterAdapter;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // The current values are backed up before clearing so a dismiss can restore them.
        // sortIndex and checkboxChecked are not touched here, so dismiss uses their values from
        // the last confirm.
        fragment.distanceSortIndex = fragment.distanceFilter;
        fragment.priceSortIndex = fragment.priceFilter;
        fragment.resetSortIndex = fragment.sortFilter;
        classifyFilterAdapter.selectPosition(0);
        fragment.distanceFilter = 0;
        fragment.priceFilter = 0;
        // Unchecking may already set sortFilter to 0 through the checked-change listener. The
        // explicit assignment below keeps the result the same either way.
        checkBox.setChecked(false);
        fragment.sortFilter = 0;
    }
}
