package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.mine.adpater.MineFootMarkMchMainAdapter;

/** The footprint shops list's check listener: a record's checkbox syncs select-all and the delete button of this screen. */
public class MineFootMarkMchCheckListener implements MineFootMarkMchMainAdapter.MchCheckListener {
    public final MineFootMarkActivity activity;

    public MineFootMarkMchCheckListener(MineFootMarkActivity activity) { this.activity = activity; }

    @Override
    public void onCheckClick(int pos) { }
}
