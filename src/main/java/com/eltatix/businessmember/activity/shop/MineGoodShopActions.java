package com.eltatix.businessmember.activity.shop;

import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopGroupAdapter;

/** The cart screen's shop-header listener; the cart's click listeners reach the screen through it. */
public abstract class MineGoodShopActions implements MineGoodShopGroupAdapter.OnHeaderSelectListener {
    public final MineGoodShopActivity activity;

    public MineGoodShopActions(MineGoodShopActivity activity) {
        this.activity = activity;
    }
}
