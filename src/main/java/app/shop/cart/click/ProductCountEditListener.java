/*
 * Opens a quantity input dialog for one cart product. It reaches the activity through the same
 * cast chain as the other cart click listeners, fills a GoodsCountDialog with the product's
 * current count and button labels, and hands confirmation to a CartQuantityInputListener. That
 * listener holds the action object, the product and the dialog itself.
 */
package app.shop.cart.click;

import android.view.View;

import com.eltatix.businessmember.activity.shop.MineGoodShopActions;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopChildrenAdapter;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopGroupAdapter;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;

import app.dialog.GoodsCountDialog;
import app.shop.callback.CartQuantityInputListener;

/**
 * 修改购物车商品数量的点击监听器
 */
public class ProductCountEditListener implements View.OnClickListener {
    private final MineGoodShopChildrenAdapter adapter;
    private final ShopCarBean.ShopsBean.ProductsBean product;

    public ProductCountEditListener(MineGoodShopChildrenAdapter adapter, ShopCarBean.ShopsBean.ProductsBean product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        MineGoodShopChildrenAdapter.OnDeleteClickListener listener = adapter.deleteClickListener;
        if (listener != null) {
            // The product is the bean captured when the listener was built, not one looked up by
            // position, so the dialog stays tied to that bean even if rows shift.
            ShopCarBean.ShopsBean.ProductsBean product = this.product;
            SpecSelectListener specListener = (SpecSelectListener) listener;
            MineGoodShopGroupAdapter.OnHeaderSelectListener headerListener = specListener.groupAdapter.headerSelectListener;
            if (headerListener != null) {
                MineGoodShopActions actions = (MineGoodShopActions) headerListener;
                // 弹出数量输入框，确认后交给 CartQuantityInputListener 处理
                GoodsCountDialog dialog = new GoodsCountDialog(actions.activity);
                // The input starts from the product's current count as text, for example a count
                // of 3 shows 3.
                String str = String.valueOf(product.getCount());
                dialog.countView.setText(str);
                product.getStepNum();
                // autoDismiss is set to false, and the dialog instance is passed to
                // CartQuantityInputListener below, so that listener holds the dialog reference
                // when confirming.
                dialog.autoDismiss = false;
                dialog.titleView.setText("修改购买数量");
                dialog.cancelView.setText("取消");
                // The line and content views are made visible and the know view is hidden; all
                // three are set explicitly for this input use.
                dialog.lineView.setVisibility(View.VISIBLE);
                dialog.confirmView.setText("确认");
                dialog.contentView.setVisibility(View.VISIBLE);
                dialog.knowView.setVisibility(View.GONE);
                product.getOriginOrderCount();
                dialog.listener = new CartQuantityInputListener(actions, product, dialog);
                // The listener is assigned before buildDialog and show, so it is in place when the
                // dialog appears.
                dialog.buildDialog().show();
            }
        }
    }
}
