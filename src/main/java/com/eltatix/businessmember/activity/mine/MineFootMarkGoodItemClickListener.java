package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.mine.adpater.MineFootMarkGoodMainAdapter;

/** The footprint goods list's item listener: a tapped record opens its product from this screen. */
public class MineFootMarkGoodItemClickListener implements MineFootMarkGoodMainAdapter.ItemClickListener {
    public final MineFootMarkActivity activity;

    public MineFootMarkGoodItemClickListener(MineFootMarkActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(String id) { }
}
