/*
 * Binds one sku card for each item of a three-column grid. It casts each item to
 * EquityCenterDetailBean.EquitySkusBean, shows the select marker on the sku whose show flag is
 * set, and builds a styled points line. It then prints the face value and an optional tag, and
 * applies one of five colour schemes chosen by the sku's background code. Each card's layout gets
 * a new EquityChildClickListener built from this adapter, the bean and the holder. The parent
 * EquityCenterDetailChildrenAdapter assigns clickListener after construction.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;
import com.eltatix.mobile.component.textview.DividerView;

import app.common.MoneyFormatter;
import app.helper.StyledTextBuilder;
import app.index.listener.EquityChildClickListener;
import app.kit.common.base.core.support.helper.TextSupport;

import java.util.List;

public class EquityCenterChildrenItemAdapter extends BaseQuickAdapter {

    /**
     * Written only inside convert, so it holds the position of the most recently bound row whose
     * isIsShow is true; it starts at 0 and ignores rows not yet bound.
     */
    public int selectedPosition = 0;//选中的position

    /**
     * The parent adapter assigns this after construction (an EquityDetailPositionCallback carrying
     * the group position), so it is null until then; the interface declares no methods.
     */
    public OnChildClickListener clickListener;

    public EquityCenterChildrenItemAdapter(@Nullable List data) {
        super(R.layout.item_equity_center_children_item, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // The list is untyped, so every item must be an EquitySkusBean or this cast throws
        // ClassCastException.
        EquityCenterDetailBean.EquitySkusBean bean = (EquityCenterDetailBean.EquitySkusBean) item;
        if (bean.isIsShow()) {
            // BaseViewHolder.setGone with true makes the marker VISIBLE and with false makes it
            // GONE, so an unselected card takes no space for it.
            selectedPosition = helper.getAdapterPosition();
            helper.setGone(R.id.layout_select, true);
        } else {
            helper.setGone(R.id.layout_select, false);
        }
        DividerView dividerView = helper.getView(R.id.line);
        helper.setText(R.id.typeName, bean.getShortName());
        StyledTextBuilder builder = TextSupport.newStyledTextBuilder("");
        String points = MoneyFormatter.format(TextSupport.valueToString(bean.getPoints()));
        // the points are shown twice the size of the following text
        builder.apply();
        builder.text = points;
        builder.proportion = 2.0F;
        builder.apply();
        builder.text = "红包";
        builder.apply();
        helper.setText(R.id.packettv, builder.spannable);
        // The par value goes through String.valueOf before MoneyFormatter, then gets a fixed label
        // and currency sign in front.
        helper.setText(R.id.faceValue, "面值￥" + MoneyFormatter.format(String.valueOf(bean.getParValue())));

        // setVisible uses INVISIBLE rather than GONE, so a card without a mark keeps the tag's
        // space and the cards stay aligned.
        if (TextUtils.isEmpty(bean.getSkuMark())) {
            helper.setVisible(R.id.tag, false);
        } else {
            helper.setVisible(R.id.tag, true);
        }
        // The text is set in both branches, so a recycled holder drops the previous sku's mark.
        helper.setText(R.id.tag, bean.getSkuMark());

        // Codes 1 to 5 each set the card drawable, the name and tag colours, the tag drawable and
        // the divider colour; any other code sets nothing, so a recycled holder keeps its old
        // scheme.
        if (bean.getBackground() == 1) {
            helper.setBackgroundRes(R.id.layout, R.drawable.equity_1);
            helper.setTextColor(R.id.typeName, Color.parseColor("#BB7319"));
            helper.setTextColor(R.id.tag, Color.parseColor("#BD7822"));
            helper.setBackgroundRes(R.id.tag, R.drawable.equity_1_1);
            dividerView.setBgColor(Color.parseColor("#FED88E"));

        } else if (bean.getBackground() == 2) {
            helper.setBackgroundRes(R.id.layout, R.drawable.equity_2);
            helper.setTextColor(R.id.typeName, Color.parseColor("#A7695F"));
            helper.setTextColor(R.id.tag, Color.parseColor("#A7695F"));
            helper.setBackgroundRes(R.id.tag, R.drawable.equity_2_1);
            dividerView.setBgColor(Color.parseColor("#DE9F6B"));
        } else if (bean.getBackground() == 3) {
            helper.setBackgroundRes(R.id.layout, R.drawable.equity_3);
            helper.setTextColor(R.id.typeName, Color.parseColor("#D75069"));
            helper.setTextColor(R.id.tag, Color.parseColor("#D75069"));
            helper.setBackgroundRes(R.id.tag, R.drawable.equity_3_1);
            dividerView.setBgColor(Color.parseColor("#FD91A5"));

        } else if (bean.getBackground() == 4) {
            helper.setBackgroundRes(R.id.layout, R.drawable.equity_4);
            helper.setTextColor(R.id.typeName, Color.parseColor("#B39E61"));
            helper.setTextColor(R.id.tag, Color.parseColor("#B39E61"));
            helper.setBackgroundRes(R.id.tag, R.drawable.equity_4_1);
            dividerView.setBgColor(Color.parseColor("#BAA66B"));

        } else if (bean.getBackground() == 5) {
            helper.setBackgroundRes(R.id.layout, R.drawable.equity_5);
            helper.setTextColor(R.id.typeName, Color.parseColor("#8E9296"));
            helper.setTextColor(R.id.tag, Color.parseColor("#8C9FA8"));
            helper.setBackgroundRes(R.id.tag, R.drawable.equity_5_1);
            dividerView.setBgColor(Color.parseColor("#8E9296"));

        }


        LinearLayout layout = helper.getView(R.id.layout);
        // A new listener is created on every bind and replaces the one from the holder's previous
        // item.
        layout.setOnClickListener(new EquityChildClickListener(this, bean, helper));
    }

    public interface OnChildClickListener {
    }
}
