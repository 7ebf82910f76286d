/*
 * Cancel button of the logistics-template popup: closes the popup and restores full window
 * opacity, leaving any tapped template unapplied.
 */
package app.shop.callback;

import android.view.View;

import com.eltatix.businessmember.activity.shop.LooseOrderActivity;

/**
 * 订单页面物流模板弹窗取消按钮点击事件.
 */
public class LooseOrderCloseListener implements View.OnClickListener{
    public final LooseOrderActivity activity;

    public LooseOrderCloseListener(LooseOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LooseOrderActivity.dismissPopup(activity);
        activity.setWindowAlpha(activity,1F);
    }
}
