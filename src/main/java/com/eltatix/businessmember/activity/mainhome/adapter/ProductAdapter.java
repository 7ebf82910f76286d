/*
 * Binds each ProductView into an item_shop_packet_item row, showing either a cash price or a
 * points price. The choice depends on the item's goods type and on the adapter-wide productType
 * field. updateProductType writes a new mode into every loaded item and redraws the list. On each
 * bind, convert reads that field and sets the sales count, red-packet rows and price text. It also
 * toggles the delivery and pickup badges, sold-out mark, group label and packet icon, and
 * registers child views for click callbacks.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import com.eltatix.mobile.font.PingFangBoldFontTagTextView;

import app.util.AppUtils;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.helper.StyledTextBuilder;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductView, BaseViewHolder> {
    /**
     * Mode used by convert: 2 selects the cash layout for goods type 0, and any other value
     * selects the points layout.
     */
    public int productType = 2;

    /**
     * Every row inflates the same layout; the list passed in backs getData().
     */
    public ProductAdapter(@Nullable List<ProductView> data) {
        super(R.layout.item_shop_packet_item, data);
    }


    /**
     * Stores the mode and copies it into each item already loaded. convert reads only the field,
     * so the notifyDataSetChanged call is what makes visible rows switch layout.
     */
    public void updateProductType(int productType) {
        this.productType = productType;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setProductType(productType);
        }

        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProductView item) {
        ProductView productView = item;
        ImageView itemGoodsImage = helper.getView(R.id.itemGoodsImage);
        ImageView image_shop = helper.getView(R.id.image_shop);
        PingFangBoldFontTagTextView shopStatesTv = helper.getView(R.id.states_tv);
        AppCompatTextView shop_post = helper.getView(R.id.shop_post);
        AppCompatTextView shop_Self = helper.getView(R.id.shop_self);
        CardView item_shop_hot_item = helper.getView(R.id.item_shop_hot_item);
        // Delivery and pickup badges are set independently, so a product can show both, one or
        // neither.
        if (productView.getTransport_IsDelivery()) {
            shop_post.setVisibility(View.VISIBLE);
        } else {
            shop_post.setVisibility(View.GONE);
        }
        if (productView.getTransport_IsPickUp()) {
            shop_Self.setVisibility(View.VISIBLE);
        } else {
            shop_Self.setVisibility(View.GONE);
        }
        // Absolute image URLs are loaded as they are, while relative paths get AppConfig's
        // staticUrl prepended; both are drawn with all corners rounded.
        if (AppUtils.isNetworkUrl(productView.getMainImage())) {
            AppUtils.loadCornerImage(mContext, productView.getMainImage(), itemGoodsImage, RoundedCornersTransformation.CornerType.ALL);
        } else {
            AppUtils.loadCornerImage(mContext, AppConfig.getInstance().staticUrl + productView.getMainImage(), itemGoodsImage, RoundedCornersTransformation.CornerType.ALL);
        }

        // Only goods type 0 with productType 2 reaches the cash branch; goods type 0 in any other
        // mode, and every other goods type, show points.
        if (productView.getGoodsType() == 0) {
            if (productType == 2) {
                // Cash rows show a sold count with a unit suffix and make the red-packet rows
                // visible; setGone with true shows a view.
                helper.setText(R.id.itemCountTv, new StringBuilder("已售").append(productView.getOutQuantity()).append("件").toString());

                helper.setText(R.id.sendPacket, "送" + MoneyFormatter.format(String.valueOf(productView.getSendPacket())) + "红包");

                helper.setGone(R.id.sendPacket_lin, true);
                helper.setGone(R.id.sendPacket, true);
                image_shop.setVisibility(View.GONE);
                // Takes the integer part of the formatted price up to its first dot, so the
                // formatted price must contain a dot. For a formatted string such as "128.50",
                // this gives "128", and the later step gives ".50".
                String priceStr1 = AppUtils.formatNumber(productView.getPrice()).toString().substring(0, AppUtils.formatNumber(productView.getPrice()).toString().indexOf("."));

                // The price is built in segments. The currency sign comes first, then the integer
                // part at size 1.3f and bold, then the dot and fraction. The builder's fields are
                // set between applySpans calls, and the result is read from spannable.
                StyledTextBuilder builder = AppUtils.newStyledText("¥ ");
                builder.applySpans();
                builder.mText = priceStr1;
                builder.mTextSize = 1.3f;
                builder.mBold = true;
                priceStr1 = new StringBuilder(".").append(AppUtils.formatNumber(productView.getPrice()).toString().substring(AppUtils.formatNumber(productView.getPrice()).toString().lastIndexOf(".") + 1)).toString();
                builder.applySpans();
                builder.mText = priceStr1;
                builder.applySpans();
                helper.setText(R.id.goodsSellPriceTv, builder.spannable);
                if (productView.getRecomment()) {
                    helper.setGone(R.id.shop_baokuan, true);
                } else {
                    helper.setGone(R.id.shop_baokuan, false);
                }
            } else {
                // Points rows show a redeemed count with no unit, hide the red-packet rows and
                // show image_shop.
                helper.setText(R.id.itemCountTv, new StringBuilder("已兑").append(productView.getOutQuantity()).toString());
                helper.setText(R.id.sendPacket, "送" + MoneyFormatter.format(String.valueOf(productView.getSendPacket())) + "红包");

                helper.setGone(R.id.sendPacket_lin, false);
                helper.setGone(R.id.sendPacket, false);
                image_shop.setVisibility(View.VISIBLE);
                // Points go through formatNumber and then MoneyFormatter, with no currency sign.
                String priceStr1 = MoneyFormatter.format(AppUtils.formatNumber(productView.getPoints()));
                StyledTextBuilder builder = AppUtils.newStyledText("");
                builder.applySpans();
                builder.mText = priceStr1;
                builder.mTextSize = 1.3f;
                builder.mBold = true;
                builder.applySpans();
                helper.setText(R.id.goodsSellPriceTv, builder.spannable);
                // The shop_baokuan badge follows getRecomment in every branch.
                if (productView.getRecomment()) {
                    helper.setGone(R.id.shop_baokuan, true);
                } else {
                    helper.setGone(R.id.shop_baokuan, false);
                }
            }
        } else {
            // Non-zero goods types always use the points layout, whatever productType is.
            helper.setText(R.id.itemCountTv, (new StringBuilder("已兑").append(productView.getOutQuantity()).toString()));
            helper.setText(R.id.sendPacket, ("送" + MoneyFormatter.format(String.valueOf(productView.getSendPacket())) + "红包"));

            helper.setGone(R.id.sendPacket_lin, false);

            image_shop.setVisibility(View.VISIBLE);
            String priceStr1 = MoneyFormatter.format(AppUtils.formatNumber(productView.getPoints()));
            StyledTextBuilder builder = AppUtils.newStyledText("");
            builder.applySpans();
            builder.mText = priceStr1;
            builder.mTextSize = 1.3f;
            builder.mBold = true;
            builder.applySpans();
            helper.setText(R.id.goodsSellPriceTv, builder.spannable);
            if (productView.getRecomment()) {
                helper.setGone(R.id.shop_baokuan, true);
            } else {
                helper.setGone(R.id.shop_baokuan, false);
            }
        }


        // The sold-out mark appears when stock is zero or negative.
        helper.setGone(R.id.soldOut, productView.getStockQuantity() <= 0);

        // These child views report taps through the adapter's child click listener instead of the
        // item click listener.
        helper.addOnClickListener(R.id.item_shop_hot_item, R.id.shop_self, R.id.sendPacket1_lin, R.id.sendPacket_lin, R.id.item_shop_hot_item);

        // Group ids 1, 2 and 3 each set their own label text, text colour and background. Any
        // other id hides the label.
        if (productView.getProductGroupId() == 1) {
            helper.setText(R.id.shop_chuangke, "大众馆");
            helper.setTextColor(R.id.shop_chuangke, mContext.getResources().getColor(R.color.color_2d8cf0));
            helper.setBackgroundRes(R.id.shop_chuangke, R.drawable.bg_d7e7f8);
            helper.setGone(R.id.shop_chuangke, true);
        } else if (productView.getProductGroupId() == 2) {
            helper.setText(R.id.shop_chuangke, "生活馆");
            helper.setTextColor(R.id.shop_chuangke, mContext.getResources().getColor(R.color.color_FF9900));
            helper.setBackgroundRes(R.id.shop_chuangke, R.drawable.bg_f6e9d4);
            helper.setGone(R.id.shop_chuangke, true);
        } else if (productView.getProductGroupId() == 3) {
            helper.setGone(R.id.shop_chuangke, true);
            helper.setText(R.id.shop_chuangke, "品牌馆");
            helper.setTextColor(R.id.shop_chuangke, mContext.getResources().getColor(R.color.color_ED4014));
            helper.setBackgroundRes(R.id.shop_chuangke, R.drawable.bg_fde3dc);
        } else {
            helper.setGone(R.id.shop_chuangke, false);
        }
        AppCompatImageView imageView = helper.getView(R.id.packet_img);
        // When isRoundPackOpen is true, packet_img shows the raw packet resource and the title is
        // set through shopStatesTv with that resource and 22, 22. Otherwise the image is hidden
        // and the title is set as plain text.
        if (productView.isRoundPackOpen()) {
            AppUtils.loadRawImage(mContext, R.raw.packet, imageView);
            imageView.setVisibility(View.VISIBLE);
            shopStatesTv.b(mContext, R.raw.packet, productView.getTitle(), 22, 22);
        } else {
            imageView.setVisibility(View.GONE);
            helper.setText(R.id.states_tv, productView.getTitle());
        }


    }
}
