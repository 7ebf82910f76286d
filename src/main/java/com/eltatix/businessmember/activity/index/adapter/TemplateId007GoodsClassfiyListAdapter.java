/*
 * Binds the product beans of a channel classification into item_id007_goods_classfiy tiles: the
 * title, a price styled by product type, a badge shown only for recommended products, and the main
 * image. convert casts each entry to ProductsBeanX, so the data list must hold only that type.
 * Image paths that are not full URLs are resolved against the configured static address before
 * loading.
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

import app.util.AppUtils;

import java.util.List;

public class TemplateId007GoodsClassfiyListAdapter  extends BaseQuickAdapter {


    public TemplateId007GoodsClassfiyListAdapter(@Nullable List data) {
        super(R.layout.item_id007_goods_classfiy, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object itemData) {
        MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX item = (MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX) itemData;


        helper.setText(R.id.name, "" +item.getTitle());

        // Type 2 shows a yen prefix and removes image_shop, and type 5 uses a blank prefix and
        // shows it. Other types leave the price view and image_shop as the recycled row had them.
        if(item.getProductType()==2){
            // The whole part is the text before the first dot. The decimals are the text after the
            // last dot with a dot put back, so formatted 8.90 gives 8 and .90. A formatted value
            // with no dot makes substring throw.
            String price = AppUtils.formatDecimal(item.getPrice()).toString().substring(0, AppUtils.formatDecimal(item.getPrice()).toString().indexOf("."));

            StyledTextBuilder priceBuilder = AppUtils.spanBuilder("¥ ");
            // The prefix is applied before proportion 1.3 and bold are set. The decimals are
            // applied afterwards without those fields being reset.
            priceBuilder.applySpan();
            priceBuilder.text = price;
            priceBuilder.proportion = 1.3f;
            priceBuilder.isBold = true;
            String decimals = new StringBuilder(".").append(AppUtils.formatDecimal(item.getPrice()).toString().substring(AppUtils.formatDecimal(item.getPrice()).toString().lastIndexOf(".") +1)).toString();
            priceBuilder.applySpan();
            priceBuilder.text = decimals;
            priceBuilder.applySpan();
            helper.setText(R.id.goodsSellPriceTv, priceBuilder.spannable);
            helper.setGone(R.id.image_shop, false);

        }else if(item.getProductType()==5){
            String price = AppUtils.formatDecimal(item.getPrice()).toString().substring(0, AppUtils.formatDecimal(item.getPrice()).toString().indexOf("."));

            StyledTextBuilder priceBuilder = AppUtils.spanBuilder(" ");
            priceBuilder.applySpan();
            priceBuilder.text = price;
            priceBuilder.proportion = 1.3f;
            priceBuilder.isBold = true;
            String decimals = new StringBuilder(".").append(AppUtils.formatDecimal(item.getPrice()).toString().substring(AppUtils.formatDecimal(item.getPrice()).toString().lastIndexOf(".")+1)).toString();
            priceBuilder.applySpan();
            priceBuilder.text = decimals;
            priceBuilder.applySpan();
            helper.setText(R.id.goodsSellPriceTv, priceBuilder.spannable);
            helper.setGone(R.id.image_shop, true);

        }

        // Recommended products show sortIcon. All others have it removed, so a recycled row does
        // not keep the badge.
        if(item.isIsRecomment()){
            helper.setGone(R.id.sortIcon, true);
        }else{
            helper.setGone(R.id.sortIcon, false);
        }



        AppCompatImageView appCompatImageView =helper.getView(R.id.icon);
        // 相对路径需拼接资源地址
        if (AppUtils.isFullUrl(item.getMainImage())) {
            AppUtils.loadImage(mContext, item.getMainImage(),appCompatImageView);
        } else {
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + item.getMainImage(),appCompatImageView);

        }

    }
}
