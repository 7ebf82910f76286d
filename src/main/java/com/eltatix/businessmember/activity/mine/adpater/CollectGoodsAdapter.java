/*
 * Shows the user's collected goods as swipeable rows and keeps each row's edit state on the beans
 * themselves. selectAll and setAllShow write the checked or show flag into every CollectGoodsModel
 * and then refresh the list. convert redraws the checkbox from those flags, and getCheckedGoods
 * reads the same flags back. convert also chooses what to show from product state and type: points
 * goods (type 5) get a points price, and other goods get a yuan price split into integer and
 * fraction parts. Collect and left-area taps go to the host as child clicks, and checkbox taps go
 * to CollectGoodsCheckListener.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.mine.click.CollectGoodsCheckListener;
import app.helper.StyledTextBuilder;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectGoodsAdapter extends BaseQuickAdapter {
    public SelectListener listener = null;

    public CollectGoodsAdapter(@Nullable List data) {
        super(R.layout.item_collect_good, data);
    }

    /**
     * Sets every item's checked flag, then redraws all rows. Each row's tick is only read from its
     * bean during convert, so without the refresh the screen would not change.
     */
    public void selectAll(boolean checked) {
        for (Object item : mData) {
            CollectGoodsModel goods = (CollectGoodsModel) item;
            goods.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of the items whose checked flag is set, in adapter order. With nothing
     * checked it returns an empty list, not null.
     */
    public List<CollectGoodsModel> getCheckedGoods() {
        List<CollectGoodsModel> goodsModels = new ArrayList<>();
        for (Object item : mData) {
            CollectGoodsModel goods = (CollectGoodsModel) item;
            if (goods.isChecked()) {
                goodsModels.add(goods);
            }
        }
        return goodsModels;
    }

    //显示全部编辑框
    public void setAllShow(boolean show){
        // Edit mode appears or disappears for every row at once because show is written to every
        // bean and the whole list is then notified.
        for (Object item :mData) {
            CollectGoodsModel goods = (CollectGoodsModel) item;
            goods.setShow(show);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,  Object _data) {
        CollectGoodsModel collectGoods = (CollectGoodsModel) _data;
        AppCompatTextView appCompatTextView = holder.getView(R.id.itemyipinTv);


        // In this library, setGone(id, true) makes the view visible. So ll_Effective shows only
        // for product state 1 and tv_invalid only for state 2, and any other state hides both.
        if (collectGoods.getProductState() == 1) {
            holder.setGone(R.id.ll_Effective, true);
        } else {
            holder.setGone(R.id.ll_Effective, false);
        }

        if (collectGoods.getProductState() == 2) {
            holder.setGone(R.id.tv_invalid, true);
        } else {
            holder.setGone(R.id.tv_invalid, false);
        }

        // Type 2 puts its old price into itemyipinTv and every other type puts its current price
        // there. Both paths add the ￥ prefix and turn strikethrough on before the spans are
        // applied.
        if (collectGoods.getProductType() == 2) {

            StyledTextBuilder styledTextBuilder = AppUtils.createStyledText("");
            String money = TextHelper.newBuilderOf("￥").append(AppUtils.formatDecimal(collectGoods.getOldPrice()).toString()).toString();
            styledTextBuilder.applySpans();
            styledTextBuilder.text = money;
            styledTextBuilder.strikethrough = true;
            styledTextBuilder.applySpans();
            appCompatTextView.setText(styledTextBuilder.spannable);
        } else {

            StyledTextBuilder styledTextBuilder = AppUtils.createStyledText("");
            String money = TextHelper.newBuilderOf("￥").append(AppUtils.formatDecimal(collectGoods.getPrice()).toString()).toString();
            styledTextBuilder.applySpans();
            styledTextBuilder.text = money;
            styledTextBuilder.strikethrough = true;
            styledTextBuilder.applySpans();
            appCompatTextView.setText(styledTextBuilder.spannable);
        }
        holder.setGone(R.id.itemorPriceTv, false);
        // Images load only when mContext is set. A relative image path gets the static host put in
        // front of it, the same way the other adapters handle photos.
        if (mContext != null) {
            if (AppUtils.isHttpUrl(collectGoods.getMainImage())) {
                AppUtils.loadRoundedImage(mContext,
                        collectGoods.getMainImage(),
                        (ImageView) holder.getView(R.id.itemGoodsImage), RoundedCornersTransformation.CornerType.ALL);
            } else {
                AppUtils.loadRoundedImage(mContext,
                        AppConfig.getInstance().staticUrl + collectGoods.getMainImage(),
                        (ImageView) holder.getView(R.id.itemGoodsImage), RoundedCornersTransformation.CornerType.ALL);
            }
        }

        AppCompatTextView textView = holder.getView(R.id.itemorPriceTv);
        // OR-ing in STRIKE_THRU_TEXT_FLAG adds the strike line to the original price and keeps the
        // paint flags that were already set.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Points goods show senptacket. Their price view shows the points value, formatted by
        // MoneyFormatter and enlarged 1.5 times. Their sold-count label gets the exchanged prefix.
        // Every other type hides senptacket, shows the split yuan price and uses the sold prefix.
        if (collectGoods.getProductType() == 5) {
            holder.setGone(R.id.senptacket, true);
            String moneyStr = AppUtils.formatDecimal(collectGoods.getPoints());
            String str = AppUtils.formatDecimal(collectGoods.getPoints()).toString();
            moneyStr = moneyStr.substring(0, str.indexOf("."));

            StyledTextBuilder styledTextBuilder = AppUtils.createStyledText(" ");
            String text = MoneyFormatter.format(String.valueOf(collectGoods.getPoints()));
            styledTextBuilder.applySpans();
            styledTextBuilder.text = text;
            styledTextBuilder.relativeSize = 1.5f;
            styledTextBuilder.applySpans();
            holder.setText(R.id.itemGoodsNameTv, collectGoods.getTitle())
                    .setText(R.id.itemPriceTv, styledTextBuilder.spannable)
                    .setText(R.id.itemorPriceTv, MoneyFormatter.format(String.valueOf(collectGoods.getOldPrice())));
            holder.setText(R.id.outQuantity, "已兑" + collectGoods.getOutQuantity());
        } else {
            // The formatted price is cut at its first dot to get the integer part. For a formatted
            // value such as 12.50 this gives 12, which is then shown enlarged with a trailing dot.
            String priceStr = AppUtils.formatDecimal(collectGoods.getPrice()).toString();
            String str = AppUtils.formatDecimal(collectGoods.getPrice()).toString();
            priceStr = priceStr.substring(0, str.indexOf("."));

            holder.setGone(R.id.senptacket, false);

            StyledTextBuilder styledTextBuilder = AppUtils.createStyledText("¥");
            String text = priceStr + ".";
            styledTextBuilder.applySpans();
            styledTextBuilder.text = text;
            styledTextBuilder.relativeSize = 1.5f;

            // Everything after the last dot is the fraction part, 50 in the 12.50 example. It is
            // applied after the enlarged integer part.
            String priceStrPoint = AppUtils.formatDecimal(collectGoods.getPrice()).toString();
            String strPoint = AppUtils.formatDecimal(collectGoods.getPrice()).toString();
            priceStrPoint = priceStrPoint.substring(strPoint.lastIndexOf(".") + 1);
            styledTextBuilder.applySpans();
            styledTextBuilder.text = priceStrPoint;
            styledTextBuilder.applySpans();


            holder.setText(R.id.itemGoodsNameTv, collectGoods.getTitle())
                    .setText(R.id.itemPriceTv, styledTextBuilder.spannable)
                    .setText(R.id.itemorPriceTv, AppUtils.formatDecimal(collectGoods.getOldPrice()));
            holder.setText(R.id.outQuantity, "已销售" + collectGoods.getOutQuantity());
        }

        SwipeMenuLayout slItem = holder.getView(R.id.swipe);
        slItem.n = false;
        slItem.p = false;
        slItem.q = true;

        AppCompatCheckBox checkBox = holder.getView(R.id.checkbox);
        LinearLayout checkBoxLayout = holder.getView(R.id.checkLayout);
        // The checkbox and its wrapper layout follow the bean's show flag together. The tick is
        // set again from the bean on every bind because rows are recycled.
        checkBox.setVisibility(collectGoods.isShow() ? View.VISIBLE : View.GONE);
        checkBoxLayout.setVisibility(collectGoods.isShow()?View.VISIBLE:View.GONE);
        checkBox.setChecked(collectGoods.isChecked());
        //checkBox的点击事件
        checkBoxLayout.setOnClickListener(new CollectGoodsCheckListener(this,holder,checkBox));

        // Taps on collect and leftLayout reach the host through the adapter's item-child click
        // listener, along with this row's position.
        holder.addOnClickListener(R.id.collect);
        holder.addOnClickListener(R.id.leftLayout);
    }

    public interface SelectListener{

    }
}
