/*
 * Checks the stored isLoginApp flag on each touch. Logged-out touches are consumed and may open
 * login; logged-in touches move the pager, post an event and pass through.
 */
package app.mainhome.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;

import app.common.ClickThrottle;
import app.common.KvStore;
import app.message.param.FlagPairParam;
import app.util.AppUtils;

/**
 * MainActivity touch listener: opens login when logged out, otherwise switches to page 3 and posts an event
 * 主页面触摸监听器：未登录时跳转登录，已登录时切换到第 3 页并发送事件
 */
public class MineTabTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public MineTabTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!KvStore.getBoolean("isLoginApp")) {
            // ACTION_UP is consumed without action; the earlier events can open login, at most
            // once per throttle window.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                return true;
            }
            if (ClickThrottle.isOver1000msSinceLast()) {
                activity.jumpActivity(LoginActivity.class, false);
            }
            return true;
        } else {
            // This path has no throttle, so it runs for each event of a touch, DOWN, MOVE and UP
            // alike, posting one FlagPairParam each time.
            activity.mViewPager.setCurrentItem(3);
            AppUtils.postEvent(new FlagPairParam(true));
            return false;
        }
    }
}
