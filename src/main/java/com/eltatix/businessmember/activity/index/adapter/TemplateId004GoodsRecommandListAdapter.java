/*
 * Binds recommended products into item_id004_goods_recommend. convert sets the title and, for
 * product types 2 and 5 only, a price split into an integer part and a decimal part. The halves
 * come from TextHelper.recommendPriceText, cut at the "." positions found in
 * formatNumber(getPrice()). Type 2 is prefixed with "¥ " and hides image_shop, type 5 gets a space
 * and shows it, and the main image then loads from its URL or from staticUrl plus the path.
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
import app.text.TextHelper;
import app.util.AppUtils;
import app.helper.StyledTextBuilder;

import java.util.List;

public class TemplateId004GoodsRecommandListAdapter extends BaseQuickAdapter {
    public TemplateId004GoodsRecommandListAdapter(@Nullable List data) {
        super(R.layout.item_id004_goods_recommend, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Every item must be a recommend ProductsBean, or the cast throws ClassCastException.
        MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean data=(MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean)item;
        helper.setText(R.id.name, "" + data.getTitle());
        if (data.getProductType() == 2) {
            // The cut points come from formatNumber(price) and are applied to
            // recommendPriceText(data), so both texts need the same integer length; a price text
            // with no "." makes substring throw.
            String integerPart = TextHelper.recommendPriceText(data).substring(0, AppUtils.formatNumber(Double.valueOf(data.getPrice())).toString().indexOf("."));
            // The builder starts with "¥ ", and the integer part is set at 1.3f and bold between
            // flush calls, followed by the decimal part.
            StyledTextBuilder intBuilder = AppUtils.styledText("¥ ");
            intBuilder.flush();
            intBuilder.text = integerPart;
            intBuilder.proportion = 1.3f;
            intBuilder.bold = true;
            // Example: with "8.90" in both texts, integerPart is "8" and decimalPart is ".90".
            String decimalPart = TextHelper.newBuilderOf(".").append(
                    TextHelper.recommendPriceText(data).substring(AppUtils.formatNumber(Double.valueOf(data.getPrice())).toString().lastIndexOf(".") + 1)).toString();
            intBuilder.flush();
            intBuilder.text = decimalPart;
            intBuilder.flush();
            helper.setText(R.id.goodsSellPriceTv, intBuilder.result);
            // setGone with false hides the shop image for type 2 in this holder.
            helper.setGone(R.id.image_shop, false);
        } else if (data.getProductType() == 5) {
            String integerPart = TextHelper.recommendPriceText(data).substring(0, AppUtils.formatNumber(Double.valueOf(data.getPrice())).toString().indexOf("."));
            StyledTextBuilder intBuilder = AppUtils.styledText(" ");
            intBuilder.flush();
            intBuilder.text = integerPart;
            intBuilder.proportion = 1.3f;
            intBuilder.bold = true;
            String decimalPart = TextHelper.newBuilderOf(".").append(
                    TextHelper.recommendPriceText(data).substring(AppUtils.formatNumber(Double.valueOf(data.getPrice())).toString().lastIndexOf(".") + 1)).toString();
            intBuilder.flush();
            intBuilder.text = decimalPart;
            intBuilder.flush();
            helper.setText(R.id.goodsSellPriceTv, intBuilder.result);
            helper.setGone(R.id.image_shop, true);
        }
        AppCompatImageView recommendIcon = helper.getView(R.id.icon);
        // A mainImage that isHttpUrl accepts loads as given; "q.png" loads as staticUrl + "q.png".
        if (AppUtils.isHttpUrl(data.getMainImage())) {
            AppUtils.loadImage(mContext, data.getMainImage(), recommendIcon);
        } else {
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + data.getMainImage(), recommendIcon);
        }
    }
}
