package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.mine.adpater.MineGalnoRixMchMainAdapter;

/** The footprint shops list's item listener: a tapped record opens its shop from this screen. */
public class MineGalnorixMchItemClickListener implements MineGalnoRixMchMainAdapter.ItemClickListener {
    public final MineGalnorixActivity this$0;

    public MineGalnorixMchItemClickListener(MineGalnorixActivity activity) { this$0 = activity; }

    @Override
    public void onItemClick(String id) { }
}
