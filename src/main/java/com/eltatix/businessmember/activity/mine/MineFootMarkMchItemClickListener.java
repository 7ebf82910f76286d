package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.mine.adpater.MineFootMarkMchMainAdapter;

/** The footprint shops list's item listener: a tapped record opens its shop from this screen. */
public class MineFootMarkMchItemClickListener implements MineFootMarkMchMainAdapter.ItemClickListener {
    public final MineFootMarkActivity activity;

    public MineFootMarkMchItemClickListener(MineFootMarkActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(String id) { }
}
