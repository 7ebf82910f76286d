/*
 * Implements PopupWindow.OnDismissListener with no action on dismiss and no retained state, so the
 * popup closing triggers nothing here.
 */
package app.mine.callback;

import android.widget.PopupWindow;

import com.eltatix.businessmember.activity.mine.MineOrderActivity;

/**
 * Popup window dismiss listener for MineOrderActivity.
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {
    
    public PopupDismissListener(MineOrderActivity mineOrderActivity) {
    }

    @Override
    public void onDismiss() {
    }
}
