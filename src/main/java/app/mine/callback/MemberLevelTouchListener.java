/*
 * Arms the member-level snap. Any touch on the view sets activity.dataLoaded, which
 * MemberLevelScrollListener checks and clears when scrolling stops.
 */
package app.mine.callback;

import android.view.MotionEvent;
import android.view.View;

import com.eltatix.businessmember.activity.mine.MemberLevelActivity;

public class MemberLevelTouchListener implements View.OnTouchListener {

    public final MemberLevelActivity activity;

    public MemberLevelTouchListener(MemberLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.dataLoaded = true;
        // Returning false leaves the event unconsumed, so the list still scrolls normally.
        return false;
    }
}
