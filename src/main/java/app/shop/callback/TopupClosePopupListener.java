/*
 * Closes the top-up popup window when the bound view is clicked.
 */
package app.shop.callback;

import android.view.View;

import com.eltatix.businessmember.activity.shop.TopupimmeActivity;

/**
 * 关闭充值popup监听器
 */
public class TopupClosePopupListener implements View.OnClickListener {
    private final TopupimmeActivity activity;

    public TopupClosePopupListener(TopupimmeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Because of the null and isShowing checks, a click before the popup exists, or after it
        // closes, does nothing.
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }
}
