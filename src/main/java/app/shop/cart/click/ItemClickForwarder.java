/*
 * Opens the spec selection dialog for the clicked child row by passing the row's adapter position
 * to the SpecSelectListener registered as the adapter's delete listener.
 */
package app.shop.cart.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopChildrenAdapter;

/**
 * 子列表项点击转发监听器
 */
public class ItemClickForwarder implements View.OnClickListener {
    private final MineGoodShopChildrenAdapter adapter;
    private final BaseViewHolder viewHolder;

    public ItemClickForwarder(MineGoodShopChildrenAdapter adapter, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        MineGoodShopChildrenAdapter.OnDeleteClickListener listener = adapter.deleteClickListener;
        // Nothing happens when no delete listener is set; a listener of another type would fail
        // the cast below.
        if (listener != null) {
            int position = viewHolder.getAdapterPosition();
            ((SpecSelectListener) listener).showSpecDialog(position);
        }
    }
}
