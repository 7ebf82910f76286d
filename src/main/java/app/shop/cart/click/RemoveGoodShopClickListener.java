/*
 * Click listener for a RemoveGoodShopChildrenAdapter row that, when the adapter's
 * deleteClickListener is set, reads the holder's adapter position and casts the listener to
 * MineGoodShopCallback without passing anything on.
 */
package app.shop.cart.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.MineGoodShopCallback;
import com.eltatix.businessmember.activity.shop.adapter.RemoveGoodShopChildrenAdapter;

public class RemoveGoodShopClickListener implements View.OnClickListener {
    private final RemoveGoodShopChildrenAdapter adapter;
    private final BaseViewHolder holder;

    public RemoveGoodShopClickListener(RemoveGoodShopChildrenAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A null deleteClickListener makes the click a no-op; otherwise the cast below throws
        // ClassCastException for a listener that is not a MineGoodShopCallback.
        if (adapter.deleteClickListener != null) {
            holder.getAdapterPosition();
            // The shop page's handler for this click does nothing
            MineGoodShopCallback callback = (MineGoodShopCallback) adapter.deleteClickListener;
        }
    }
}
