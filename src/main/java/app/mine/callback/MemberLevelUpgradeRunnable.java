/*
 * Moves the member-level picker on from its recorded state. scrollState 3 scrolls to level 4 and
 * scrollState 4 scrolls to level 5. Any other value scrolls nowhere, though idle is cleared in
 * every case.
 */
package app.mine.callback;

import com.eltatix.businessmember.activity.mine.MemberLevelActivity;

public class MemberLevelUpgradeRunnable implements Runnable {

    public final MemberLevelActivity activity;

    public MemberLevelUpgradeRunnable(MemberLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.idle = false;
        if (activity.scrollState == 3) {
            MemberLevelActivity.scrollToLevel(activity, 4);
        } else if (activity.scrollState == 4) {
            MemberLevelActivity.scrollToLevel(activity, 5);
        }
    }

}
