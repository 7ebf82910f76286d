/*
 * View click listener for a shop block in SubmitGoodShopAdapter that passes the block's adapter
 * position and its settle-product list to ShopSubmitOrderCallback.onShopItemClick, provided the
 * adapter's listener is set.
 */
package app.shop.cart.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.ShopSubmitOrderCallback;
import com.eltatix.businessmember.activity.shop.adapter.SubmitGoodShopAdapter;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;

import java.util.List;

public class SubmitShopClickListener implements View.OnClickListener {
    private final SubmitGoodShopAdapter adapter;
    private final BaseViewHolder holder;
    /**
     * Shop entry bound when the listener is created; getSettleProducts is called on it at click
     * time, not at construction.
     */
    private final ConfirmOrderBean.ShopsBean bean;

    public SubmitShopClickListener(SubmitGoodShopAdapter adapter, BaseViewHolder holder, ConfirmOrderBean.ShopsBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // Adapter position is read at click time, so it follows moves made after the listener
            // was attached.
            int position = holder.getAdapterPosition();
            List<ConfirmOrderBean.ShopsBean.SettleProductsBean> data = bean.getSettleProducts();
            ((ShopSubmitOrderCallback) adapter.listener).onShopItemClick(position,data);
        }
    }
}
