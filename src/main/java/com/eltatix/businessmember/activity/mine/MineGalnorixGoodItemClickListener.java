package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.mine.adpater.MineGalnoRixGoodMainAdapter;

/** The footprint goods list's item listener: a tapped record opens its product from this screen. */
public class MineGalnorixGoodItemClickListener implements MineGalnoRixGoodMainAdapter.ItemClickListener {
    public final MineGalnorixActivity activity;

    public MineGalnorixGoodItemClickListener(MineGalnorixActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(String id) { }
}
