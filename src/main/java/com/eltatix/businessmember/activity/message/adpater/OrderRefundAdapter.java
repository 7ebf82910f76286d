/*
 * Binds one product row of a refund screen: image, title, spec, quantity and a price line. With a
 * super packet, the row shows the paid price behind "实付 ¥ " and also the struck-through unit
 * price. Otherwise it shows the unit price behind "¥ " and collapses the old-price view. Images
 * load http URLs as they are and prefix any other path with the static URL.
 */
package com.eltatix.businessmember.activity.message.adpater;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;

import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.helper.StyledTextBuilder;
import app.util.AppUtils;

import java.util.List;

public class OrderRefundAdapter extends BaseQuickAdapter<OrderDetailBean.OrderProductsBean, BaseViewHolder> {


    public OrderRefundAdapter(@Nullable List data) {
        super(R.layout.item_refund, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, OrderDetailBean.OrderProductsBean o) {
        OrderDetailBean.OrderProductsBean bean = o;
        ImageView itemGoodsImage = viewHolder.getView(R.id.itemGoodsImage);
        TextView itemGoodsNameTv = viewHolder.getView(R.id.itemGoodsNameTv);
        TextView itemSpecTv = viewHolder.getView(R.id.itemSpecTv);
        TextView goodsSellPriceTv = viewHolder.getView(R.id.goodsSellPriceTv);
        TextView itemCountTv = viewHolder.getView(R.id.itemCountTv);
        if (AppUtils.isHttpUrl(bean.getMainImage())) {
            AppUtils.loadImage(mContext, bean.getMainImage(), itemGoodsImage);
        } else {
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + bean.getMainImage(), itemGoodsImage);
        }
        // Every order type sets the title, so a recycled row never keeps an old name.
        switch (bean.getOrderType()) {
            case 1:
            case 2:
                itemGoodsNameTv.setText(bean.getProductTitle());
                break;
            case 5:
            case 6:
                itemGoodsNameTv.setText(bean.getProductTitle());
                break;
            default:
                itemGoodsNameTv.setText(bean.getProductTitle());
                break;
        }

        // The spec text is set directly, with no fallback for an empty value.
        itemSpecTv.setText(bean.getSkuDescrible());
        // Here setGone(goodsOldPriceTv, true) keeps the old price visible, and the else branch
        // collapses it with false.
        if (bean.isUserUsedSuperPacket()) {
            StyledTextBuilder orginalPrice2 = AppUtils.newStyledText("实付 ¥ ");
            String amount2 = AppUtils.formatMoney(bean.getPayPrice());
            orginalPrice2.applySpans();
            orginalPrice2.text = MoneyFormatter.formatDisplayAmount(amount2);
            orginalPrice2.relativeSize = 1.8f;
            orginalPrice2.bold = true;
            orginalPrice2.applySpans();
            viewHolder.setText(R.id.goodsSellPriceTv, orginalPrice2.spannable);
            viewHolder.setGone(R.id.goodsOldPriceTv, true);
            // The unit price is wrapped in a line-through span and parsed with Html.fromHtml
            // before it is set.
            String delPrice = "<font></font><span style=text-decoration:line-through>￥" + MoneyFormatter.formatPrice(String.valueOf(bean.getUnitPrice())) + "</span>";
            viewHolder.setText(R.id.goodsOldPriceTv, Html.fromHtml(delPrice));
        } else {
            StyledTextBuilder orginalPrice = AppUtils.newStyledText("¥ ");
            // relativeSize is set before the first applySpans call, so the "¥ " prefix is applied
            // at 1.2. It is then raised to 1.8 and made bold for the amount.
            orginalPrice.relativeSize = 1.2f;
            String amount = AppUtils.formatMoney(bean.getUnitPrice());
            orginalPrice.applySpans();
            orginalPrice.text = MoneyFormatter.formatDisplayAmount(amount);
            orginalPrice.relativeSize = 1.8f;
            orginalPrice.bold = true;
            orginalPrice.applySpans();
            viewHolder.setText(R.id.goodsSellPriceTv, orginalPrice.spannable);
            viewHolder.setGone(R.id.goodsOldPriceTv, false);
        }

        // The quantity follows the "数量：x" label, so a quantity of 3 shows "数量：x3".
        itemCountTv.setText(new StringBuilder("数量：x").append(bean.getQuantity()).toString());
    }
}
