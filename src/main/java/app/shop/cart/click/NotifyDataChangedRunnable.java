/*
 * Runs a full data-changed notification on the cart child adapter, so the refresh can be handed to
 * anything that accepts a Runnable.
 */
package app.shop.cart.click;

import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopChildrenAdapter;

/**
 * 刷新子列表数据
 */
public class NotifyDataChangedRunnable implements Runnable {
    private final MineGoodShopChildrenAdapter adapter;

    public NotifyDataChangedRunnable(MineGoodShopChildrenAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
