/*
 * Binds a merchant's goods list with one MchGoodsBean per row. Each row shows the title with an
 * optional red packet marker, the price, the red packet amount, delivery, pickup and special tags,
 * a group label, sales volume and a rounded main image.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.MchGoodsBean;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import com.eltatix.mobile.font.PingFangBoldFontTagTextView;

import app.text.TextHelper;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.util.view.image.load.core.helper.CommonUtils;

//商品列表
public class ProductListAdapter extends BaseQuickAdapter<MchGoodsBean, BaseViewHolder> {
    /**
     * Only the layout is passed, so the adapter holds an empty list until the caller supplies
     * data.
     */
    public ProductListAdapter() {
        super(R.layout.item_product);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MchGoodsBean item) {
        MchGoodsBean detaileEntity = item;
        // Appending "" turns a null title into the text "null". The title view is set again below,
        // depending on the packet state.
        helper.setText(R.id.tv_title, detaileEntity.getTitle() + "");
        PingFangBoldFontTagTextView stateTv = helper.getView(R.id.tv_title);
        ImageView packetStatusIv = helper.getView(R.id.packet_img);
        // Same packet handling as ProductAllAdapter, but with the size pair 18, 18 passed to
        // stateTv.b.
        if (detaileEntity.isRoundPackOpen()) {
            CommonUtils.loadGif(mContext, R.raw.packet, packetStatusIv);
            packetStatusIv.setVisibility(View.VISIBLE);
            stateTv.b(mContext,R.raw.packet, detaileEntity.getTitle(),18, 18);
        } else {
            packetStatusIv.setVisibility(View.GONE);
            stateTv.setText(detaileEntity.getTitle());
        }
        // The price reads "￥" followed by the MoneyFormatter output of the price.
        helper.setText(R.id.tv_money, TextHelper.newBuilderOf("￥").append(MoneyFormatter.formatAmount(String.valueOf(detaileEntity.getPrice()))).toString());
        // The red packet label is shown only for a send profit above zero, but its text is filled
        // in for every row.
        if (detaileEntity.getSendProfit() > 0) {
            helper.setGone(R.id.goods_hb, true);
        } else {
            helper.setGone(R.id.goods_hb, false);
        }
        helper.setText(R.id.goods_hb, TextHelper.newBuilderOf("送").append(MoneyFormatter.formatAmount(String.valueOf(detaileEntity.getSendProfit()))).append("红包").toString());
        // shop_post always reads 物流 here; only its visibility depends on the delivery flag.
        helper.setText(R.id.shop_post, "物流");
        if (detaileEntity.isTransport_IsDelivery()) {
            helper.setGone(R.id.shop_post, true);
        } else {
            helper.setGone(R.id.shop_post, false);
        }
        if (detaileEntity.isTransport_IsPickUp()) {
            helper.setGone(R.id.shop_self, true);
        } else {
            helper.setGone(R.id.shop_self, false);
        }
        if (detaileEntity.isIspecial()) {
            helper.setGone(R.id.shop_special, true);
        } else {
            helper.setGone(R.id.shop_special, false);
        }
        TextView shop_chuangke = helper.getView(R.id.shop_chuangke);
        // Group ids 1 to 3 set text, colour and background. Other ids hide the label, as
        // ProductAllAdapter does.
        shop_chuangke.setVisibility(View.VISIBLE);
        if (detaileEntity.getProductGroupId() == 1) {
            shop_chuangke.setText("大众馆");
            shop_chuangke.setTextColor(mContext.getResources().getColor(R.color.color_2d8cf0));
            shop_chuangke.setBackgroundResource(R.drawable.bg_d7e7f8);
        } else if (detaileEntity.getProductGroupId() == 2) {
            shop_chuangke.setText("生活馆");
            shop_chuangke.setTextColor(mContext.getResources().getColor(R.color.color_FF9900));
            shop_chuangke.setBackgroundResource(R.drawable.bg_f6e9d4);
        } else if (detaileEntity.getProductGroupId() == 3) {
            shop_chuangke.setText("品牌馆");
            shop_chuangke.setTextColor(mContext.getResources().getColor(R.color.color_ED4014));
            shop_chuangke.setBackgroundResource(R.drawable.bg_fde3dc);
        } else {
            shop_chuangke.setVisibility(View.GONE);
        }
        // Volume reads 销量 followed by the out quantity.
        helper.setText(R.id.tv_volume, TextHelper.newBuilderOf("销量").append(detaileEntity.getOutQuantity()).toString());
        AppCompatImageView iv_pic = helper.getView(R.id.iv_pic);

        // Same rule as ProductAllAdapter for absolute and relative image paths, but the image is
        // loaded with all four corners rounded.
        if (CommonUtils.isHttpUrl(detaileEntity.getMainImage())) {
            CommonUtils.loadRoundedImage(mContext,detaileEntity.getMainImage(),iv_pic, RoundedCornersTransformation.CornerType.ALL);
        } else {
            CommonUtils.loadRoundedImage(mContext,AppConfig.getInstance().staticUrl + detaileEntity.getMainImage(),iv_pic, RoundedCornersTransformation.CornerType.ALL);
        }
    }
}
