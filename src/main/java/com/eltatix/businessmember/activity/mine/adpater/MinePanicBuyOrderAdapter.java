package com.eltatix.businessmember.activity.mine.adpater;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.RushOrderBean;

import app.util.AppUtils;
import app.config.AppConfig;
import app.helper.StyledTextBuilder;

import java.util.List;

/**
 * Binds one panic-buy order row: goods, unit price, order total, state, store name, action buttons
 * and a publish-type badge.
 */
public class MinePanicBuyOrderAdapter extends BaseQuickAdapter {

    public MinePanicBuyOrderAdapter(@Nullable List data) {
        super(R.layout.item_mine_panic_buy_order, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Every item in this adapter's data must be a RushOrderBean, or this cast throws
        // ClassCastException.
        RushOrderBean data = (RushOrderBean) item;
        AppCompatTextView nameTextView = helper.getView(R.id.itemGoodsNameTv);
        ImageView iconSing, iconMch;
        iconSing = helper.getView(R.id.iconSing);
        iconMch = helper.getView(R.id.iconMch);

        nameTextView.setText(data.getProductTitle());
        helper.setText(R.id.itemSpecTv, data.getSkuDescribe());
        CharSequence priceText = AppUtils.formatPrice(data.getUnitPrice());
        // The styled text builder is used as a sequence: set text and style fields, call
        // applySpans, and read spannable once at the end.
        StyledTextBuilder pb = AppUtils.createStyledText("¥");
        pb.bold = true;
        pb.applySpans();
        pb.text = priceText.toString();
        pb.relativeSize = 1.3f;
        pb.bold = true;
        pb.applySpans();
        helper.setText(R.id.goodsSellPriceTv, pb.spannable);
        // The quantity label is always "x1"; no count is read from the bean.
        helper.setText(R.id.itemCountTv, "数量：x" + 1);

        // 订单类型为 1 或 6 时不显示运费
        if (data.getOrderType() == 1 || data.getOrderType() == 6  ) {
            StyledTextBuilder ptb = AppUtils.createStyledText("合计：");
            ptb.applySpans();
            ptb.text = "¥";
            ptb.bold = true;
            ptb.foregroundColor = Color.parseColor("#FF4B25");

            // 总金额
            CharSequence formatYuanOrderAmount = AppUtils.formatPrice(data.getOrderAmount());
            ptb.applySpans();
            ptb.text = formatYuanOrderAmount.toString();
            ptb.relativeSize = 1.2f;
            ptb.bold = true;
            ptb.foregroundColor = Color.parseColor("#FF4B25");

            ptb.relativeSize = 0.92f;        // 单独设置尺寸
            ptb.applySpans();
            helper.setText(R.id.describe_tv, ptb.spannable);

        }else {
            if (data.getExpressFee() >0){
                StyledTextBuilder ptb = AppUtils.createStyledText("合计：");
                ptb.applySpans();
                ptb.text = "¥";
                ptb.bold = true;
                ptb.foregroundColor = Color.parseColor("#FF4B25");

                // 总金额
                CharSequence formatYuanOrderAmount = AppUtils.formatPrice(data.getOrderAmount());
                ptb.applySpans();
                ptb.text = formatYuanOrderAmount.toString();
                ptb.relativeSize = 1.2f;
                ptb.bold = true;
                ptb.foregroundColor = Color.parseColor("#FF4B25");

                // 运费小字
                CharSequence formatYuanOrderAmount2 = AppUtils.formatPrice(data.getExpressFee());
                // Example: with a fee formatted as "8.00", the suffix reads " (含运费8.00)".
                String makeup = new StringBuilder(" (含运费").append(formatYuanOrderAmount2.toString()).append(")").toString();
                ptb.applySpans();
                ptb.text = makeup;
                ptb.relativeSize = 0.92f;        // 单独设置尺寸
                ptb.applySpans();
                helper.setText(R.id.describe_tv, ptb.spannable);
            }else {
                StyledTextBuilder ptb = AppUtils.createStyledText("合计：");
                ptb.applySpans();
                ptb.text = "¥";
                ptb.bold = true;
                ptb.foregroundColor = Color.parseColor("#FF4B25");

                // 总金额
                CharSequence formatYuanOrderAmount = AppUtils.formatPrice(data.getOrderAmount());
                ptb.applySpans();
                ptb.text = formatYuanOrderAmount.toString();
                ptb.relativeSize = 1.2f;
                ptb.bold = true;
                ptb.foregroundColor = Color.parseColor("#FF4B25");

                // 如果运费是0，则不显示
                ptb.relativeSize = 0.92f;        // 单独设置尺寸
                ptb.applySpans();
                helper.setText(R.id.describe_tv, ptb.spannable);

            }
        }

        helper.setText(R.id.states_tv, data.getOrderStateStr());


        ImageView goodsImage = helper.getView(R.id.itemGoodsImage);
        // An absolute image URL is used as is. Otherwise staticUrl is prepended with no separator,
        // so the stored path must fit how staticUrl ends.
        if (AppUtils.isAbsoluteUrl(data.getProductMainImage())) {
            AppUtils.loadImage(mContext, data.getProductMainImage(), goodsImage);
        } else {
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + data.getProductMainImage(), goodsImage);
        }


        helper.setText(R.id.name_tv, data.getMchName());

        //隐藏不显示的按钮
        helper.setGone(R.id.logistics_btn, data.isBtnIsShow_CheckLogistics());
        helper.setGone(R.id.receive_btn, data.isBtnIsShow_Receipt());
        helper.setGone(R.id.shop_position, data.isBtnIsShow_CheckPickupPoint());
        helper.setGone(R.id.show_qrcode, data.isBtnIsShow_CheckPickupCode());
        helper.setGone(R.id.delete_position, data.isBtnIsShow_Delete());

        // The packed tag can only appear in order state 10, and then only when hasTakeNum is 1.
        // Every other state hides describe_tv and the packed tag and shows the divider.
        if (data.getOrderState() == 10) {
            helper.setGone(R.id.line, false);
            //显示已打包标签
            if (data.getHasTakeNum() == 1) {
                helper.setGone(R.id.packed, true);
            } else {
                helper.setGone(R.id.packed, false);
            }
        } else {
            helper.setGone(R.id.describe_tv, true);
            helper.setGone(R.id.line, true);
            helper.setGone(R.id.packed, false);
        }

        // 根据发布类型显示图标
        if (data.getPublishType() == 0) {
            helper.setGone(R.id.iconSing, false);
            helper.setGone(R.id.iconMch, true);
            AppUtils.loadResImage(this.mContext, R.drawable.shop_mch, iconMch);
        } else if (data.getPublishType() == 1) {
            helper.setGone(R.id.iconSing, false);
            helper.setGone(R.id.iconMch, false);
        } else if (data.getPublishType() == 2) {
            helper.setGone(R.id.iconSing, true);
            helper.setGone(R.id.iconMch, false);
            AppUtils.loadResImage(this.mContext, R.drawable.self_icon, iconSing);

        }

        // Taps on these buttons go to the adapter's item-child click listener, which must tell
        // them apart by view id.
        helper.addOnClickListener(R.id.logistics_btn, R.id.receive_btn, R.id.shop_position, R.id.show_qrcode, R.id.delete_position);
    }

}
