/*
 * Binds one product row of an order detail: image, spec, quantity, a struck-through unit price,
 * the refund status label, three action buttons and a price line whose format depends on the order
 * type. Order types 5, 6, 11 and 9 show the points amount with a 红包 label, and only 5, 6 and 11
 * also get a tagged title. Other types show the unit price and the paid price in yuan. The
 * super-packet flag decides which of the two price views stays visible. Taps on the action buttons
 * are reported through the base adapter's child-click mechanism.
 */
package com.eltatix.businessmember.activity.message.adpater;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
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

public class OrderDetailListAdapter extends BaseQuickAdapter<OrderDetailBean.OrderProductsBean, BaseViewHolder> {

    /**
     * The list, if given, becomes the adapter's initial data, and each item is shown with the
     * item_order_detail layout.
     */
    public OrderDetailListAdapter(@Nullable List data) {
        super(R.layout.item_order_detail, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderDetailBean.OrderProductsBean itemData) {
        OrderDetailBean.OrderProductsBean item = itemData;
        // The unit price goes through Html.fromHtml so that the span's line-through style marks it
        // as the old price.
        String delPrice = "<font></font><span style=text-decoration:line-through>￥" + MoneyFormatter.formatPrice(String.valueOf(item.getUnitPrice())) + "</span>";
        ImageView goods_image = helper.getView(R.id.goods_image);
        TextView goods_name_tv = helper.getView(R.id.goods_name_tv);
        TextView spec_tv = helper.getView(R.id.spec_tv);
        helper.setText(R.id.goods_originalPrice_tv, Html.fromHtml(delPrice));
        // Absolute http URLs are loaded as they are. Any other value is treated as a relative path
        // and prefixed with the static URL, so "/p/1.png" becomes staticUrl + "/p/1.png".
        if (AppUtils.isHttpUrl(item.getMainImage())) {
            AppUtils.loadImage(mContext, item.getMainImage(), goods_image);
        } else {
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + item.getMainImage(), goods_image);
        }
        if (TextUtils.isEmpty(item.getSkuDescrible())) {
            spec_tv.setVisibility(View.GONE);

        } else {
            spec_tv.setVisibility(View.VISIBLE);

        }
        // Text is set in both cases, so a recycled row does not keep an earlier spec.
        spec_tv.setText(TextUtils.isEmpty(item.getSkuDescrible()) ? "无规格" : item.getSkuDescrible());

        helper.setText(R.id.item_count_tv, "数量：x" + item.getQuantity());
        // In this helper, setGone(id, true) shows the view and false collapses it, while
        // setVisible(id, false) hides the view but keeps its space. With a super packet, both
        // price lines show and goods_price1_tv is made invisible; otherwise it is the reverse.
        if (item.isUserUsedSuperPacket()) {
            helper.setGone(R.id.goods_price_tv, true);
            helper.setGone(R.id.goods_originalPrice_tv, true);
            helper.setVisible(R.id.goods_price1_tv, false);
        } else {
            helper.setGone(R.id.goods_price_tv, false);
            helper.setGone(R.id.goods_originalPrice_tv, false);
            helper.setVisible(R.id.goods_price1_tv, true);
        }
        if (item.isIsRefundOrder()) {
            // A fallback label is set first, so a status outside the cases below, such as 0, still
            // shows 退款退货成功.
            if (item.getOrderRefundStatus() == 2) {
                helper.setText(R.id.goods_refund_sucess, "退款成功");
            } else {
                helper.setText(R.id.goods_refund_sucess, "退款退货成功");
            }
            // Status codes map as 1 退款中, 2 退款成功, 3 退款退货中, 4 退款退货成功 and 5 退款失败.
            if (item.getOrderRefundStatus() == 2) {//退款成功
                helper.setText(R.id.goods_refund_sucess, "退款成功");
            } else if (item.getOrderRefundStatus() == 4) {//退款退货成功
                helper.setText(R.id.goods_refund_sucess, "退款退货成功");
            } else if (item.getOrderRefundStatus() == 1) {
                helper.setText(R.id.goods_refund_sucess, "退款中");
            } else if (item.getOrderRefundStatus() == 3) {
                helper.setText(R.id.goods_refund_sucess, "退款退货中");
            } else if (item.getOrderRefundStatus() == 5) {
                helper.setText(R.id.goods_refund_sucess, "退款失败");
            }
            // The label is shown only on refund rows; all other rows collapse it.
            helper.setGone(R.id.goods_refund_sucess, true);
        } else {
            helper.setGone(R.id.goods_refund_sucess, false);
        }
        // Each button's visibility comes straight from its own per-product flag.
        helper.setGone(R.id.item_refund, item.isProd_BtnIsShow_Refund());
        helper.setGone(R.id.item_refund_detail, item.isProd_BtnIsShow_RefundDetail());
        helper.setGone(R.id.item_buy_again, item.isProd_BtnIsShow_OnceAgain());
        // Registering these ids routes taps on the buttons to the adapter's item-child click
        // listener, together with this row's position.
        helper.addOnClickListener(R.id.item_refund);
        helper.addOnClickListener(R.id.item_refund_detail);
        helper.addOnClickListener(R.id.item_buy_again);
        // Types 5, 6 and 11 prefix the title with a 红包 tag run through buildTagTitle. All other
        // types, including 1, 2, 9 and 10, show the plain product title.
        switch (item.getOrderType()) {
            case 1:
            case 2:
                goods_name_tv.setText(item.getProductTitle());
                break;
            case 5:
            case 6:
            case 11:
                String name = new StringBuilder(" 红包  ").append(item.getProductTitle()).toString();
                goods_name_tv.setText(AppUtils.buildTagTitle(mContext, name));
                // LinkMovementMethod lets any clickable spans in the tagged title react to taps.
                goods_name_tv.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 9:
            case 10:
                goods_name_tv.setText(item.getProductTitle());
                break;
            default:
                goods_name_tv.setText(item.getProductTitle());
                break;
        }
        // For points-based types, both price views get the same text built from getPoints. The
        // builder starts empty, then adds the formatted amount at 1.1x relative size, then the 红包
        // label. relativeSize is left at 1.1 when the label is applied.
        if (item.getOrderType() == 5 || item.getOrderType() == 6 || item.getOrderType() == 11) {
            StyledTextBuilder orginalPrice = AppUtils.newStyledText("");
            String amount = AppUtils.formatMoney(item.getPoints());
            orginalPrice.applySpans();
            orginalPrice.text = amount;
            orginalPrice.relativeSize = 1.1f;
            orginalPrice.applySpans();
            orginalPrice.text = "红包";
            orginalPrice.applySpans();
            helper.setText(R.id.goods_price_tv, orginalPrice.spannable);
            // A separate builder and spannable are made for goods_price1_tv instead of sharing the
            // first one.
            StyledTextBuilder orginalPrice2 = AppUtils.newStyledText("");
            String amount2 = AppUtils.formatMoney(item.getPoints());
            orginalPrice2.applySpans();
            orginalPrice2.text = amount2;
            orginalPrice2.relativeSize = 1.1f;
            orginalPrice2.applySpans();
            orginalPrice2.text = "红包";
            orginalPrice2.applySpans();
            helper.setText(R.id.goods_price1_tv, orginalPrice2.spannable);
        } else if (item.getOrderType() == 9) {
            StyledTextBuilder orginalPrice = AppUtils.newStyledText("");
            String amount = AppUtils.formatMoney(item.getPoints());
            orginalPrice.applySpans();
            orginalPrice.text = amount;
            orginalPrice.relativeSize = 1.1f;
            orginalPrice.applySpans();
            orginalPrice.text = "红包";
            orginalPrice.applySpans();
            helper.setText(R.id.goods_price_tv, orginalPrice.spannable);
            StyledTextBuilder orginalPrice2 = AppUtils.newStyledText("");
            String amount2 = AppUtils.formatMoney(item.getPoints());
            orginalPrice2.applySpans();
            orginalPrice2.text = amount2;
            orginalPrice2.relativeSize = 1.1f;
            orginalPrice2.applySpans();
            orginalPrice2.text = "红包";
            orginalPrice2.applySpans();
            helper.setText(R.id.goods_price1_tv, orginalPrice2.spannable);
        } else {
            // For all other types, goods_price1_tv shows "¥ " plus the unit price at 1.2x and
            // bold, and goods_price_tv shows "实付 ¥ " plus the paid price at 1.8x and bold.
            StyledTextBuilder orginalPrice = AppUtils.newStyledText("¥ ");
            String amount = AppUtils.formatMoney(item.getUnitPrice());
            orginalPrice.applySpans();
            orginalPrice.text = MoneyFormatter.formatDisplayAmount(amount);
            orginalPrice.relativeSize = 1.2f;
            orginalPrice.bold = true;
            orginalPrice.applySpans();
            helper.setText(R.id.goods_price1_tv, orginalPrice.spannable);
            StyledTextBuilder builder = AppUtils.newStyledText("实付 ¥ ");
            String amount1 = AppUtils.formatMoney(item.getPayPrice());
            builder.applySpans();
            builder.text = MoneyFormatter.formatDisplayAmount(amount1);
            builder.relativeSize = 1.8f;
            builder.bold = true;
            builder.applySpans();
            helper.setText(R.id.goods_price_tv, builder.spannable);
        }

    }
}
