/*
 * Spec dialog callback for one cart product, found by its group and child positions in the
 * activity's adapter. The detail action opens ShopDetailsActivity with that product's id. Choosing
 * a SKU copies that SKU's stock into checkedGoodsCache.
 */
package app.shop.callback;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.shop.MineGoodShopActions;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.coupon.dialog.SpecSelectListener;

/**
 * 购物车商品规格弹窗回调.
 */
public class MineGoodShopItemListener implements SpecSelectListener{
    public final MineGoodShopActions owner;
    public final int groupPosition;
    public final int childPosition;

    public MineGoodShopItemListener(MineGoodShopActions owner, int groupPosition, int childPosition) {
        this.owner = owner;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onDetailClick(BaseDialogActivty baseDialogActivty, int position, boolean checked) {
        Bundle bundle = new Bundle();
        // Sent under the key goodId; the position and checked arguments are ignored, and only the
        // captured positions are used.
        bundle.putInt("goodId", owner.activity.groupAdapter.getData().get(groupPosition).getProducts().get(childPosition).getProdcutId());
        owner.activity.jumpActivity(ShopDetailsActivity.class, bundle,false);
    }

    @Override
    public void onStockSelect(BaseDialogActivty baseDialogActivty, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Here position indexes the product's SKU list, so the dialog's list must keep the same
        // order as getSkus().
        owner.activity.checkedGoodsCache.setStock(owner.activity.groupAdapter.getData().get(groupPosition).getProducts().get(childPosition).getSkus().get(position).getStockQuantity());
    }
}
