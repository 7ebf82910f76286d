/*
 * Binds one product card per ProductView. Each card gets delivery and pickup tags, a group label,
 * merchant views, the main image, a price or points line, a red packet title and a sold-out mark.
 * For ordinary goods, the adapter-wide displayType, set through setDisplayType, chooses between a
 * cash price with a sales count and a points price. Every other goods type shows points.
 * setDisplayType also writes the type into every ProductView and redraws all rows. Clicks on the
 * card, the pickup tag and both red packet rows go to the child click listener set on the adapter.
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
import com.eltatix.mobile.font.PingFangBoldFontTagTextView;

import app.text.TextHelper;
import app.helper.StyledTextBuilder;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.util.view.image.load.core.helper.CommonUtils;

import java.util.List;

public class ProductAllAdapter extends BaseQuickAdapter<ProductView, BaseViewHolder> {
    /**
     * Defaults to 2, which is the cash price mode. convert reads this field, not the per-item
     * product type, so assigning it directly changes binding but does not sync the items or redraw
     * the list.
     */
    public int displayType = 2;

    public ProductAllAdapter(@Nullable List data) {
        super(R.layout.item_shop_good_item, data);
    }

    /**
     * 设置展示类型，并同步到每个商品
     */
    public void setDisplayType(int displayType) {
        this.displayType = displayType;
        // Only covers the items in the current data list. Items added later keep whatever product
        // type they carry, and an empty list just triggers the redraw.
        for (int i = 0; i < getData().size(); i++) {
            ProductView productView = getData().get(i);
            productView.setProductType(displayType);
        }
        notifyDataSetChanged();
    }

    /**
     * In this library's BaseViewHolder, setGone(id, true) makes the view VISIBLE and setGone(id,
     * false) makes it GONE, so each true below shows a tag rather than hiding it.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, ProductView item) {
        ProductView goodsInfoBean = item;
        ImageView productIv = helper.getView(R.id.itemGoodsImage);
        ImageView shopImg = helper.getView(R.id.image_shop);
        PingFangBoldFontTagTextView stateTv = helper.getView(R.id.states_tv);
        AppCompatTextView postTv = helper.getView(R.id.shop_post);
        AppCompatTextView selfTv = helper.getView(R.id.shop_self);
        CardView item_shop_hot_item = helper.getView(R.id.item_shop_hot_item);
        if (goodsInfoBean.getTransport_IsDelivery()) {
            postTv.setVisibility(View.VISIBLE);
        } else {
            postTv.setVisibility(View.GONE);
        }
        if (goodsInfoBean.getTransport_IsPickUp()) {
            selfTv.setVisibility(View.VISIBLE);
        } else {
            selfTv.setVisibility(View.GONE);
        }
        // Group ids 1, 2 and 3 each show the label with its own text, colour and background; any
        // other id hides it. For id 3 the label is made visible before its text is set, which
        // gives the same result.
        if (goodsInfoBean.getProductGroupId() == 1) {
            helper.setText(R.id.shop_chuangke, "大众馆");
            TextHelper.setHolderTextColor(mContext,R.color.color_2d8cf0, helper, R.id.shop_chuangke);
            helper.setBackgroundRes(R.id.shop_chuangke, R.drawable.bg_d7e7f8);
            helper.setGone(R.id.shop_chuangke, true);
        } else if (goodsInfoBean.getProductGroupId() == 2) {
            helper.setText(R.id.shop_chuangke, "生活馆");
            TextHelper.setHolderTextColor(mContext,R.color.color_FF9900, helper, R.id.shop_chuangke);
            helper.setBackgroundRes(R.id.shop_chuangke, R.drawable.bg_f6e9d4);
            helper.setGone(R.id.shop_chuangke, true);
        } else if (goodsInfoBean.getProductGroupId() == 3) {
            helper.setGone(R.id.shop_chuangke, true);
            helper.setText(R.id.shop_chuangke, "品牌馆");
            TextHelper.setHolderTextColor(mContext,R.color.color_ED4014, helper, R.id.shop_chuangke);
            helper.setBackgroundRes(R.id.shop_chuangke, R.drawable.bg_fde3dc);
        } else {
            helper.setGone(R.id.shop_chuangke, false);
        }

        // Merchant type 0 shows both the merchant icon and the info view and uses the product name
        // as the merchant name. Type 1 hides the icon but keeps the info, and type 2 hides both.
        // shop_selfSupport is hidden in all three, and other values change none of these views.
        if (goodsInfoBean.getProductMchType() == 0) {
            helper.setGone(R.id.mchIcon, true);
            helper.setGone(R.id.mchInfoView, true);
            helper.setGone(R.id.shop_selfSupport, false);
            helper.setText(R.id.mchName, goodsInfoBean.getName());
        } else if (goodsInfoBean.getProductMchType() == 1) {
            helper.setGone(R.id.mchIcon, false);
            helper.setGone(R.id.mchInfoView, true);
            helper.setGone(R.id.shop_selfSupport, false);
            helper.setText(R.id.mchName, goodsInfoBean.getName());
        } else if (goodsInfoBean.getProductMchType() == 2) {
            helper.setGone(R.id.mchIcon, false);
            helper.setGone(R.id.mchInfoView, false);
            helper.setGone(R.id.shop_selfSupport, false);
        }

        if (goodsInfoBean.isIspecial()) {
            helper.setGone(R.id.shop_special, true);
        } else {
            helper.setGone(R.id.shop_special, false);
        }

        // An http address loads as it is; any other value is treated as a path and appended to
        // AppConfig's staticUrl.
        if (CommonUtils.isHttpUrl(goodsInfoBean.getMainImage())) {
            CommonUtils.loadImage(mContext, goodsInfoBean.getMainImage(),productIv);
        } else {
            CommonUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + goodsInfoBean.getMainImage(),productIv);
        }
        // Only goods type 0 with displayType 2 shows a cash price. Type 0 with any other display
        // type shows points and the exchanged count instead.
        if (goodsInfoBean.getGoodsType() == 0) {
            if (displayType==2){
                // The count reads 已售, then the out quantity, then 件. The red packet row appears
                // only when the send packet amount is above zero.
                helper.setText(R.id.itemCountTv, TextHelper.newBuilderOf("已售").append(goodsInfoBean.getOutQuantity()).append("件").toString());
                helper.setText(R.id.sendPacket, "送" + MoneyFormatter.formatAmount(String.valueOf(goodsInfoBean.getSendPacket())) + "红包");
                if (goodsInfoBean.getSendPacket()<=0){
                    helper.setGone(R.id.sendPacket_lin,false);
                }else{
                    helper.setGone(R.id.sendPacket_lin,true);
                }
                helper.setGone(R.id.sendPacket, true);
                shopImg.setVisibility(View.GONE);
                // The formatted price must contain a dot. The whole part is the text before the
                // first dot, so a formatted price such as "12.50" gives "12", and the fraction
                // below is "." plus the text after the last dot, ".50".
                String goodsShopNum = CommonUtils.formatNumber(goodsInfoBean.getPrice()).toString().substring(0, CommonUtils.formatNumber(Double.valueOf(goodsInfoBean.getPrice())).toString().indexOf("."));
                // The builder is fed in stages: "¥ " first, then the whole part with relativeSize
                // 1.3 and bold set, then the fraction, with applySpans called between stages. Its
                // spannable is what the price view shows.
                StyledTextBuilder builderTitle = CommonUtils.newStyledText("¥ ");
                builderTitle.applySpans();
                builderTitle.text = goodsShopNum;
                builderTitle.relativeSize = 1.3f;
                builderTitle.bold = true;
                String content2 = TextHelper.newBuilderOf(".")
                        .append(CommonUtils.formatNumber(goodsInfoBean.getPrice()).toString()
                                .substring(CommonUtils.formatNumber(Double.valueOf(goodsInfoBean.getPrice())).toString().lastIndexOf(".") + 1)).toString();
                builderTitle.applySpans();
                builderTitle.text = content2;
                builderTitle.applySpans();
                helper.setText(R.id.goodsSellPriceTv, builderTitle.spannable);
                // The recommended flag drives shop_baokuan the same way in all three price
                // branches.
                if (goodsInfoBean.getRecomment()) {
                    helper.setGone(R.id.shop_baokuan, true);
                } else {
                    helper.setGone(R.id.shop_baokuan, false);
                }
            }else{
                // Points mode hides the red packet row and amount and shows the shop image. It
                // formats the points value through MoneyFormatter with the same 1.3 size and bold
                // style.
                helper.setText(R.id.itemCountTv, TextHelper.newBuilderOf("已兑").append(goodsInfoBean.getOutQuantity()).toString());
                helper.setText(R.id.sendPacket, "送" + MoneyFormatter.formatAmount(String.valueOf(goodsInfoBean.getSendPacket())) + "红包");
                helper.setGone(R.id.sendPacket_lin,false);
                helper.setGone(R.id.sendPacket, false);
                shopImg.setVisibility(View.VISIBLE);
                StyledTextBuilder builderTitle = CommonUtils.newStyledText("");
                String goodsShopNum= MoneyFormatter.formatAmount(String.valueOf(goodsInfoBean.getPoints()));
                builderTitle.applySpans();
                builderTitle.text = goodsShopNum;
                builderTitle.relativeSize = 1.3f;
                builderTitle.bold = true;
                builderTitle.applySpans();
                helper.setText(R.id.goodsSellPriceTv, builderTitle.spannable);
                if (goodsInfoBean.getRecomment()) {
                    helper.setGone(R.id.shop_baokuan, true);
                } else {
                    helper.setGone(R.id.shop_baokuan, false);
                }
            }
        } else {
            // Non-zero goods types use the points layout of the branch above, whatever displayType
            // is.
            helper.setText(R.id.itemCountTv, TextHelper.newBuilderOf("已兑").append(goodsInfoBean.getOutQuantity()).toString());
            helper.setText(R.id.sendPacket, "送" + MoneyFormatter.formatAmount(String.valueOf(goodsInfoBean.getSendPacket())) + "红包");
            helper.setGone(R.id.sendPacket_lin,false);
            shopImg.setVisibility(View.VISIBLE);
            StyledTextBuilder builderTitle = CommonUtils.newStyledText("");
            String goodsShopNum= MoneyFormatter.formatAmount(String.valueOf(goodsInfoBean.getPoints()));
            builderTitle.applySpans();
            builderTitle.text = goodsShopNum;
            builderTitle.relativeSize = 1.3f;
            builderTitle.bold = true;
            builderTitle.applySpans();
            helper.setText(R.id.goodsSellPriceTv, builderTitle.spannable);
            if (goodsInfoBean.getRecomment()) {
                helper.setGone(R.id.shop_baokuan, true);
            } else {
                helper.setGone(R.id.shop_baokuan, false);
            }
        }

        AppCompatImageView packetStatusIv = helper.getView(R.id.packet_img);
        // When the round packet is open, the packet gif is loaded into packet_img, and the title
        // goes to stateTv.b with the same packet resource and the size pair 22, 22. Otherwise
        // packet_img is hidden and the title is set as plain text.
        if (goodsInfoBean.isRoundPackOpen()) {
            CommonUtils.loadGif(mContext, R.raw.packet, packetStatusIv);
            packetStatusIv.setVisibility(View.VISIBLE);
            stateTv.b(mContext,R.raw.packet, goodsInfoBean.getTitle(),22, 22);
        } else {
            packetStatusIv.setVisibility(View.GONE);
            helper.setText(R.id.states_tv, goodsInfoBean.getTitle());
        }
        // A stock of zero or below shows the sold-out mark, so a negative count is treated like
        // none.
        helper.setGone(R.id.soldOut, goodsInfoBean.getStockQuantity() <= 0 ? true : false);
        // Registers the card, the pickup tag and both red packet rows as child click targets on
        // every bind, delivered to the adapter's child click listener.
        helper.addOnClickListener(R.id.item_shop_hot_item, R.id.shop_self, R.id.sendPacket1_lin, R.id.sendPacket_lin, R.id.item_shop_hot_item);

    }
}
