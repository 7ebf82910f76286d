package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.mine.adpater.MineGalnoRixMchMainAdapter;

/** The footprint shops list's item listener: a tapped record opens its shop from this screen. */
public class MineGalnorixMchItemClickListener implements MineGalnoRixMchMainAdapter.ItemClickListener {
    public final MineGalnorixActivity activity;

    public MineGalnorixMchItemClickListener(MineGalnorixActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(String id) { }
}
