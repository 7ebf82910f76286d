/*
 * Binds one product card in a shop product grid, each row being a ProductView cast from the
 * untyped list. convert loads the main image with rounded corners and picks a tagged or plain
 * title. It then fills the monthly sales and red-packet text, toggles the delivery, pickup and
 * red-packet rows from the product's flags, and builds a styled price. Nothing is kept between
 * binds, so every view it touches is written again on each call.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import com.xiaozhiguang.views.TagTextView;

import app.common.SignalMonitor;
import app.config.AppConfig;
import app.helper.StyledTextBuilder;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.List;

public class ShopProductViewAdapter extends BaseQuickAdapter {
    public ShopProductViewAdapter(@Nullable List data) {
        super(R.layout.item_shop_hot_item_all, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        ProductView mProductView = (ProductView) item;
        ImageView itemGoodsImage = holder.getView(R.id.itemGoodsImage);
        TagTextView statesTv = holder.getView(R.id.states_tv);
        // A main image that is already a network URL is used as is; any other value is treated as
        // a path and prefixed with the configured static URL, so "p/1.jpg" becomes staticUrl +
        // "p/1.jpg".
        if (AppUtils.isNetworkUrl(mProductView.getMainImage())) {
            AppUtils.loadRoundImage(mContext, mProductView.getMainImage(), itemGoodsImage, RoundedCornersTransformation.CornerType.ALL);
        } else {
            AppUtils.loadRoundImage(mContext, AppConfig.getInstance().staticUrl + mProductView.getMainImage(), itemGoodsImage, RoundedCornersTransformation.CornerType.ALL);
        }
        if (mProductView.getIsRecomment()) {
            statesTv.b(mContext, R.drawable.shop_hot_tag, mProductView.getTitle(), 32, 14);
        } else {
            holder.setText(R.id.states_tv, mProductView.getTitle());
        }
        holder.setText(R.id.itemCountTv, TextHelper.newBuilderOf("销售").append(mProductView.getOutQuantity_Month()).append("件").toString());
        holder.setText(R.id.sendPacket, "送" + SignalMonitor.formatAmount(AppUtils.formatPrice(mProductView.getSendPacket())) + "红包");
        holder.setText(R.id.sendPacket1, "红包兑换");
        holder.setGone(R.id.sendPacket1_lin, false);
        // Types 0 and 2 show the red-packet row; any other type makes it invisible, which keeps
        // its space, unlike setGone.
        if (mProductView.getProductMchType() == 0 || mProductView.getProductMchType() == 2) {
            holder.setVisible(R.id.sendPacket_lin, true);
        } else {
            holder.setVisible(R.id.sendPacket_lin, false);
        }
        holder.setGone(R.id.image_shop, false);
        // In this holder setGone(id, false) hides a view, so the post and pickup badges appear
        // only when the product offers delivery or pickup.
        holder.setGone(R.id.shop_post, !mProductView.getTransport_IsDelivery());
        holder.setGone(R.id.shop_self, !mProductView.getTransport_IsPickUp());
        StyledTextBuilder priceText = AppUtils.createStyledText("¥");
        String price = AppUtils.formatPrice(mProductView.getPrice());
        // Text and proportion are set between the two applyLast calls, so the 1.3 scale goes with
        // the price string and not with the leading currency sign.
        priceText.applyLast();
        priceText.text = price;
        priceText.proportion = 1.3F;
        priceText.applyLast();
        holder.setText(R.id.goodsSellPriceTv, priceText.spannable);
    }

}
