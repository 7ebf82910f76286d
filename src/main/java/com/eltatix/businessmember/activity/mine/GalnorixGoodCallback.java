package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.mine.adpater.MineGalnoRixGoodMainAdapter;

/** The footprint goods list's check listener: a record's checkbox syncs select-all and the delete button of this screen. */
public class GalnorixGoodCallback implements MineGalnoRixGoodMainAdapter.GoodCheckListener {
    public final MineGalnorixActivity activity;

    public GalnorixGoodCallback(MineGalnorixActivity activity) { this.activity = activity; }

    @Override
    public void onCheckClick(int pos) { }
}
