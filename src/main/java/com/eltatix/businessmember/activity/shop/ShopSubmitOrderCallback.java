package com.eltatix.businessmember.activity.shop;

import com.eltatix.businessmember.activity.shop.adapter.SubmitGoodShopAdapter;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;

import java.util.List;

/** The order-confirmation screen's shop-row listener: a tap on a shop row or its goods hands over that shop's goods. */
public abstract class ShopSubmitOrderCallback implements SubmitGoodShopAdapter.ShopListener {
    public abstract void onShopItemClick(int position, List<ConfirmOrderBean.ShopsBean.SettleProductsBean> products);
}
