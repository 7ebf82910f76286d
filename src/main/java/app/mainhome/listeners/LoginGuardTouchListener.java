/*
 * Blocks touches on a view while the stored isLoginApp flag is false.
 */
package app.mainhome.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;

import app.common.ClickThrottle;
import app.common.KvStore;

/**
 * MainActivity specific touch event listener with login guard
 * 主Activity专用触摸监听器包含登录检查
 */
public class LoginGuardTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public LoginGuardTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!KvStore.getBoolean("isLoginApp")) {

            // When logged out, every event is consumed. ACTION_UP is skipped, so a tap can open
            // login only from its earlier events, and the throttle stops a repeat within its
            // window.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                return true;
            }
            if (ClickThrottle.isOver1000msSinceLast()) {
                activity.jumpActivity(LoginActivity.class, false);
            }
            return true;

        } else {
            // When logged in, returning false lets the view handle the touch normally.
            return false;
        }
    }

}
