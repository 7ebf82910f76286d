/*
 * Item-click listener for the product list inside a shop block: any item click reports the
 * enclosing shop's adapter position and settle-product list to
 * ShopSubmitOrderCallback.onShopItemClick, and does nothing while SubmitGoodShopAdapter's listener
 * is null.
 */
package app.shop.cart.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.ShopSubmitOrderCallback;
import com.eltatix.businessmember.activity.shop.adapter.SubmitGoodShopAdapter;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;

import java.util.List;

public class SubmitShopItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SubmitGoodShopAdapter adapter;
    private final BaseViewHolder holder;
    private final ConfirmOrderBean.ShopsBean bean;

    public SubmitShopItemClickListener(SubmitGoodShopAdapter adapter, BaseViewHolder holder, ConfirmOrderBean.ShopsBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position1) {
        if (adapter.listener != null) {
            int position = holder.getAdapterPosition();
            List<ConfirmOrderBean.ShopsBean.SettleProductsBean> data = bean.getSettleProducts();
            ((ShopSubmitOrderCallback) adapter.listener).onShopItemClick(position,data);
        }
    }
}
