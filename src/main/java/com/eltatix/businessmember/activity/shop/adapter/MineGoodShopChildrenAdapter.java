/*
 * Binds each valid cart product row inside one shop's nested list. Each row is drawn either as a
 * normal product or, outside edit mode, as a product that needs re-selection, and its price is
 * shown as a styled yen string. MineGoodShopGroupAdapter creates one instance per shop, copies its
 * editMode in before refreshing, and fills countChangeListener and deleteClickListener. Every row
 * listener is built from this adapter and the row's holder, so handlers reach these public fields
 * and the bound data through them.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;

import app.util.AppUtils;
import app.config.AppConfig;
import app.shop.cart.click.ChildClickListener;
import app.shop.cart.click.DecreaseCountListener;
import app.shop.cart.click.DeleteGoodsListener;
import app.shop.cart.click.IncreaseCountListener;
import app.shop.cart.click.ItemClickForwarder;
import app.shop.cart.click.MoveToFavoritesListener;
import app.shop.cart.click.ProductCheckListener;
import app.shop.cart.click.ProductCountEditListener;
import app.shop.cart.click.ProductDetailClickListener;
import app.helper.StyledTextBuilder;
import app.common.MoneyFormatter;

import java.util.List;

/**
 * Raw-typed adapter: convert casts every item to ShopCarBean.ShopsBean.ProductsBean, so a list
 * holding any other type fails with ClassCastException at bind time.
 */
public class MineGoodShopChildrenAdapter extends BaseQuickAdapter {

    //编辑状态
    public boolean editMode = false;

    //数量修改回调
    public OnCountChangeListener countChangeListener = null;

    /**
     * Filled by the group adapter with a SpecSelectListener; its one callback takes the child
     * position.
     */
    public OnDeleteClickListener deleteClickListener = null;

    public MineGoodShopChildrenAdapter(@Nullable List data) {
        // Uses item_good_shop_two, the same row layout as RemoveGoodShopChildrenAdapter, so every
        // bind must reset the parts that adapter changes.
        super(R.layout.item_good_shop_two, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object itemData) {
        ShopCarBean.ShopsBean.ProductsBean product = (ShopCarBean.ShopsBean.ProductsBean) itemData;
        // The other adapter shows the delist label and hides the quantity stepper, so both are
        // reset here on every bind; otherwise a recycled row could keep that state.
        helper.setGone(R.id.itemGoodsImage_delist, false);
        helper.setGone(R.id.ll_numOrder, true);
        // The SKU text is always set; whether skuView is visible is decided below.
        helper.setText(R.id.skuDes, "产品规格：" + product.getSkuDescribe());
        helper.setText(R.id.itemCountTvOrder, String.valueOf(product.getCount()));
        //选择按钮
        ImageView checkLayout = (ImageView) helper.getView(R.id.checkLayout);
        //判断重新选择状态
        if (product.isReSelection() && !editMode) {
            // A re-selection row outside edit mode shows the re-select prompt and hides the
            // effective area, the SKU and the red-packet banner. It also disables the checkbox
            // with the greyed drawable and greys the title. In edit mode this branch is skipped,
            // so the same row renders and can be checked like any other.
            helper.setGone(R.id.reSelectView, true);
            helper.setGone(R.id.ll_Effective, false);
            helper.setVisible(R.id.skuView, false);
            helper.setEnabled(R.id.checkLayout, false);
            checkLayout.setBackgroundResource(R.drawable.ic_check_enable_orange);
            helper.setTextColor(R.id.itemGoodsNameTv, Color.parseColor("#999999"));
            helper.setGone(R.id.packet_view, false);
        } else {
            //重新选择隐藏
            if (product.getSendRedCount() > 0) {
                helper.setGone(R.id.packet_view, true);
                // The red-packet count goes through AppUtils.formatPrice and then
                // MoneyFormatter.format before it is placed inside the "消费送…红包" text.
                String pakaget = AppUtils.formatPrice(product.getSendRedCount());
                helper.setText(R.id.sengPacketCount, "消费送" + MoneyFormatter.format(pakaget) + "红包");

            } else {
                helper.setGone(R.id.packet_view, false);
            }

            helper.setGone(R.id.reSelectView, false);
            helper.setGone(R.id.ll_Effective, true);

            if (TextUtils.isEmpty(product.getSkuDescribe())) {
                // setVisible(false) makes the view INVISIBLE rather than GONE, so an empty SKU
                // still keeps its space in the row.
                helper.setVisible(R.id.skuView, false);
            } else {
                helper.setVisible(R.id.skuView, true);
            }

            helper.setEnabled(R.id.checkLayout, true);
            // The drawable mirrors the bean's checked flag; ProductCheckListener, attached below,
            // receives the checkbox view so it can redraw it.
            if (product.isChecked()) {
                checkLayout.setBackgroundResource(R.drawable.ic_check_selected_orange);
            } else {
                checkLayout.setBackgroundResource(R.drawable.ic_check_normal_orange);
            }
            helper.setTextColor(R.id.itemGoodsNameTv, Color.parseColor("#333333"));
        }

        ImageView productImage = (ImageView) helper.getView(R.id.itemGoodsImage);
        // Appending "" turns a null title into the text "null" instead of passing null to setText.
        helper.setText(R.id.itemGoodsNameTv, product.getProductTitle() + "");
        helper.setTextColor(R.id.itemPriceTv, Color.parseColor("#FF4B25"));
        // Takes the digits before the first dot of the formatted price; for a formatted "12.50",
        // Integ is "12".
        String Integ = AppUtils.formatPrice(product.getPrice()).toString().substring(0, AppUtils.formatPrice(product.getPrice()).toString().indexOf("."));
        helper.setGone(R.id.senptacket, false);
        //数字格式化
        StyledTextBuilder builder = AppUtils.newStyledText("\u00A5");
        String integerPart = Integ + ".";
        // The first apply commits the "¥" segment the builder was created with. Each later apply
        // commits the text and proportion assigned just before it, so assigning and then applying
        // must stay in this order. The result is the segments "¥", "12." at 1.2 proportion, then
        // "50".
        builder.apply();
        builder.text = integerPart;
        builder.proportion = 1.2f;
        // Takes everything after the last dot: "12.50" gives "50".
        String decimal = AppUtils.formatPrice(product.getPrice()).toString().substring(AppUtils.formatPrice(product.getPrice()).toString().lastIndexOf(".") + 1);
        builder.apply();
        builder.text = decimal;
        builder.apply();
        //金额设置
        helper.setText(R.id.itemPriceTv, builder.spannable);

        // When AppUtils.isEmptyString(mainImage) is true the path is passed as is; otherwise
        // AppConfig's staticUrl is prepended.
        if (AppUtils.isEmptyString(product.getMainImage())) {
            AppUtils.loadImageUrl(mContext, product.getMainImage(), productImage);
        } else {
            AppUtils.loadImageUrl(mContext, AppConfig.getInstance().staticUrl + product.getMainImage(), productImage);
        }
        checkLayout.setOnClickListener(new ProductCheckListener(this, helper, checkLayout));
        //商品减
        TextView itemReduceTvOrder = (TextView) helper.getView(R.id.itemReduceTvOrder);
        TextView itemCountTvOrder = (TextView) helper.getView(R.id.itemCountTvOrder);
        TextView selectView = (TextView) helper.getView(R.id.selectView);
        TextView itemAddTvOrder = (TextView) helper.getView(R.id.itemAddTvOrder);
        LinearLayout skuLayout = (LinearLayout) helper.getView(R.id.skuView);
        LinearLayout leftLayout = (LinearLayout) helper.getView(R.id.leftLayout);
        // A fresh listener is created on every bind, so a recycled row never keeps a handler built
        // for an earlier item.
        leftLayout.setOnClickListener(new ProductDetailClickListener(this, helper));
        skuLayout.setOnClickListener(new ItemClickForwarder(this, helper));
        itemReduceTvOrder.setOnClickListener(new DecreaseCountListener(this, helper));
        itemAddTvOrder.setOnClickListener(new IncreaseCountListener(this, helper));
        selectView.setOnClickListener(new ChildClickListener(this, helper));
        // Unlike the other handlers, the count editor is given the product bean itself rather than
        // the holder.
        itemCountTvOrder.setOnClickListener(new ProductCountEditListener(this, product));
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) helper.getView(R.id.swipe);
        //配置侧滑菜单
        swipeMenuLayout.n = false;
        // These three flags are set to the same values as in RemoveGoodShopChildrenAdapter.
        swipeMenuLayout.p = false;
        swipeMenuLayout.q = true;
        LinearLayout collectView = (LinearLayout) helper.getView(R.id.collect);
        LinearLayout deleteView = (LinearLayout) helper.getView(R.id.delete);
        // Swipe menu actions: collect goes to MoveToFavoritesListener and delete goes to
        // DeleteGoodsListener.
        collectView.setOnClickListener(new MoveToFavoritesListener(this, helper));
        deleteView.setOnClickListener(new DeleteGoodsListener(this, helper));
    }

    /**
     * 数量修改回调
     */
    public interface OnCountChangeListener {
    }

    /**
     * 商品删除按钮回调
     */
    public interface OnDeleteClickListener {
        /**
         * Implemented by SpecSelectListener, which the group adapter assigns in its convert.
         */
        void showSpecDialog(int childPos);
    }

}
