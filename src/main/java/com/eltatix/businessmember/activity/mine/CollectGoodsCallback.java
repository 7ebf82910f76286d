package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.mine.adpater.CollectGoodsAdapter;

/** The collected-goods list's selection listener: a row's checkbox syncs select-all and the remove button of this screen. */
public class CollectGoodsCallback implements CollectGoodsAdapter.SelectListener {
    public final MyCollectGoodActivity activity;

    public CollectGoodsCallback(MyCollectGoodActivity activity) { this.activity = activity; }
}
