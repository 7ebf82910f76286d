/*
 * Click handler for a cart product row. When the children adapter has a delete listener, it casts
 * that listener to SpecSelectListener and passes it the row's current adapter position, which
 * opens the spec dialog for that product.
 */
package app.shop.cart.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopChildrenAdapter;

/** 子项点击监听器 */
public class ChildClickListener implements View.OnClickListener {
    public final MineGoodShopChildrenAdapter adapter;
    public final BaseViewHolder holder;

    public ChildClickListener(MineGoodShopChildrenAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.deleteClickListener != null) {
            final int childPos = holder.getAdapterPosition();
            ((SpecSelectListener) adapter.deleteClickListener).showSpecDialog(childPos);
        }
    }
}
