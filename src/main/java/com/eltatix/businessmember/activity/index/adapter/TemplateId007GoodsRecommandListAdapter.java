/*
 * Binds one product into a cell of the recommendation grid. BaseQuickAdapter calls convert once
 * per visible item. convert casts the item to ProductsBean, sets the title, and builds a styled
 * price whose integer part is enlarged and bold. It then shows or hides the shop image by product
 * type and loads the main image. Every item in the list handed to the constructor must be a
 * ProductsBean, or the cast throws ClassCastException.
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

import app.config.AppConfig;
import app.helper.StyledTextBuilder;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.List;

public class TemplateId007GoodsRecommandListAdapter extends BaseQuickAdapter {

    /**
     * Inflates item_id007_goods_recommend for each row and uses the list as given, so the caller
     * decides how many cells appear; the section adapter caps it at four.
     */
    public TemplateId007GoodsRecommandListAdapter(@Nullable List data) {
        super(R.layout.item_id007_goods_recommend, data);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {


        MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean productsBean = (MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean) item;


        holder.setText(R.id.name, "" + productsBean.getTitle());


        // Only types 2 and 5 write the price text and the shop-image visibility; for any other
        // type this method leaves both views as they were.
        if (productsBean.getProductType() == 2) {

            //整数部分放大加粗，小数部分保持原样
            String price = TextHelper.formatProductPrice(productsBean);

            // The cut position comes from the formatted number, not from price itself, so both
            // strings must share the same integer digits. With both "12.50", big is "12" and small
            // is "." + "50" = ".50". If the formatted number has no '.', indexOf yields -1 and
            // substring throws.
            String bigMetaText = price.substring(0, AppUtils.formatNumber(productsBean.getPrice()).toString().indexOf("."));
            String smallMetaText = TextHelper.newBuilderOf(".").append(price.substring(AppUtils.formatNumber(productsBean.getPrice()).toString().lastIndexOf(".") + 1)).toString();
            // The builder is fed three pieces in turn: the prefix, then the integer part at 1.3
            // size and bold, then the fraction. Its spannable is then set on the price view.
            StyledTextBuilder builder = AppUtils.newStyledText("¥ ");
            builder.applySpans();

            builder.text = bigMetaText;
            builder.relativeSize = 1.3f;
            builder.bold = true;
            builder.applySpans();

            builder.text = smallMetaText;
            builder.applySpans();

            holder.setText(R.id.goodsSellPriceTv, builder.spannable);

            // Type 2 shows the shop image; the type 5 branch hides it.
            holder.setGone(R.id.image_shop, false);


        } else if (productsBean.getProductType() == 5) {
            String price = TextHelper.formatProductPrice(productsBean);

            String bigMetaText = price.substring(0, AppUtils.formatNumber(productsBean.getPrice()).toString().indexOf("."));
            String smallMetaText = TextHelper.newBuilderOf(".").append(price.substring(AppUtils.formatNumber(productsBean.getPrice()).toString().lastIndexOf(".") + 1)).toString();
            // Same three-part price as type 2, but with a space in place of the ¥ prefix.
            StyledTextBuilder builder = AppUtils.newStyledText(" ");
            builder.applySpans();
            builder.text = bigMetaText;
            builder.relativeSize = 1.3f;
            builder.bold = true;
            builder.applySpans();

            builder.text = smallMetaText;
            builder.applySpans();

            holder.setText(R.id.goodsSellPriceTv, builder.spannable);

            holder.setGone(R.id.image_shop, true);

        }


        AppCompatImageView icon = (AppCompatImageView) holder.getView(R.id.icon);

        // A relative path is joined to the configured static base URL by plain string
        // concatenation, so the path and the base must agree on the slash between them.
        if (AppUtils.isFullUrl(productsBean.getMainImage())) {
            AppUtils.loadImage(mContext, productsBean.getMainImage(), icon);
        } else {
            String path = productsBean.getMainImage();
            String value = AppConfig.getInstance().staticUrl + path;
            AppUtils.loadImage(mContext, value, icon);


        }
    }
}
