/*
 * Binds rows for cart products that can no longer be bought, using the same row layout as the
 * valid-product adapter. The red-packet banner, quantity stepper and SKU arrow are hidden, a
 * sold-out or delisted label is shown, and the text is greyed. The checkbox is drawn disabled. Row
 * listeners receive this adapter and the holder, and checkChangeListener and deleteClickListener
 * are public slots for callers. getCheckedItems collects the beans whose checked flag is set.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;

import app.util.AppUtils;
import app.config.AppConfig;
import app.shop.cart.click.CartAddNumClickListener;
import app.shop.cart.click.CartReduceNumClickListener;
import app.shop.cart.click.RemoveCheckListener;
import app.shop.cart.click.RemoveGoodShopClickListener;
import app.shop.cart.click.RemoveGoodShopItemClickListener;
import app.shop.cart.click.RemoveItemClickListener;
import app.helper.StyledTextBuilder;

import java.util.ArrayList;
import java.util.List;

public class RemoveGoodShopChildrenAdapter extends BaseQuickAdapter<ShopCarBean.FailureProductsBean, BaseViewHolder> {

    //选中回调状态
    public OnCheckChangeListener checkChangeListener = null;

    //点击删除
    public OnDeleteClickListener deleteClickListener = null;

    public RemoveGoodShopChildrenAdapter(@Nullable List data) {
        super(R.layout.item_good_shop_two, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopCarBean.FailureProductsBean product) {
        // These views are shown by MineGoodShopChildrenAdapter on the shared layout, so they are
        // hidden again on every bind.
        helper.setGone(R.id.packet_view, false);
        helper.setGone(R.id.ll_numOrder, false);
        helper.setGone(R.id.skuarrow, false);
        // Product state 1 gives "已售空" and any other value gives "已下架"; the label is shown in both
        // cases.
        if (product.getProductState() == 1) {
            helper.setText(R.id.itemGoodsImage_delist, "已售空");
            helper.setGone(R.id.itemGoodsImage_delist, true);
        } else {
            helper.setGone(R.id.itemGoodsImage_delist, true);
            helper.setText(R.id.itemGoodsImage_delist, "已下架");
        }

        ImageView productImage = (ImageView) helper.getView(R.id.itemGoodsImage);
        helper.setText(R.id.itemGoodsNameTv, product.getProductTitle() + "");
        // Both the title and the price are greyed, unlike the orange-red price of valid rows.
        helper.setTextColor(R.id.itemGoodsNameTv, Color.parseColor("#999999"));
        helper.setTextColor(R.id.itemPriceTv, Color.parseColor("#999999"));
        // The price is split as in the valid-product adapter: a formatted "12.50" gives "12" here
        // and "50" below.
        String Integ = AppUtils.formatPrice(product.getPrice()).toString().substring(0, AppUtils.formatPrice(product.getPrice()).toString().indexOf("."));
        helper.setGone(R.id.senptacket, false);
        // Visibility depends on whether the SKU text is empty. The text is still set, and
        // StringBuilder.append of a null string writes "null".
        if (TextUtils.isEmpty(product.getSkuDescribe())) {
            helper.setVisible(R.id.skuView, false);
        } else {
            helper.setVisible(R.id.skuView, true);
        }
        helper.setText(R.id.skuDes,
                new StringBuilder("产品规格：")
                        .append(product.getSkuDescribe()).toString());
        //数字格式化
        StyledTextBuilder builder = AppUtils.newStyledText("\u00A5");
        String integerPart = Integ + ".";
        // As in the valid-product adapter, each apply commits the segment set just before it: "¥",
        // then "12." at 1.2 proportion, then the decimals.
        builder.apply();
        builder.text = integerPart;
        builder.proportion = 1.2f;
        String decimal = AppUtils.formatPrice(product.getPrice()).toString().substring(AppUtils.formatPrice(product.getPrice()).toString().lastIndexOf(".") + 1);
        builder.apply();
        builder.text = decimal;
        builder.apply();
        //金额设置
        helper.setText(R.id.itemPriceTv, builder.spannable);

        // The same staticUrl rule as the valid-product adapter applies to the main image.
        if (AppUtils.isEmptyString(product.getMainImage())) {
            AppUtils.loadImageUrl(mContext, product.getMainImage(), productImage);
        } else {
            AppUtils.loadImageUrl(mContext, AppConfig.getInstance().staticUrl + product.getMainImage(), productImage);
        }
        //选择按钮
        ImageView checkLayout = (ImageView) helper.getView(R.id.checkLayout);
        // The checkbox always shows the greyed drawable and is disabled. While it stays disabled,
        // taps do not reach RemoveCheckListener.
        checkLayout.setBackgroundResource(R.drawable.ic_check_enable_orange);
        checkLayout.setEnabled(false);
        checkLayout.setOnClickListener(new RemoveCheckListener(this, helper, checkLayout));
        //商品减
        TextView itemReduceTvOrder = (TextView) helper.getView(R.id.itemReduceTvOrder);
        TextView itemAddTvOrder = (TextView) helper.getView(R.id.itemAddTvOrder);
        LinearLayout skuLayout = (LinearLayout) helper.getView(R.id.skuView);
        // The SKU area and the stepper buttons are given listeners even though the stepper
        // container is hidden above.
        skuLayout.setOnClickListener(new RemoveItemClickListener(this, helper));
        itemReduceTvOrder.setOnClickListener(new RemoveGoodShopClickListener(this, helper));
        itemAddTvOrder.setOnClickListener(new RemoveGoodShopItemClickListener(this, helper));

        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) helper.getView(R.id.swipe);
        //配置侧滑菜单
        swipeMenuLayout.n = false;
        swipeMenuLayout.p = false;
        swipeMenuLayout.q = true;
        LinearLayout collectView = (LinearLayout) helper.getView(R.id.collect);
        LinearLayout deleteView = (LinearLayout) helper.getView(R.id.delete);
        collectView.setOnClickListener(new CartAddNumClickListener(this, helper));
        deleteView.setOnClickListener(new CartReduceNumClickListener(this, helper));
    }

    public interface OnCheckChangeListener {
        /**
         * Receives the adapter position and the new checked state.
         */
        void onCheckChanged(int adapterPosition, boolean isChecked);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(List<ShopCarBean.FailureProductsBean> datas);
    }

    /**
     * Builds a new list in adapter order from the beans' checked flags, not from the views. It is
     * empty when nothing is checked.
     */
    public List<ShopCarBean.FailureProductsBean> getCheckedItems() {
        List<ShopCarBean.FailureProductsBean> checkedItems = new ArrayList<>();
        for (ShopCarBean.FailureProductsBean child : mData) {
            if (child.isChecked()) {
                checkedItems.add(child);
            }
        }
        return checkedItems;
    }

}
