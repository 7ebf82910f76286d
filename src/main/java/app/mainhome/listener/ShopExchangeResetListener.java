/*
 * Resets the exchange page's filter panel to its defaults. The click first copies each live filter
 * field (sort, distance, delivery, sub-category, shop type and the point bounds) into a matching
 * backup field. It then resets both grids and the category list to their first item, unchecks the
 * checkbox, empties both point inputs and zeroes the live fields. Nothing is reloaded; the panel
 * only shows the defaults.
 */
package app.mainhome.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopExchangeFragment;

/**
 * ShopExchangeResetListener — 积分兑换页筛选面板重置按钮监听器：先备份当前筛选值，再清除所有选中状态、积分输入和筛选字段。
 * ShopExchangeResetListener — Reset click listener for the exchange page filter panel that backs up the current filter values, then clears all selections, the point inputs and the filter fields.
 */
public class ShopExchangeResetListener implements View.OnClickListener {
    public final ShopGridItemAdapter firstGridAdapter;
    public final ShopGridItemAdapter secondGridAdapter;
    public final AppCompatCheckBox checkBox;
    public final AppCompatEditText minPriceInput;
    public final AppCompatEditText maxPriceInput;
    public final CouponClassfiyFilterAdapter classifyFilterAdapter;
    public final ShopExchangeFragment fragment;

    public ShopExchangeResetListener(ShopExchangeFragment fragment, ShopGridItemAdapter firstGridAdapter, ShopGridItemAdapter secondGridAdapter, AppCompatCheckBox checkBox, AppCompatEditText minPriceInput, AppCompatEditText maxPriceInput, CouponClassfiyFilterAdapter classifyFilterAdapter) {
        this.fragment = fragment;
        this.firstGridAdapter = firstGridAdapter;
        this.secondGridAdapter = secondGridAdapter;
        this.checkBox = checkBox;
        this.minPriceInput = minPriceInput;
        this.maxPriceInput = maxPriceInput;
        this.classifyFilterAdapter = classifyFilterAdapter;
    }

    @Override
    public void onClick(View v) {
        // The backup has to come before the resets, because the resets overwrite the live fields;
        // in the other order only zeros would be stored.
        fragment.sortIndex = fragment.sortMode;
        fragment.filterIndex = fragment.distanceType;
        fragment.distanceIndex = fragment.deliveryMethod;
        fragment.priceIndex = fragment.subCategoryId;
        fragment.salesIndex = fragment.shopType;
        fragment.pointsMin = fragment.minPoints;
        fragment.pointsMax = fragment.maxPoints;
        firstGridAdapter.selectItem(0);
        secondGridAdapter.selectItem(0);
        checkBox.setChecked(false);
        // The text boxes and the minPoints and maxPoints fields are cleared together, so the shown
        // inputs and the stored bounds agree at empty and 0.
        minPriceInput.setText("");
        maxPriceInput.setText("");
        fragment.minPoints = 0;
        fragment.maxPoints = 0;
        // Both inputs also get their plain background drawable back.
        minPriceInput.setBackgroundResource(R.drawable.shape_f4f4f4_13);
        maxPriceInput.setBackgroundResource(R.drawable.shape_f4f4f4_13);
        // Position 0 is selected in this list, matching the 0 stored in each field below.
        classifyFilterAdapter.selectPosition(0);
        fragment.sortMode = 0;
        fragment.distanceType = 0;
        fragment.subCategoryId = 0;
        fragment.deliveryMethod = 0;
        fragment.shopType = 0;
    }
}
