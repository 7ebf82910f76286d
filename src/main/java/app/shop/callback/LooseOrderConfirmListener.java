/*
 * Confirm button of the logistics-template popup. Shows the chosen template name, reloads orders
 * filtered by that template id together with the activity's status and keyword, then closes the
 * popup and restores window opacity.
 */
package app.shop.callback;

import android.view.View;

import com.eltatix.businessmember.activity.shop.LooseOrderActivity;

import app.member.presenter2.MemberPresenter;

/**
 * 订单页面物流模板弹窗确定按钮点击事件.
 */
public class LooseOrderConfirmListener implements View.OnClickListener{
    public final LooseOrderActivity activity;

    public LooseOrderConfirmListener(LooseOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.tv_type.setText(activity.tempName);
        // Reset to page 1 before loading, so the filtered list starts from its first page.
        activity.pageIndex = 1;
        ((MemberPresenter)activity.getPresenter()).loadRoundPackOrders(activity.tempId, activity.orderStatus, activity.pageIndex, "", "", activity.searchKeyword);
        LooseOrderActivity.dismissPopup(activity);
        activity.setWindowAlpha(activity, 1.0f);
    }
}
