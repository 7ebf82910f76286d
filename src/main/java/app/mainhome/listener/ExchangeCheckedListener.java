/*
 * Mirrors the exchange filter checkbox onto the fragment's pending subCategoryId, 1 when checked
 * and 0 when not. The confirm listener saves the value into priceIndex, and the dismiss listener
 * restores it from there.
 */
package app.mainhome.listener;

import android.widget.CompoundButton;

import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopExchangeFragment;

public class ExchangeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final ShopExchangeFragment fragment;

    public ExchangeCheckedListener(ShopExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.subCategoryId = 1;
        } else {
            fragment.subCategoryId = 0;
        }
    }
}
