package com.eltatix.businessmember.activity.shop;

import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopGroupAdapter;

/** The cart screen's product-selection listener; the check listeners refresh the screen's totals through it. */
public abstract class MineGoodShopSelectActions implements MineGoodShopGroupAdapter.OnProductSelectListener {
    public final MineGoodShopActivity activity;

    public MineGoodShopSelectActions(MineGoodShopActivity activity) {
        this.activity = activity;
    }
}
