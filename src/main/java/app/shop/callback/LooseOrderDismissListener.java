/*
 * Runs whenever the logistics-template popup is dismissed and repeats the close steps:
 * dismissPopup, then window alpha back to 1.
 */
package app.shop.callback;

import android.widget.PopupWindow;

import com.eltatix.businessmember.activity.shop.LooseOrderActivity;

/**
 * 订单页面-物流模板弹窗关闭回调.
 */
public class LooseOrderDismissListener implements PopupWindow.OnDismissListener{
    public final LooseOrderActivity activity;

    public LooseOrderDismissListener(LooseOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        LooseOrderActivity.dismissPopup(activity);
        activity.setWindowAlpha(activity, 1.0f);
    }
}
