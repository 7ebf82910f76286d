package com.eltatix.businessmember.activity.mainhome.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductBean;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.util.AppUtils;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.mainhome.adapter.PanicBuyTouchListener;
import app.helper.StyledTextBuilder;

/**
 * Binds one flash-sale product row. Views are recycled, so each visibility toggle below is set
 * both ways to clear state left by the previous item.
 */
public class PanicBuyAdapter extends BaseQuickAdapter<PanicBuyProductBean, BaseViewHolder> {

    public PanicBuyAdapter() {
        super(R.layout.item_painc_buy);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PanicBuyProductBean item) {
        PanicBuyProductBean data = item;
        ImageView imageView = helper.getView(R.id.logo);
        // An absolute URL is loaded as is. Any other value is treated as a path and prefixed with
        // staticUrl.
        if (AppUtils.isNetworkUrl(data.getMainImage())) {
            AppUtils.loadRoundedImage(mContext, data.getMainImage(), imageView, RoundedCornersTransformation.CornerType.ALL);
        } else {
            AppUtils.loadRoundedImage(mContext, AppConfig.getInstance().staticUrl + data.getMainImage(), imageView, RoundedCornersTransformation.CornerType.ALL);
        }
        StyledTextBuilder builder;
        helper.setText(R.id.name, data.getTitle());
        if (data.getPublishType() == 1) {
            helper.setGone(R.id.rush_self, false);
        } else {
            helper.setGone(R.id.rush_self, false);
        }

        // In this library, setGone(id, true) shows the view and setGone(id, false) removes it from
        // layout.
        if (data.isRecomment()) {
            helper.setGone(R.id.rush_tag, true);
        } else {
            helper.setGone(R.id.rush_tag, false);
        }
        if (data.isTransport_IsDelivery()) {
            helper.setGone(R.id.logistics, true);
        } else {
            helper.setGone(R.id.logistics, false);
        }
        if (data.isTransport_IsPickUp()) {
            helper.setGone(R.id.toShop, true);
        } else {
            helper.setGone(R.id.toShop, false);
        }

        if (data.getProductGroupId() == 1) {
            helper.setGone(R.id.chuangke_type, true);
            helper.setBackgroundRes(R.id.chuangke_type, R.drawable.chuangke_type_1);
        } else if (data.getProductGroupId() == 2) {
            helper.setGone(R.id.chuangke_type, true);
            helper.setBackgroundRes(R.id.chuangke_type, R.drawable.chuangke_type_3);
        } else if (data.getProductGroupId() == 3) {
            helper.setGone(R.id.chuangke_type, true);
            helper.setBackgroundRes(R.id.chuangke_type, R.drawable.chuangke_type_2);
        } else {
            helper.setGone(R.id.chuangke_type, false);
        }

        if (data.isIspecial()) {
            helper.setGone(R.id.specialOffer, true);
        } else {
            helper.setGone(R.id.specialOffer, false);
        }
        // The whole-number part is the text before the first '.', so the formatted price must
        // contain a '.'. Otherwise indexOf gives -1 and substring throws.
        String priceStr = AppUtils.formatNumber(data.getPrice()).toString().substring(0, AppUtils.formatNumber(data.getPrice()).toString().indexOf("."));
        builder = AppUtils.newStyledText("¥");
        builder.applySpans();
        builder.mText = priceStr + ".";
        builder.mTextSize = 1.3f;
        // The fractional part is the text after the last '.'. For a formatted "12.50", "12." and
        // "50" are appended as separate pieces.
        priceStr = AppUtils.formatNumber(data.getPrice()).toString().substring(AppUtils.formatNumber(data.getPrice()).toString().lastIndexOf(".") + 1);
        builder.applySpans();
        builder.mText = priceStr;
        builder.applySpans();
        helper.setText(R.id.goodsSellPriceTv, builder.spannable);
        // The old price is shown struck through, after the current price.
        helper.setText(R.id.originalPrice, Html.fromHtml("<font></font><span style=text-decoration:line-through>" + "￥" + MoneyFormatter.format(String.valueOf(data.getOldPrice())) + "</span>"));
        // States: 1 in progress, 2 sold out, 3 ended, 4 not started. Any other value runs no
        // branch, so the button and the finished badge keep whatever a recycled holder last had.
        if (data.getRushProState() == 1) {
            //进行中
            helper.setGone(R.id.rush_finish, false);
            helper.setEnabled(R.id.panicBuying, true);
            helper.addOnClickListener(R.id.panicBuying, R.id.productView, R.id.toShop);
            helper.setBackgroundRes(R.id.panicBuying, R.drawable.rush_press);
            // An in-progress sale with no stock left overrides the in-progress look: the button is
            // hidden and disabled, and the finished badge is shown.
            if (data.getStockQuantity() <= 0) {
                helper.setGone(R.id.panicBuying, true);
                helper.setEnabled(R.id.panicBuying, false);
                helper.setGone(R.id.rush_finish, true);
                helper.setBackgroundRes(R.id.panicBuying, R.drawable.rush_qiangwan);
                helper.addOnClickListener(R.id.productView);
            }

        } else if (data.getRushProState() == 2) {
            //已抢完
            helper.setEnabled(R.id.panicBuying, false);
            helper.setGone(R.id.rush_finish, true);
            helper.setBackgroundRes(R.id.panicBuying, R.drawable.rush_qiangwan);
            helper.addOnClickListener(R.id.productView);
        } else if (data.getRushProState() == 3) {
            //已结束
            helper.setEnabled(R.id.panicBuying, false);
            helper.setGone(R.id.rush_finish, false);
            helper.setBackgroundRes(R.id.panicBuying, R.drawable.rush_jieshu);
            helper.addOnClickListener(R.id.productView);
        } else if (data.getRushProState() == 4) {


            //待开始
            if (data.isCautionTimeOut()) {//注意时间过了
                if (data.isCaution()) {//已设置提醒
                    helper.setBackgroundRes(R.id.panicBuying, R.drawable.rush_cancel);
                } else {//未设置
                    helper.setBackgroundRes(R.id.panicBuying, R.drawable.rush_txw);
                }
            } else {//注意时间没有过了

                helper.setBackgroundRes(R.id.panicBuying, R.drawable.rush_normal);
            }
            helper.setGone(R.id.rush_finish, false);
            helper.setEnabled(R.id.panicBuying, true);
            helper.addOnClickListener(R.id.productView, R.id.toShop, R.id.panicBuying);
        }
        SeekBar seekBar = (SeekBar) helper.getView(R.id.seekbar);
        // The bar counts sold units: max is the total quantity and progress is total minus stock.
        // For 100 total and 30 left, progress is 70.
        seekBar.setMax(data.getQuantity());
        seekBar.setProgress(data.getQuantity() - data.getStockQuantity());
        seekBar.setThumbOffset(-1);
        // Negative stock is shown as 0 left.
        helper.setText(R.id.surplus, "仅剩" + (data.getStockQuantity() > 0 ? data.getStockQuantity() : 0) + "件");
        seekBar.setOnTouchListener(new PanicBuyTouchListener(this));
    }
}
