/*
 * Payment-password pad callback for order submission: a() and c() close payPassDialog, and b()
 * hands the entered password to SubmitOrderActivity.submitOrderWithPassword without closing the
 * dialog.
 */
package app.shop.callback;

import com.eltatix.businessmember.activity.shop.SubmitOrderActivity;
import com.lzj.pass.dialog.PayPassView;

/**
 * 提交订单支付密码输入回调.
 */
public class SubmitOrderPayPassListener implements PayPassView.b{
    public final SubmitOrderActivity activity;

    public SubmitOrderPayPassListener(SubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.payPassDialog.dismiss();
    }

    @Override
    public void b(String s) {
        SubmitOrderActivity.submitOrderWithPassword(activity, s);
    }

    @Override
    public void c() {
        activity.payPassDialog.dismiss();
    }
}
