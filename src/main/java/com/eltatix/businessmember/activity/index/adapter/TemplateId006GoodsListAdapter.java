/*
 * Binds one ranked product row: the title, a sold or redeemed count, a price split into a larger
 * bold integer part and a decimal part, the main image, and a rank badge taken from the row's
 * adapter position. Product type 2 shows "销售" with a "¥ " prefix, and type 5 shows "已兑" with a
 * blank prefix. The two types pass opposite flags to setGone for image_shop. Other types skip the
 * count, the price and image_shop, so those views keep what the recycled holder last set.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import app.text.TextHelper;
import app.helper.StyledTextBuilder;
import app.config.AppConfig;
import app.util.AppUtils;

import java.util.List;

public class TemplateId006GoodsListAdapter extends BaseQuickAdapter {
    public TemplateId006GoodsListAdapter(@Nullable List data) {
        super(R.layout.item_template_goods_shop, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX item = (MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX) o;
        // Concatenating with "" turns a null title into the text "null".
        baseViewHolder.setText(R.id.name, "" + item.getTitle());
        if (item.getProductType() == 2) {
            baseViewHolder.setText(R.id.count, TextHelper.newBuilderOf("销售").append(item.getOutQuantity()).toString());
            // The integer part is everything before the first dot of the formatted price, so
            // "12.50" gives "12". A formatted price with no dot makes indexOf return -1, and
            // substring then throws.
            String priceInt = AppUtils.formatPrice(item.getPrice()).toString().substring(0, AppUtils.formatPrice(item.getPrice()).toString().indexOf("."));
            StyledTextBuilder styledTextBuilder = AppUtils.newStyledText("¥ ");
            // StyledTextBuilder turns this sequence of applySpans calls and field writes into the
            // spans. Reordering it changes which part of the price gets the 1.3x size and bold
            // style.
            styledTextBuilder.applySpans();
            styledTextBuilder.text = priceInt;
            styledTextBuilder.relativeSize = 1.3f;
            styledTextBuilder.bold = true;
            // The cut index comes from formatPrice's string but is applied to formatItemPrice's
            // string, so both must put the last dot in the same place: with "12.50" the index is 3
            // and the decimal part becomes ".50".
            String priceFloat = TextHelper.newBuilderOf(".").append(TextHelper.formatItemPrice(item).substring(AppUtils.formatPrice(item.getPrice()).toString().lastIndexOf(".") + 1)).toString();
            styledTextBuilder.applySpans();
            styledTextBuilder.text = priceFloat;
            styledTextBuilder.applySpans();
            baseViewHolder.setText(R.id.goodsSellPriceTv, styledTextBuilder.spannable);
            baseViewHolder.setGone(R.id.image_shop,false);
        } else if (item.getProductType() == 5) {
            baseViewHolder.setText(R.id.count, TextHelper.newBuilderOf("已兑").append(item.getOutQuantity()).toString());
            String priceInt = AppUtils.formatPrice(item.getPrice()).toString().substring(0, AppUtils.formatPrice(item.getPrice()).toString().indexOf("."));
            StyledTextBuilder styledTextBuilder = AppUtils.newStyledText(" ");
            styledTextBuilder.applySpans();
            styledTextBuilder.text = priceInt;
            styledTextBuilder.relativeSize = 1.3f;
            styledTextBuilder.bold = true;
            String priceFloat = TextHelper.newBuilderOf(".").append(TextHelper.formatItemPrice(item).substring(AppUtils.formatPrice(item.getPrice()).toString().lastIndexOf(".") + 1)).toString();
            styledTextBuilder.applySpans();
            styledTextBuilder.text = priceFloat;
            styledTextBuilder.applySpans();
            baseViewHolder.setText(R.id.goodsSellPriceTv, styledTextBuilder.spannable);
            baseViewHolder.setGone(R.id.image_shop,true);
        }
        AppCompatImageView img = baseViewHolder.getView(R.id.icon);
        if (AppUtils.isFullUrl(item.getMainImage())) {
            AppUtils.loadImage(mContext, item.getMainImage(), img);
        } else {
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + item.getMainImage(), img);
        }
        // The first three positions get their own badge backgrounds and no number. From position 3
        // on, a plain badge shows the position plus one, so the fourth row reads "4".
        if (baseViewHolder.getAbsoluteAdapterPosition() == 0) {
            baseViewHolder.setBackgroundRes(R.id.sortIcon, R.drawable.sort_item_1);
            baseViewHolder.setText(R.id.sort, "");
        } else if (baseViewHolder.getAbsoluteAdapterPosition() == 1) {
            baseViewHolder.setBackgroundRes(R.id.sortIcon, R.drawable.sort_item_2);
            baseViewHolder.setText(R.id.sort, "");
        } else if (baseViewHolder.getAbsoluteAdapterPosition() == 2) {
            baseViewHolder.setBackgroundRes(R.id.sortIcon, R.drawable.sort_item_3);
            baseViewHolder.setText(R.id.sort, "");
        } else {
            baseViewHolder.setBackgroundRes(R.id.sortIcon, R.drawable.sort_item);
            baseViewHolder.setText(R.id.sort, "" + (baseViewHolder.getAbsoluteAdapterPosition() + 1));
        }
    }
}
