/*
 * Restores the top-up screen's background alpha when its popup window is dismissed.
 */
package app.shop.callback;

import android.widget.PopupWindow;

import com.eltatix.businessmember.activity.shop.TopupimmeActivity;

/**
 * 充值popup关闭监听器
 */
public class TopupDismissListener implements PopupWindow.OnDismissListener {
    private final TopupimmeActivity activity;

    public TopupDismissListener(TopupimmeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // 1.0f is full opacity, so the background returns to normal once the popup closes.
        TopupimmeActivity.applyBackgroundAlpha(activity, activity, 1.0f);
    }
}
