/*
 * Snaps the member-level RecyclerView to the item nearest its centre once a touch-started scroll
 * comes to rest. MemberLevelTouchListener sets activity.dataLoaded on touch, and the idle callback
 * here clears it. The callback then picks the level, scrolls to it with scrollToLevel, updates the
 * level view and shows that level's rate in tv_chance. A scroll that ends without a new touch,
 * such as the one scrollToLevel starts, does not snap again.
 */
package app.mine.callback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.activity.mine.MemberLevelActivity;

import app.helper.Point;

public class MemberLevelScrollListener extends RecyclerView.OnScrollListener {

    public final MemberLevelActivity activity;

    public MemberLevelScrollListener(MemberLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 停止滚动
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager llm = ((LinearLayoutManager) recyclerView.getLayoutManager());
            // 获取第一个可见view的位置
            int firstItemposition = llm.findFirstVisibleItemPosition();
            // 获取最后一个可见view的位置
            int lastItemposition = llm.findLastVisibleItemPosition();
            if (activity.dataLoaded) {
                activity.dataLoaded = false;
                // This is the middle of the visible range, so first 2 and last 6 give 2 + 4/2 = 4.
                int positionCurrent = firstItemposition + (lastItemposition - firstItemposition) / 2;
                activity.points.clear();
                // At position 0 the neighbour search is skipped and 0 is used as is.
                if (0 != positionCurrent) {
                    // 取离中心最近的item
                    for (int i = positionCurrent - 1; i < positionCurrent + 2; i++) {
                        View child = recyclerView.getLayoutManager().findViewByPosition(i);
                        if (child == null) {
                            continue;
                        }
                        int left = child.getLeft();
                        int right = left + child.getWidth();
                        int m4 = left + (right - left) / 2;
                        // Point x holds the adapter position and y the distance of the child's
                        // horizontal centre from activity.centerOffset. For example, left 300 and
                        // width 200 give a centre of 400, and with centerOffset 540 the distance
                        // is 140.
                        Point mCurPoint = new Point(i, Math.abs(activity.centerOffset - m4));
                        activity.points.add(mCurPoint);
                    }
                    Point bestPoint = activity.points.get(0);
                    for (int i = 0; i < activity.points.size(); i++) {
                        // Because the test is <=, a later candidate wins a tie.
                        if (activity.points.get(i).y <= bestPoint.y) {
                            bestPoint = activity.points.get(i);
                        }
                    }
                    positionCurrent = bestPoint.x;
                }
                // idle is cleared before scrollToLevel starts the snap scroll.
                activity.idle = false;
                MemberLevelActivity.scrollToLevel(activity, positionCurrent);
                activity.updateLevelView(positionCurrent);
                try {
                    if (activity.offsetTips != null && activity.offsetTips.size() > 0) {
                        // offsetTips is indexed one below the position. Any exception from the
                        // lookup, such as an index outside the list, is printed and tv_chance
                        // keeps its text.
                        activity.tv_chance.setText(activity.offsetTips.get(positionCurrent - 1).getRate() + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Each attached child is invalidated on every scroll step, so it redraws while the list
        // moves.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).invalidate();
        }
    }
}
