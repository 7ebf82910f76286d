/*
 * Resets the member-level picker by recording scrollState 4 and scrolling to level 4.
 * MemberLevelUpgradeRunnable reads that state to choose its next target.
 */
package app.mine.callback;

import com.eltatix.businessmember.activity.mine.MemberLevelActivity;

/**
 * 重置
 */
public class MemberLevelResetRunnable implements Runnable {

    public final MemberLevelActivity activity;

    public MemberLevelResetRunnable(MemberLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollState = 4;
        MemberLevelActivity.scrollToLevel(activity, 4);
    }

}
