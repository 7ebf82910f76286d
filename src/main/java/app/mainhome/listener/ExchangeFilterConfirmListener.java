/*
 * Applies the exchange filter popup when its confirm button is tapped. It reads the min and max
 * inputs into the fragment and rejects a half-filled or inverted range with a toast. On rejection
 * it returns and leaves the popup open. Otherwise it copies each pending filter field and adapter
 * position into the saved fields that ExchangeFilterDismissListener reads back. It then restarts
 * paging, empties the product list, reloads, and closes the popup.
 */
package app.mainhome.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopExchangeFragment;

import app.text.TextHelper;

public class ExchangeFilterConfirmListener implements View.OnClickListener {
    private final ShopExchangeFragment fragment;
    private final AppCompatEditText minInput;
    private final AppCompatEditText maxInput;
    private final AppCompatCheckBox checkBox;
    private final ShopGridItemAdapter pointsAdapter;
    private final ShopGridItemAdapter amountAdapter;
    private final CouponClassfiyFilterAdapter categoryAdapter;

    public ExchangeFilterConfirmListener(ShopExchangeFragment fragment, AppCompatEditText minInput, AppCompatEditText maxInput, AppCompatCheckBox checkBox, ShopGridItemAdapter pointsAdapter, ShopGridItemAdapter amountAdapter, CouponClassfiyFilterAdapter categoryAdapter) {
        this.fragment = fragment;
        this.minInput = minInput;
        this.maxInput = maxInput;
        this.checkBox = checkBox;
        this.pointsAdapter = pointsAdapter;
        this.amountAdapter = amountAdapter;
        this.categoryAdapter = categoryAdapter;
    }

    @Override
    public void onClick(View v) {
        // An empty field is parsed as "0". Parsing runs before the checks below, so minPoints and
        // maxPoints are updated even when a check rejects the input. For example, min "" and max
        // "50" store 0 and 50, and then the second check fires.
        fragment.minPoints = Integer.parseInt(minInput.getText().toString().equalsIgnoreCase("") ? "0" : minInput.getText().toString());
        fragment.maxPoints = Integer.parseInt(maxInput.getText().toString().equalsIgnoreCase("") ? "0" : maxInput.getText().toString());
        // Either both bounds are filled or neither is. Two empty fields give 0..0, which also
        // passes the ordering check.
        if (!TextHelper.isTextEmpty(minInput) && TextHelper.isTextEmpty(maxInput)) {
            fragment.showToast("请输入最高红包");
            return;
        }
        if (TextHelper.isTextEmpty(minInput) && !TextHelper.isTextEmpty(maxInput)) {
            fragment.showToast("请输入最低红包");
            return;
        }
        // For example, 80 to 50 is rejected, while equal bounds such as 50 to 50 are accepted.
        if (fragment.minPoints > fragment.maxPoints) {
            fragment.showToast("最低红包必须小于最高红包");
            return;
        }
        // Remember the applied filter so it can be restored when the popup is dismissed
        fragment.sortIndex = fragment.sortMode;
        fragment.filterIndex = fragment.distanceType;
        fragment.distanceIndex = fragment.deliveryMethod;
        fragment.priceIndex = checkBox.isChecked() ? 1 : 0;
        fragment.priceIndex = fragment.subCategoryId;
        fragment.salesIndex = fragment.shopType;
        fragment.pointsMin = fragment.minPoints;
        fragment.savedMaxPoints = fragment.maxPoints;
        // The adapter positions are stored so the dismiss listener can reselect the same grid
        // cells and category row later.
        fragment.savedSortIndex = pointsAdapter.selectedPosition;
        fragment.savedFilterIndex = amountAdapter.selectedPosition;
        fragment.savedDeliveryIndex = categoryAdapter.selectedPosition;
        // Syncs the checkbox with subCategoryId, the value that was just saved.
        checkBox.setChecked(fragment.subCategoryId == 1);
        // Paging restarts at page 1, and the adapter's list is emptied and redrawn, so the reload
        // starts from a blank list under the new filter.
        fragment.pageIndex = 1;
        fragment.productAdapter.getData().clear();
        fragment.productAdapter.notifyDataSetChanged();
        fragment.loadProducts();
        // filterPopup may be null or already hidden, so it is checked before dismissing.
        if (fragment.filterPopup != null && fragment.filterPopup.isShowing()) {
            fragment.filterPopup.dismiss();
        }
    }
}
