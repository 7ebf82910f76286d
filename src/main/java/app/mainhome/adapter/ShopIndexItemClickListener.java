/*
 * Handles a tap on a product inside a shop row of the home index. A signed-out user is sent to
 * LoginActivity, and a signed-in one goes to ShopDetailsActivity with the product's id as goodId.
 * The shop row and its products are read from the fragment's businessShopAdapter, not from the
 * adapter that delivered the click.
 */
package app.mainhome.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.BusinessShopIndexAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;

import app.common.KvStore;

public class ShopIndexItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BusinessShopIndexAdapter indexAdapter;
    public final BaseViewHolder holder;
    public final MachListBean machBean;

    public ShopIndexItemClickListener(BusinessShopIndexAdapter adapter, BaseViewHolder helper, MachListBean item) {
        this.indexAdapter = adapter;
        this.holder = helper;
        this.machBean = item;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Does nothing while the index adapter has no clickListener. When one is set, it must be
        // an IndexFragment.ShopProductClickListener, since it is cast to one.
        if (indexAdapter.clickListener != null) {
            int adapterPosition = holder.getAdapterPosition();
            IndexFragment.ShopProductClickListener fragmentListener =
                    (IndexFragment.ShopProductClickListener) indexAdapter.clickListener;
            if (!KvStore.getBoolean("isLoginApp")) {
                fragmentListener.this$0.jumpActivity(LoginActivity.class, false);
            } else {
                // Open the product tapped inside the shop at this row
                Bundle bundle = new Bundle();
                // The holder's adapter position picks the shop and the click position picks the
                // product. For example, row 2 and position 0 give the first product of the third
                // shop.
                bundle.putInt("goodId",
                        fragmentListener.this$0.businessShopAdapter.getData().get(adapterPosition)
                                .getProducts().get(position).getProductId());
                fragmentListener.this$0.jumpActivity(ShopDetailsActivity.class, bundle, false);
            }
        }
    }
}
