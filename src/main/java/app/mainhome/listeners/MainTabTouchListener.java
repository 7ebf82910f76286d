/*
 * Reads the isLoginApp flag on every touch event and splits into a logged-out path and a logged-in
 * path, both using the same click throttle.
 */
package app.mainhome.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;

import app.common.ClickThrottle;
import app.common.KvStore;

/**
 * MainActivity touch listener: opens login when logged out, otherwise switches the pager to page 1
 * 
 * 主页面触摸监听器：未登录时跳转登录，已登录时切换到第 1 页
 */
public class MainTabTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public MainTabTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!KvStore.getBoolean("isLoginApp")) {
            // ACTION_UP is consumed without any action, so only the earlier events of a tap can
            // open login.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                return true;
            }
            if (ClickThrottle.isOver1000msSinceLast()) {
                activity.jumpActivity(LoginActivity.class, false);
            }
            return true;
        } else {
            // The throttle is shared, so a tap that just opened login or moved the pager blocks
            // the next one within its window. Returning false still lets the view process the
            // touch.
            if (ClickThrottle.isOver1000msSinceLast()) {
                activity.mViewPager.setCurrentItem(1);
            }
            return false;
        }
    }
}
