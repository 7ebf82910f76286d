/*
 * Forwards a click on one banner item to the adapter's listener, with the item's text and position
 * captured at construction.
 */
package app.shop.cart.click;

import android.view.View;

import com.eltatix.businessmember.activity.shop.adapter.BannerShopDetailAdapter;

public class BannerItemClickListener implements View.OnClickListener {
    private final BannerShopDetailAdapter adapter;
    private final String text;
    private final int position;

    public BannerItemClickListener(BannerShopDetailAdapter adapter, String text, int position) {
        this.adapter = adapter;
        this.text = text;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read at click time and may be unset, in which case the click
        // is ignored.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(text, position);
        }
    }
}
