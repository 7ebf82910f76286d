package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.mine.adpater.MineOrderAdapter;

/** The order list's action listener: a tapped product thumbnail opens its order from this screen. */
public class MineOrderActivityActionListener implements MineOrderAdapter.OrderActionListener {
    public final MineOrderActivity this$0;

    public MineOrderActivityActionListener(MineOrderActivity activity) { this$0 = activity; }
}
