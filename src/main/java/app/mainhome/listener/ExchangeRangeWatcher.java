/*
 * Text watcher for a min or max range field in the exchange filter. A non-empty field deselects
 * the preset grid and is highlighted. An emptied field goes back to the plain background and
 * leaves the grid's selection as it is. The fragment argument is not kept.
 */
package app.mainhome.listener;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopExchangeFragment;

public class ExchangeRangeWatcher implements TextWatcher {
    private final ShopGridItemAdapter adapter;
    private final AppCompatEditText input;

    public ExchangeRangeWatcher(ShopExchangeFragment fragment, ShopGridItemAdapter adapter, AppCompatEditText input) {
        this.adapter = adapter;
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Length is checked rather than the numeric value, so "0" also counts as typed and clears
        // the preset selection.
        if (s.length() > 0) {
            adapter.selectItem(-1);
            input.setBackgroundResource(R.drawable.shape_33ff762b_13);
        } else {
            input.setBackgroundResource(R.drawable.shape_f4f4f4_13);
        }
    }
}
