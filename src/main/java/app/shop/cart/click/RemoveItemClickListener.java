/*
 * Click handler for a row in the invalid-goods list. When the adapter's delete listener is set, it
 * reads the row's current position, casts that listener to MineGoodShopCallback and returns. With
 * no listener set, the tap does nothing.
 */
package app.shop.cart.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.MineGoodShopCallback;
import com.eltatix.businessmember.activity.shop.adapter.RemoveGoodShopChildrenAdapter;

/** 移除商品子项点击监听器 */
public class RemoveItemClickListener implements View.OnClickListener {
    public final RemoveGoodShopChildrenAdapter adapter;
    public final BaseViewHolder holder;

    public RemoveItemClickListener(RemoveGoodShopChildrenAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.deleteClickListener != null) {
            final int childPos = holder.getAdapterPosition();
            // 回调本身不执行任何操作
            MineGoodShopCallback callback = (MineGoodShopCallback) adapter.deleteClickListener;
            return;
        }
    }
}
