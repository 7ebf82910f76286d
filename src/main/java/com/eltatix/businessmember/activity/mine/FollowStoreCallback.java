package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.mine.adpater.FollwStoreAdapter;

/** The followed-stores list's selection listener: a row's checkbox syncs select-all and the unfollow button of this screen. */
public class FollowStoreCallback implements FollwStoreAdapter.SelectListener {
    public final FollwStoreActivity activity;

    public FollowStoreCallback(FollwStoreActivity activity) { this.activity = activity; }
}
