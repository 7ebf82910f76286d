/*
 * Binds browsing-history goods (MineFootMarkGoodBean.RecordsBean) onto item_foot_mark_good rows.
 * Each row has a title, a price line, a thumbnail and an edit-mode checkbox. Points goods (product
 * type 5) show senptacket and their points value; other goods show a yuan price split into integer
 * and fraction parts, sized at 1.2. The checkbox's visibility and tick come from each bean's show
 * and checked flags, and taps on the checkbox area go to FootMarkGoodCheckListener with this
 * adapter, the holder and the checkbox.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkGoodBean;

import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.mine.click.FootMarkGoodCheckListener;
import app.helper.StyledTextBuilder;
import app.util.AppUtils;

import java.util.List;

public class FootMarkGoodAdapter extends BaseQuickAdapter {

    public FootMarkGoodAdapter.SelectListener listener = null;

    public FootMarkGoodAdapter(@Nullable List data) {
        super(R.layout.item_foot_mark_good, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,  Object _data) {
        MineFootMarkGoodBean.RecordsBean footMarkGoodBean = (MineFootMarkGoodBean.RecordsBean) _data;
        ImageView appCompatImageView = holder.getView(R.id.itemGoodsImage);
        // Appending an empty string turns a null title into the text null instead of passing null
        // to setText.
        holder.setText(R.id.itemGoodsNameTv, footMarkGoodBean.getTite() + "");


        // Points goods show senptacket and the points value formatted by MoneyFormatter. All other
        // types hide senptacket and show the split yuan price.
        if (footMarkGoodBean.getProductType() == 5) {
            holder.setGone(R.id.senptacket, true);

            StyledTextBuilder styledTextBuilder = AppUtils.createStyledText(" ");
            String text = MoneyFormatter.format(String.valueOf(footMarkGoodBean.getPoints()));
            styledTextBuilder.applySpans();
            styledTextBuilder.text = text;
            styledTextBuilder.relativeSize = 1.2f;
            styledTextBuilder.applySpans();

            holder.setText(R.id.itemPriceTv, styledTextBuilder.spannable);


        } else {
            // The integer part is the text before the first dot of the formatted price: 12 for a
            // formatted 12.50. It is shown with a trailing dot.
            String str = AppUtils.formatDecimal(footMarkGoodBean.getPrice()).toString();
            str = str.substring(0, AppUtils.formatDecimal(footMarkGoodBean.getPrice()).toString().indexOf("."));
            holder.setGone(R.id.senptacket, false);

            StyledTextBuilder styledTextBuilder = AppUtils.createStyledText("¥");
            String text = str + ".";
            styledTextBuilder.applySpans();
            styledTextBuilder.text = text;
            styledTextBuilder.relativeSize = 1.2f;

            // The text after the last dot, 50 in the 12.50 example, becomes the fraction part
            // placed after the integer part.
            String priceStrPoint = AppUtils.formatDecimal(footMarkGoodBean.getPrice()).toString();
            String strPoint = AppUtils.formatDecimal(footMarkGoodBean.getPrice()).toString();
            priceStrPoint = priceStrPoint.substring(strPoint.lastIndexOf(".") + 1);
            styledTextBuilder.applySpans();
            styledTextBuilder.text = priceStrPoint;
            styledTextBuilder.applySpans();
            holder.setText(R.id.itemPriceTv, styledTextBuilder.spannable);
        }

        // An http image URL is used as it is. Any other path gets the static host put in front
        // before the thumbnail loads.
        if (AppUtils.isHttpUrl(footMarkGoodBean.getImg())) {
            AppUtils.loadThumbnail(mContext,
                    footMarkGoodBean.getImg(),
                    appCompatImageView);
        } else {
            AppUtils.loadThumbnail(mContext,
                    AppConfig.getInstance().staticUrl + footMarkGoodBean.getImg(),
                    appCompatImageView);
        }

        AppCompatCheckBox checkBox = holder.getView(R.id.checkbox);
        LinearLayout checkBoxLayout = holder.getView(R.id.checkLayout);
        // Both checkbox views follow the bean's show flag. The tick is set again from the bean
        // because rows are recycled.
        checkBox.setVisibility(footMarkGoodBean.isShow() ? View.VISIBLE : View.GONE);
        checkBoxLayout.setVisibility(footMarkGoodBean.isShow() ? View.VISIBLE : View.GONE);
        checkBox.setChecked(footMarkGoodBean.isChecked());
        //checkBox的点击事件
        checkBoxLayout.setOnClickListener(new FootMarkGoodCheckListener(this,holder,checkBox));

    }

    public interface SelectListener {

    }
}
