/*
 * Consumes every touch on the view while the isLoginApp flag is false, and lets touches through
 * unchanged once it is true.
 */
package app.mainhome.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;

import app.common.ClickThrottle;
import app.common.KvStore;

/**
 * Login guard touch event listener
 * 登录检查的触摸事件监听器
 */
public class PassiveLoginGuardTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public PassiveLoginGuardTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!KvStore.getBoolean("isLoginApp")) {
            // ACTION_UP is consumed but skipped, so login opens from the earlier events of a tap,
            // at most once per throttle window.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                return true;
            }
            if (ClickThrottle.isOver1000msSinceLast()) {
                activity.jumpActivity(LoginActivity.class, false);
            }
            return true;
        } else {
            return false;
        }
    }
}
