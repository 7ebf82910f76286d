/*
 * Binds recommended products to a cell showing the title, a price and a main image. The price is
 * split into an enlarged bold integer part and a normal-sized dot and fraction. Only product types
 * 2 and 5 get a price, and they differ in the leading symbol and in whether the image_shop view
 * shows.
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

public class TemplateId005GoodsRecommandListAdapter extends BaseQuickAdapter {

    public TemplateId005GoodsRecommandListAdapter(@Nullable List data) {
        super(R.layout.item_id005_goods_recommend, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {

        // Items are cast unchecked, so the list must contain only ProductsBean objects.
        MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean product = (MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean) item;
        StyledTextBuilder result;
        // Concatenating with an empty string shows a null title as the text null rather than
        // failing.
        holder.setText(R.id.name,""+product.getTitle());
        // Type 2 hides image_shop and type 5 shows it. Other types leave both the price and that
        // view as the recycled row had them.
        if(product.getProductType()==2){

            // The cut point comes from the dot in formatDecimal(price), but it is applied to
            // formatProductPrice(product). Both strings must therefore place their dot at the same
            // index: if both read 12.50, the integer part is 12 and the fraction built below is
            // .50.
            String priceStr = TextHelper.formatProductPrice(product).substring(0, AppUtils.formatDecimal(Double.valueOf(product.getPrice())).toString().indexOf("."));
            // applySpans is called after each text is set, giving three segments: the ¥ sign at
            // normal size, the integer part at 1.3 times size in bold, then the dot and fraction.
            result = AppUtils.newStyledText("¥ ");
            result.applySpans();
            result.text = priceStr;
            result.relativeSize = 1.3f;
            result.bold = true;
            String priceStrend=TextHelper.newBuilderOf(".").append(TextHelper.formatProductPrice(product).substring((AppUtils.formatDecimal(Double.valueOf(product.getPrice())).toString()).lastIndexOf(".") + 1)).toString();
            result.applySpans();
            result.text = priceStrend;
            result.applySpans();
            holder.setText(R.id.goodsSellPriceTv,result.spannable);
            holder.setGone(R.id.image_shop,false);
        }else if(product.getProductType()==5){

            String priceStr = TextHelper.formatProductPrice(product).substring(0, AppUtils.formatDecimal(Double.valueOf(product.getPrice())).toString().indexOf("."));
            // Type 5 leads with a blank instead of the ¥ sign but otherwise splits the price the
            // same way.
            result = AppUtils.newStyledText(" ");
            result.applySpans();
            result.text = priceStr;
            result.relativeSize = 1.3f;
            result.bold = true;
            String priceStrend=TextHelper.newBuilderOf(".").append(TextHelper.formatProductPrice(product).substring((AppUtils.formatDecimal(Double.valueOf(product.getPrice())).toString()).lastIndexOf(".") + 1)).toString();
            result.applySpans();
            result.text = priceStrend;
            result.applySpans();
            holder.setText(R.id.goodsSellPriceTv,result.spannable);
            holder.setGone(R.id.image_shop,true);
        }

        AppCompatImageView view = holder.getView(R.id.icon);

        // Absolute http URLs load as they are. Any other path is treated as relative and prefixed
        // with the configured static URL.
        if(AppUtils.isHttpUrl(product.getMainImage())){
            AppUtils.loadImage(mContext,product.getMainImage(),view);
        }else {
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl+product.getMainImage(),view);
        }
    }
}
