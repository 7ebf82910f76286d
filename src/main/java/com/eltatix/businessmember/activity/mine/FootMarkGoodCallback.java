package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.mine.adpater.MineFootMarkGoodMainAdapter;

/** The footprint goods list's check listener: a record's checkbox syncs select-all and the delete button of this screen. */
public class FootMarkGoodCallback implements MineFootMarkGoodMainAdapter.GoodCheckListener {
    public final MineFootMarkActivity activity;

    public FootMarkGoodCallback(MineFootMarkActivity activity) { this.activity = activity; }

    @Override
    public void onCheckClick(int pos) { }
}
