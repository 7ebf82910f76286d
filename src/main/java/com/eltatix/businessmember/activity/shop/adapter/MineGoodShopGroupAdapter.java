/*
 * Renders the cart's valid products grouped by shop. Each shop row has a header checkbox and a
 * merchant icon, and hosts a nested RecyclerView driven by a fresh MineGoodShopChildrenAdapter.
 * Checked state lives on the shop and product beans in mData. checkAll, syncCheckedState and
 * setAllShow change those beans and then refresh the list. getTotalPrice, getRedPacketTotal and
 * getCheckedProducts read the beans back and count only products that are checked and not flagged
 * for re-selection. editMode is copied into each child adapter at bind time, so the list must be
 * refreshed after it changes.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;

import app.util.AppUtils;
import app.shop.cart.click.GroupCheckListener;
import app.shop.cart.click.GroupChildBinder;
import app.shop.cart.click.MerchantClickListener;
import app.shop.cart.click.SpecSelectListener;
import app.common.MoneyFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MineGoodShopGroupAdapter extends BaseQuickAdapter<ShopCarBean.ShopsBean, BaseViewHolder> {

    /**
     * Copied into every child adapter in convert; checkAll also reads it to decide whether
     * re-selection products follow the select-all flag.
     */
    public boolean editMode = false;

    public List<ShopCarBean.ShopsBean.ProductsBean> products = new ArrayList<>();

    //子数据选中回调
    public OnProductSelectListener selectListener = null;

    //头部选择回调
    public OnHeaderSelectListener headerSelectListener = null;

    /**
     * Accepts a raw List; the items are expected to be ShopCarBean.ShopsBean.
     */
    public MineGoodShopGroupAdapter(@Nullable List data) {
        super(R.layout.item_good_shop, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopCarBean.ShopsBean shopData) {
        ImageView mcCheckboxView = (ImageView) helper.getView(R.id.parentCheckboxView);
        RelativeLayout checkLayout = (RelativeLayout) helper.getView(R.id.checkLayout);
        ImageView shopimage = (ImageView) helper.getView(R.id.mchTypeImage);
        helper.setText(R.id.tv_title, shopData.getMchName());
        //全选状态

        if (shopData.isSelectAll()) {
            // The header checkbox is enabled only when isSelectAll holds. Otherwise it is disabled
            // and shows the greyed drawable whatever isChecked says.
            helper.setEnabled(R.id.parentCheckboxView, true);
            if (shopData.isChecked()) {
                mcCheckboxView.setBackgroundResource(R.drawable.ic_check_selected_orange);
            } else {
                mcCheckboxView.setBackgroundResource(R.drawable.ic_check_normal_orange);
            }
        } else {
            helper.setEnabled(R.id.parentCheckboxView, false);
            mcCheckboxView.setBackgroundResource(R.drawable.ic_check_enable_orange);
        }

        // Merchant type 0 shows the shop_mch icon with the arrow, type 2 shows self_icon without
        // the arrow, and any other value hides the icon and shows the arrow.
        if (shopData.getMchCollectionType() == 0) {
            helper.setGone(R.id.mchTypeImage, true);
            helper.setGone(R.id.arrows, true);
            AppUtils.loadResImage(mContext, R.drawable.shop_mch, shopimage);
        } else if (shopData.getMchCollectionType() == 2) {
            helper.setGone(R.id.mchTypeImage, true);
            helper.setGone(R.id.arrows, false);
            AppUtils.loadResImage(mContext, R.drawable.self_icon, shopimage);
        } else {
            helper.setGone(R.id.arrows, true);
            helper.setGone(R.id.mchTypeImage, false);
        }
        RecyclerView mRecyclerView = helper.getView(R.id.goodFootList);
        // A new layout manager and child adapter are built on every bind. All child state
        // therefore comes from shopData.getProducts() and never from an earlier adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MineGoodShopChildrenAdapter mRecyclerViewAdapter = new MineGoodShopChildrenAdapter(shopData.getProducts());
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        // editMode is assigned before notifyDataSetChanged so the child rows bind with the current
        // mode.
        mRecyclerViewAdapter.editMode = editMode;
        mRecyclerViewAdapter.notifyDataSetChanged();
        // The header checkbox listener receives the child adapter so it can act on this shop's
        // product rows.
        mcCheckboxView.setOnClickListener(new GroupCheckListener(this, helper, mcCheckboxView, mRecyclerViewAdapter));
        //数量修改
        mRecyclerViewAdapter.countChangeListener = new GroupChildBinder(this, mRecyclerViewAdapter, shopData, mcCheckboxView, helper);
        //删除商品
        mRecyclerViewAdapter.deleteClickListener = new SpecSelectListener(this, helper);
        checkLayout.setOnClickListener(new MerchantClickListener(this, shopData, helper));
    }

    /**
     * 商品数据选中回调
     */
    public interface OnProductSelectListener {
        /**
         * Receives a list of product beans.
         */
        void onProductSelect(List<ShopCarBean.ShopsBean.ProductsBean> datas);
    }

    /**
     * 头部组件选中回调
     */
    public interface OnHeaderSelectListener {
        /**
         * Receives the shop bean, the new selection state and a cart id.
         */
        void onHeaderSelect(ShopCarBean.ShopsBean datas, boolean selectStatus, int cartId);
    }

    //计算价格
    public String getTotalPrice() {
        // 价格
        double totalPrice = 0;
        // Walks every product of every shop and adds price × count through addPrecise, but only
        // for products that are checked and not flagged for re-selection. The multiplication
        // itself is still plain double arithmetic.
        for (ShopCarBean.ShopsBean shopsBean : mData) {
            for (ShopCarBean.ShopsBean.ProductsBean productsBean : shopsBean.getProducts()) {
                if (productsBean.isChecked()) {
                    if (!productsBean.isReSelection()) {
                        totalPrice = addPrecise(totalPrice, productsBean.getPrice() * productsBean.getCount());
                    }
                }
            }
        }
        // An empty cart or no checked products gives formatPrice(0).
        return AppUtils.formatPrice(totalPrice);
    }

    //红包数据
    public String getRedPacketTotal() {
        double redPacket = 0;
        for (ShopCarBean.ShopsBean shopsBean : mData) {
            for (ShopCarBean.ShopsBean.ProductsBean productsBean : shopsBean.getProducts()) {
                if (productsBean.isChecked()) {
                    if (!productsBean.isReSelection()) {
                        // Adds sendRedCount once per product, without multiplying it by count,
                        // under the same checked and non-re-selection filter as the price total.
                        redPacket = addPrecise(redPacket, productsBean.getSendRedCount());
                    }
                }
            }
        }
        return MoneyFormatter.formatDisplay(AppUtils.formatPrice(redPacket));

    }

    //Float计算的精准
    public final double addPrecise(double f1, double f2) {
        // Double.toString gives the shortest decimal form, so BigDecimal adds 0.1 and 0.2 as 0.3
        // instead of 0.30000000000000004. The sum is then converted back to a double.
        BigDecimal b1 = new BigDecimal(Double.toString(f1));
        BigDecimal b2 = new BigDecimal(Double.toString(f2));
        return b1.add(b2).doubleValue();
    }

    public void syncCheckedState(List<ShopCarBean.ShopsBean.ProductsBean> selectedProducts) {
        // Every product in every shop is compared with every selected product. The match is by
        // cartId, or by product id when the selected product's cartId is -1, and the matching
        // product copies its checked flag. Duplicate matches are applied in list order, so the
        // last one wins. The refresh then runs synchronously.
        for (int i = 0; i < mData.size(); i++) {
            for (ShopCarBean.ShopsBean.ProductsBean selectedProduct : selectedProducts) {
                for (int j = 0; j < mData.get(i).getProducts().size(); j++) {
                    if (selectedProduct.getCartId() != -1) {
                        if (selectedProduct.getCartId() == mData.get(i).getProducts().get(j).getCartId()) {
                            mData.get(i).getProducts().get(j).setChecked(selectedProduct.isChecked());
                        }
                    } else {
                        if (selectedProduct.getProdcutId() == mData.get(i).getProducts().get(j).getProdcutId()) {
                            mData.get(i).getProducts().get(j).setChecked(selectedProduct.isChecked());
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 全选和取消全选
     */
    public void checkAll(boolean bl) {
        // Sets each shop's checked flag and every product's flag. The exception is a re-selection
        // product outside edit mode, which keeps its current state.
        for (ShopCarBean.ShopsBean shopData : mData) {
            //选中
            shopData.setChecked(bl);
            //同步重新选择数据
            for (ShopCarBean.ShopsBean.ProductsBean productsBean : shopData.getProducts()) {
                if (productsBean.isReSelection() && !editMode) {
                } else {
                    productsBean.setChecked(bl);
                }

            }
        }
        // new Handler() binds to the calling thread's Looper, so these calls must come from a
        // Looper thread such as the main thread. The refresh runs after the current message, for
        // example after the click handler that called this returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取选中的商品列表信息
     */
    public List<ShopCarBean.ShopsBean.ProductsBean> getCheckedProducts() {
        //准备订单数据
        List<ShopCarBean.ShopsBean.ProductsBean> cartInfoModels = new ArrayList<>();
        // Builds a new list on each call holding the same bean references, in shop then product
        // order. It uses the same filter as the totals and is empty when nothing qualifies.
        for (ShopCarBean.ShopsBean shopData : mData) {
            for (int i = 0; i < shopData.getProducts().size(); i++) {
                ShopCarBean.ShopsBean.ProductsBean model = shopData.getProducts().get(i);
                //选中且不是失效数据
                if (model.isChecked() &&
                        !model.isReSelection()) {
                    cartInfoModels.add(model);
                }
            }
        }
        return cartInfoModels;
    }

    /**
     * Sets the show flag on every product of every shop, then posts a refresh in the same way as
     * checkAll.
     */
    public void setAllShow(boolean bl) {
        for (ShopCarBean.ShopsBean shopsBean : mData) {
            for (ShopCarBean.ShopsBean.ProductsBean productsBean : shopsBean.getProducts()) {
                productsBean.setShow(bl);
            }
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }
}
