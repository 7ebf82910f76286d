/*
 * Opens the spec picker dialog for one product in the cart. It serves as the children adapter's
 * delete listener: the child click, minus and plus handlers reach the activity through it, and it
 * reaches the activity through the group adapter's header listener cast to MineGoodShopActions.
 * For the product at this shop row's position and the given child position, it fills a new
 * GoodsSpecDialog with the title, image, SKU list, price and stock, and preselects the product's
 * current SKU. It attaches a MineGoodShopItemListener for that row, stores the dialog on the
 * activity as checkedGoodsCache and shows it.
 */
package app.shop.cart.click;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.MineGoodShopActions;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopChildrenAdapter;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopGroupAdapter;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import app.coupon.dialog.GoodsSpecDialog;
import app.shop.callback.MineGoodShopItemListener;
import app.config.AppConfig;
import app.helper.StyledTextBuilder;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.List;

/** 规格选择监听器 */
public class SpecSelectListener implements MineGoodShopChildrenAdapter.OnDeleteClickListener {
    public final MineGoodShopGroupAdapter groupAdapter;
    public final BaseViewHolder holder;

    public SpecSelectListener(MineGoodShopGroupAdapter groupAdapter, BaseViewHolder holder) {
        this.groupAdapter = groupAdapter;
        this.holder = holder;
    }

    @Override
    public void showSpecDialog(int childPos) {
        // Without a header listener, no dialog is built or shown.
        if (groupAdapter.headerSelectListener != null) {
            final int groupPos = holder.getAdapterPosition();
            MineGoodShopActions action = (MineGoodShopActions) groupAdapter.headerSelectListener;
            List<ShopCarBean.ShopsBean.ProductsBean.SkusBean> skus1 = action.activity.groupAdapter.getData()
                    .get(groupPos).getProducts().get(childPos).getSkus();
            // The loop keeps the last SKU whose id matches the product's skuId, and with no match
            // the index stays 0. Example: SKU ids 7, 9, 9 with product skuId 9 give index 2.
            int index = 0;
            for (int z = 0; z < skus1.size(); z++) {
                if (action.activity.groupAdapter.getData()
                        .get(groupPos).getProducts().get(childPos).getSkuId() == skus1.get(z).getSkuId()) {
                    index = z;
                }
            }
            final int result = index;
            GoodsSpecDialog specDialog = new GoodsSpecDialog(action.activity);
            specDialog.autoDismiss = false;
            String productTitle = action.activity.groupAdapter.getData()
                    .get(groupPos).getProducts().get(childPos)
                    .getProductTitle();
            specDialog.goodsNameTv.setText(productTitle);
            String mainUrl = action.activity.groupAdapter.getData().get(groupPos).getProducts().get(childPos).getMainImage();
            // A full URL is loaded as it is. Otherwise mainImage is joined after AppConfig's
            // staticUrl before loading.
            if (AppUtils.isFullUrl(mainUrl)) {
                AppUtils.loadRoundedImage(BaseApplication.instance, mainUrl, specDialog.goodsImage, RoundedCornersTransformation.CornerType.ALL);
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                String fullUrl = TextHelper.buildTwoStrings(stringBuilder, AppConfig.getInstance().staticUrl, mainUrl);
                AppUtils.loadRoundedImage(BaseApplication.instance, fullUrl, specDialog.goodsImage, RoundedCornersTransformation.CornerType.ALL);
            }
            List<ShopCarBean.ShopsBean.ProductsBean.SkusBean> skus = action.activity.groupAdapter.getData()
                    .get(groupPos).getProducts().get(childPos).getSkus();
            // The dialog's own SKU list is cleared and refilled, so it holds only this product's
            // SKUs, and the tag adapter is pointed at that same list.
            specDialog.skus.clear();
            specDialog.skus.addAll(skus);
            specDialog.adapter.setNewData(specDialog.skus);
            if (specDialog.skus.size() > 0) {
                specDialog.specTypeTv.setVisibility(View.VISIBLE);
            } else {
                specDialog.specTypeTv.setVisibility(View.GONE);
            }
            GoodsSpecDialog.SpecTagAdapter specTagAdapter = specDialog.adapter;
            if (specTagAdapter != null && !specDialog.skus.isEmpty()) {
                // This step runs only when there is at least one SKU.
                specTagAdapter.selectPosition(0);
                specDialog.selectedSpecTv.setText(specDialog.skus.get(0).getSkuDescribe());
            }
            // This callback runs for position 0 only if the dialog already had a listener. The
            // listener for this row is set further down, just before the dialog is shown.
            if (specDialog.listener != null) {
                ((MineGoodShopItemListener) specDialog.listener).onStockSelect(specDialog.dialog,
                        specDialog.adapter,
                        specDialog.specRecycler,
                        0);
            }
            // The price's decimal string is split at its point. The part before the point, with
            // "." added, is set at relativeSize 1.3, and then the digits after the last point
            // follow. Example: "12.50" gives "12." and "50".
            double price = action.activity.groupAdapter.getData().get(groupPos).getProducts().get(childPos).getPrice();
            String originalPrice = AppUtils.toDecimal(price).toString();
            String originalPrice2 = originalPrice.substring(0, AppUtils.toDecimal(price).toString().indexOf("."));
            TextView textView = specDialog.goodsPriceTv;
            StyledTextBuilder stringBuilder2 = AppUtils.newStyledText("¥ ");
            String originalPrice3 = originalPrice2 + ".";
            stringBuilder2.applySpans();
            stringBuilder2.text = originalPrice3;
            stringBuilder2.relativeSize = 1.3f;
            String originalPrice4 = AppUtils.toDecimal(price).toString();
            String originalPrice5 = originalPrice4.substring(AppUtils.toDecimal(price).toString().lastIndexOf(".") + 1);
            stringBuilder2.applySpans();
            stringBuilder2.text = originalPrice5;
            stringBuilder2.applySpans();
            textView.setText(stringBuilder2.spannable);
            specDialog.addButton.setVisibility(View.VISIBLE);
            specDialog.reduceButton.setVisibility(View.VISIBLE);
            specDialog.specTypeTv.setText("规格");
            if (specDialog.skus.size() > 0) {
                specDialog.specTypeTv.setVisibility(View.VISIBLE);
            } else {
                specDialog.specTypeTv.setVisibility(View.GONE);
            }
            specDialog.confirmButton.setText("确定");
            specDialog.leftButton.setText("查看详情");
            // Stock comes from the product's stockQuantity, not from the chosen SKU.
            int stockQuantity = action.activity.groupAdapter.getData().get(groupPos).getProducts().get(childPos).getStockQuantity();
            specDialog.setStock(stockQuantity);
            // Reselection happens only when the matched index is 1 or more and within the SKU
            // list, because index 0 was already selected above.
            if (result >= 0 && specDialog.skus.size() > result && result > 0) {
                specDialog.adapter.selectPosition(result);
            }
            // The listener is built with this row's shop and product positions, so later picks in
            // the dialog are tied to the same cart item.
            specDialog.listener = new MineGoodShopItemListener(action, groupPos, childPos);
            // The dialog is stored on the activity before show, replacing any earlier dialog held
            // in checkedGoodsCache, so the activity can reach the open one.
            action.activity.checkedGoodsCache = specDialog;
            action.activity.checkedGoodsCache.show();
        }
    }
}
