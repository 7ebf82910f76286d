package app.mainhome.listeners;

import android.view.View;

import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;

import app.common.ClickThrottle;
import app.common.KvStore;
import app.mainhome.presenter.MainPresenter;

/**
 * MainActivity specific click event listener with login guard
 * 主Activity专用点击监听器包含登录检查
 */
public class LoginGuardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoginGuardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Logged out: opens login at most once per throttle window. Logged in: loads the auto-pay
        // state on every click with no throttle, and the presenter must be a MainPresenter for the
        // cast to work.
        if (!KvStore.getBoolean("isLoginApp")) {
            if (ClickThrottle.isOver1000msSinceLast()) {
                activity.jumpActivity(LoginActivity.class, false);
            }
        } else {
            activity.getPresenter().loadAutoPayState();
        }
    }
}
