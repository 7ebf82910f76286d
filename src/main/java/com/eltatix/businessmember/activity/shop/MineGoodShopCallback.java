package com.eltatix.businessmember.activity.shop;

import com.eltatix.businessmember.activity.shop.adapter.RemoveGoodShopChildrenAdapter;

/** The cart screen's listener on its invalid-goods list; this$0 is the cart screen. */
public class MineGoodShopCallback implements RemoveGoodShopChildrenAdapter.OnDeleteClickListener {
    public final MineGoodShopActivity this$0;

    public MineGoodShopCallback(MineGoodShopActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onDeleteClick(java.util.List<com.eltatix.businessmember.activity.shop.bean.ShopCarBean.FailureProductsBean> datas) {
    }
}
