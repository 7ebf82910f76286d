/*
 * Binds one product tile inside a shop row: its title, a price with an enlarged bold integer part,
 * an image_shop marker and the main image. The price is built as a styled span. The builder starts
 * from a prefix, then the integer part and the decimal part are each set as its text before an
 * apply() call, and the final spannable goes into the price view. Product type 2 gets a currency
 * sign and removes the marker, while type 5 gets a space prefix and shows it.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;

import app.helper.StyledTextBuilder;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.List;

public class BussionProductListAdapter extends BaseQuickAdapter<MachListBean.productsBean, BaseViewHolder> {

    /**
     * data may be null and is passed to the base adapter unchanged.
     */
    public BussionProductListAdapter(@Nullable List<MachListBean.productsBean> data) {
        super(R.layout.item_bussion_product, data);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder holder, MachListBean.productsBean item) {
        MachListBean.productsBean bean = item;
        holder.setText(R.id.name, "" + bean.getTitle());
        // Type 2 checks the MoneyFormatter output for a decimal point. If the text is 12.50, the
        // integer part 12 is enlarged and .50 follows; with no point, the whole formatted price is
        // enlarged.
        if (bean.getProductType() == 2) {

            if (MoneyFormatter.format(AppUtils.formatDecimal(bean.getPrice())).contains(".")) {

                // Integer part is enlarged and bold, the decimal part keeps the normal style
                String integerPart = AppUtils.formatDecimal(bean.getPrice()).toString()
                        .substring(0, AppUtils.formatDecimal(bean.getPrice()).toString().indexOf("."));
                StyledTextBuilder styledTextBuilder = AppUtils.newStyledText("¥ ");
                styledTextBuilder.apply();
                styledTextBuilder.text = integerPart;
                styledTextBuilder.proportion = 1.3f;
                styledTextBuilder.bold = true;
                // The decimal part is everything after the last point, with the point put back in
                // front.
                String decimalPart = TextHelper.newBuilderOf(".")
                        .append(MoneyFormatter.format(AppUtils.formatDecimal(bean.getPrice())).toString()
                        .substring(MoneyFormatter.format(AppUtils.formatDecimal(bean.getPrice()).toString()).lastIndexOf(".") + 1))
                        .toString();
                styledTextBuilder.apply();
                styledTextBuilder.text = decimalPart;
                styledTextBuilder.apply();
                holder.setText(R.id.goodsSellPriceTv, styledTextBuilder.spannable);
            } else {
                // Without a decimal point, the whole price is one enlarged bold run after the
                // currency sign.
                StyledTextBuilder styledTextBuilder = AppUtils.newStyledText("¥ ");
                String price = MoneyFormatter.format(AppUtils.formatDecimal(bean.getPrice()));
                styledTextBuilder.apply();
                styledTextBuilder.text = price;
                styledTextBuilder.proportion = 1.3f;
                styledTextBuilder.bold = true;
                styledTextBuilder.apply();
                holder.setText(R.id.goodsSellPriceTv, styledTextBuilder.spannable);
            }
            holder.setGone(R.id.image_shop, false);
        } else if (bean.getProductType() == 5) {
            // Type 5 splits formatDecimal's text without checking for a point, so that text must
            // contain one; otherwise indexOf gives -1 and substring throws
            // StringIndexOutOfBoundsException.
            String integerPart = AppUtils.formatDecimal(bean.getPrice()).toString()
                    .substring(0, AppUtils.formatDecimal(bean.getPrice()).toString().indexOf("."));
            StyledTextBuilder styledTextBuilder = AppUtils.newStyledText(" ");
            styledTextBuilder.apply();
            styledTextBuilder.text = integerPart;
            styledTextBuilder.proportion = 1.3f;
            styledTextBuilder.bold = true;
            String decimalPart = TextHelper.newBuilderOf(".")
                    .append(AppUtils.formatDecimal(bean.getPrice()).toString()
                    .substring(AppUtils.formatDecimal(bean.getPrice()).toString().lastIndexOf(".") + 1)).toString();
            styledTextBuilder.apply();
            styledTextBuilder.text = decimalPart;
            styledTextBuilder.apply();
            holder.setText(R.id.goodsSellPriceTv, styledTextBuilder.spannable);
            // The marker is shown for type 5, while type 2 removes it above.
            holder.setGone(R.id.image_shop, true);
        }

        AppCompatImageView iconView = holder.getView(R.id.icon);
        // Absolute URLs load as given, and relative paths are prefixed with the configured static
        // host.
        if (AppUtils.isAbsoluteUrl(bean.getMainImage())) {
            AppUtils.loadImage(mContext, bean.getMainImage(), iconView);
        } else {
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + bean.getMainImage(), iconView);
        }
    }

}
