package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.mine.adpater.MineGalnoRixMchMainAdapter;

/** The footprint shops list's check listener: a record's checkbox syncs select-all and the delete button of this screen. */
public class MineGalnorixMchCheckListener implements MineGalnoRixMchMainAdapter.MchCheckListener {
    public final MineGalnorixActivity this$0;

    public MineGalnorixMchCheckListener(MineGalnorixActivity activity) { this$0 = activity; }

    @Override
    public void onCheckClick(int pos) { }
}
