/*
 * Forwards a click on an inner list item to the BusinessShopAdapter's click listener, along with
 * the outer row and the shop bean it came from.
 */
package app.mainhome.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.mainhome.adapter.BusinessShopAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;

public class BusinessShopItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BusinessShopAdapter shopAdapter;
    public final BaseViewHolder holder;
    public final MachListBean machBean;

    public BusinessShopItemClickListener(BusinessShopAdapter adapter, BaseViewHolder helper, MachListBean item) {
        this.shopAdapter = adapter;
        this.holder = helper;
        this.machBean = item;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (shopAdapter.clickListener != null) {
            // The outer row comes from holder.getAdapterPosition(), read at click time, so it
            // follows the row if items moved after binding. position is the index inside the inner
            // list. Nothing happens while clickListener is null.
            shopAdapter.clickListener.onItemClick(holder.getAdapterPosition(), position, machBean);
        }
    }
}
