/*
 * Opens the product detail screen for a clicked cart row, or shows a toast when the product is no
 * longer valid. It finds the activity through the delete listener cast to SpecSelectListener and
 * the header listener cast to MineGoodShopActions. It then looks up the product in the activity's
 * group adapter by shop and row position. After starting navigation it resets cart state: flag is
 * set to false, the settings text to 编辑, the pay views become visible, and the delete and
 * favorites buttons are hidden and unclickable.
 */
package app.shop.cart.click;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.MineGoodShopActions;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopChildrenAdapter;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopGroupAdapter;

import app.util.AppUtils;

/**
 * 商品点击详情监听器
 */
public class ProductDetailClickListener implements View.OnClickListener {
    private final MineGoodShopChildrenAdapter adapter;
    private final BaseViewHolder viewHolder;

    public ProductDetailClickListener(MineGoodShopChildrenAdapter adapter, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        MineGoodShopChildrenAdapter.OnDeleteClickListener listener = adapter.deleteClickListener;
        if (listener != null) {
            int position = viewHolder.getAdapterPosition();
            SpecSelectListener specListener = (SpecSelectListener) listener;
            MineGoodShopGroupAdapter.OnHeaderSelectListener headerListener = specListener.groupAdapter.headerSelectListener;
            if (headerListener != null) {
                // The shop index comes from the group row's holder and the product index from this
                // child row; together they address the group adapter's data.
                int parentPosition = specListener.holder.getAdapterPosition();
                MineGoodShopActions actions = (MineGoodShopActions) headerListener;
                // 失效商品不可查看详情
                if (actions.activity.groupAdapter.getData().get(parentPosition).getProducts().get(position).getProductState() == 2) {
                    // Only product state 2 is blocked; every other state value opens the detail
                    // page.
                    AppUtils.showToast(actions.activity, "商品已失效");
                } else {
                    Bundle bundle = new Bundle();
                    // The id comes from getProdcutId on the same product checked above and is
                    // passed under the key goodId.
                    bundle.putInt("goodId", actions.activity.groupAdapter.getData().get(parentPosition).getProducts().get(position).getProdcutId());
                    // Navigation starts before the cart state below is reset, and the false flag
                    // is passed to jumpActivity unchanged.
                    actions.activity.jumpActivity(ShopDetailsActivity.class, bundle, false);
                    // Resetting flag changes later behavior, because ProductCheckListener reads it
                    // to decide which products count toward select-all and whether the red packet
                    // line shows.
                    actions.activity.flag = false;
                    actions.activity.mTvSetting.setText("编辑");
                    actions.activity.mGoToResultView.setVisibility(View.VISIBLE);
                    actions.activity.mTvPay.setVisibility(View.VISIBLE);
                    actions.activity.mDeleteGoods.setVisibility(View.GONE);
                    actions.activity.mMoveToFavorites.setVisibility(View.GONE);
                    // The hidden buttons are also made unclickable, matching the empty-selection
                    // state that ProductCheckListener sets.
                    actions.activity.mDeleteGoods.setClickable(false);
                    actions.activity.mMoveToFavorites.setClickable(false);
                }
            }
        }
    }
}
