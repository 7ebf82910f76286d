/*
 * Binds products of a classified channel into item_id004_goods_classfiy. convert sets the title,
 * then builds a two-part price for product types 2 and 5 only. The price is split at the decimal
 * point, found in the formatNumber text of getPrice(), and the two halves are taken from
 * TextHelper.classifyPriceText. Type 2 gets a "¥ " prefix and hides image_shop, while type 5 gets
 * a plain space and shows it. The recommend flag toggles sortIcon, and the main image loads from
 * its URL or from staticUrl plus the path.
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

public class TemplateId004GoodsClassfiyListAdapter extends BaseQuickAdapter {
    public TemplateId004GoodsClassfiyListAdapter(@Nullable List data) {
        super(R.layout.item_id004_goods_classfiy, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Every item must be a ProductsBeanX from the classified channel, or the cast throws.
        MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX data=(MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX)item;
        helper.setText(R.id.name, "" + data.getTitle());
        if (data.getProductType() == 2) {
            // The split index comes from formatNumber(price) but is applied to
            // classifyPriceText(data), so both must put the point at the same place; with no "."
            // the index is -1 and substring throws.
            String integerPart = TextHelper.classifyPriceText(data).substring(0, AppUtils.formatNumber(Double.valueOf(data.getPrice())).toString().indexOf("."));
            // The builder starts with "¥ ", then holds the integer part at 1.3f, bold, between
            // flush calls, then the decimal part before result is read.
            StyledTextBuilder intBuilder = AppUtils.styledText("¥ ");
            intBuilder.flush();
            intBuilder.text = integerPart;
            intBuilder.proportion = 1.3f;
            intBuilder.bold = true;
            // Example: if both texts are "12.50", integerPart is "12" and decimalPart is "." +
            // "50" = ".50".
            String decimalPart = TextHelper.newBuilderOf(".").append(
                    TextHelper.classifyPriceText(data).substring(AppUtils.formatNumber(Double.valueOf(data.getPrice())).toString().lastIndexOf(".") + 1)).toString();
            intBuilder.flush();
            intBuilder.text = decimalPart;
            intBuilder.flush();
            helper.setText(R.id.goodsSellPriceTv, intBuilder.result);
            // In this holder setGone(id, false) hides the view, so the shop image is hidden for
            // type 2.
            helper.setGone(R.id.image_shop, false);
        } else if (data.getProductType() == 5) {
            String integerPart = TextHelper.classifyPriceText(data).substring(0, AppUtils.formatNumber(Double.valueOf(data.getPrice())).toString().indexOf("."));
            StyledTextBuilder intBuilder = AppUtils.styledText(" ");
            intBuilder.flush();
            intBuilder.text = integerPart;
            intBuilder.proportion = 1.3f;
            intBuilder.bold = true;
            String decimalPart = TextHelper.newBuilderOf(".").append(
                    TextHelper.classifyPriceText(data).substring(AppUtils.formatNumber(Double.valueOf(data.getPrice())).toString().lastIndexOf(".") + 1)).toString();
            intBuilder.flush();
            intBuilder.text = decimalPart;
            intBuilder.flush();
            helper.setText(R.id.goodsSellPriceTv, intBuilder.result);
            helper.setGone(R.id.image_shop, true);
        }
        // sortIcon is shown for recommended products and hidden otherwise.
        if (data.isIsRecomment()) {
            helper.setGone(R.id.sortIcon,true);
        } else {
            helper.setGone(R.id.sortIcon,false);
        }

        AppCompatImageView icon = helper.getView(R.id.icon);
        // Example: mainImage "p.png" loads staticUrl + "p.png"; an http URL loads as is.
        if (AppUtils.isHttpUrl(data.getMainImage())) {
            AppUtils.loadImage(mContext, data.getMainImage(), icon);
        } else {
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + data.getMainImage(), icon);
        }
    }
}
