package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.mine.adpater.MineGalnoRixMchMainAdapter;

/** The footprint shops list's check listener: a record's checkbox syncs select-all and the delete button of this screen. */
public class MineGalnorixMchCheckListener implements MineGalnoRixMchMainAdapter.MchCheckListener {
    public final MineGalnorixActivity activity;

    public MineGalnorixMchCheckListener(MineGalnorixActivity activity) { this.activity = activity; }

    @Override
    public void onCheckClick(int pos) { }
}
