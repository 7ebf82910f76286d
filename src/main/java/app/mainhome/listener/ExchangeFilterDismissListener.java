/*
 * Puts the exchange filter back to the last confirmed state whenever the popup closes. It copies
 * the saved fields written by ExchangeFilterConfirmListener back into the fragment's pending
 * fields. It then reselects the two grids, the checkbox and the category list. The min and max
 * inputs are rewritten from the restored numbers, with 0 shown as an empty, plain field. Finally
 * the activity window's alpha goes back to 1, fully opaque.
 */
package app.mainhome.listener;

import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.CouponClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopExchangeFragment;

import app.text.TextHelper;

public class ExchangeFilterDismissListener implements PopupWindow.OnDismissListener {
    private final ShopExchangeFragment fragment;
    private final ShopGridItemAdapter pointsAdapter;
    private final ShopGridItemAdapter amountAdapter;
    private final AppCompatCheckBox checkBox;
    private final CouponClassfiyFilterAdapter categoryAdapter;
    private final AppCompatEditText minInput;
    private final AppCompatEditText maxInput;

    public ExchangeFilterDismissListener(ShopExchangeFragment fragment, ShopGridItemAdapter pointsAdapter, ShopGridItemAdapter amountAdapter, AppCompatCheckBox checkBox, CouponClassfiyFilterAdapter categoryAdapter, AppCompatEditText minInput, AppCompatEditText maxInput) {
        this.fragment = fragment;
        this.pointsAdapter = pointsAdapter;
        this.amountAdapter = amountAdapter;
        this.checkBox = checkBox;
        this.categoryAdapter = categoryAdapter;
        this.minInput = minInput;
        this.maxInput = maxInput;
    }

    @Override
    public void onDismiss() {
        // Restore the last applied filter, discarding unconfirmed changes
        fragment.sortMode = fragment.sortIndex;
        fragment.distanceType = fragment.filterIndex;
        fragment.deliveryMethod = fragment.distanceIndex;
        fragment.subCategoryId = fragment.priceIndex;
        fragment.shopType = fragment.salesIndex;
        fragment.minPoints = fragment.pointsMin;
        fragment.maxPoints = fragment.savedMaxPoints;
        // savedSortIndex holds pointsAdapter's position and savedFilterIndex holds
        // amountAdapter's, as the confirm listener wrote them.
        pointsAdapter.selectItem(fragment.savedSortIndex);
        amountAdapter.selectItem(fragment.savedFilterIndex);
        checkBox.setChecked(fragment.subCategoryId == 1);
        // savedDeliveryIndex holds the category list position, not a delivery value.
        categoryAdapter.selectPosition(fragment.savedDeliveryIndex);
        // A stored 0 means no bound was entered, which matches the confirm listener reading empty
        // text as 0.
        if (fragment.minPoints == 0) {
            minInput.setText("");
            minInput.setBackgroundResource(R.drawable.shape_f4f4f4_13);
        } else {
            String min = TextHelper.newBuilderOf("").append(fragment.minPoints).toString();
            // setText fires any TextWatcher on the input. With ExchangeRangeWatcher attached, a
            // non-zero value would clear the grid selection restored above. For example, minPoints
            // 50 shows "50" with the highlighted background.
            minInput.setText(min);
            minInput.setBackgroundResource(R.drawable.shape_33ff762b_13);
        }
        if (fragment.maxPoints == 0) {
            maxInput.setText("");
            maxInput.setBackgroundResource(R.drawable.shape_f4f4f4_13);
        } else {
            String max = TextHelper.newBuilderOf("").append(fragment.maxPoints).toString();
            maxInput.setText(max);
            maxInput.setBackgroundResource(R.drawable.shape_33ff762b_13);
        }
        // Passing 1f makes the activity window fully opaque again.
        fragment.setWindowAlpha(fragment.getActivity(), 1f);
    }
}
