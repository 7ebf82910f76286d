/*
 * Payment-password pad callback for the recharge details page: a() and c() close payDialog, and
 * b() passes the entered password to ShopRechargeDetailsActivity.submitRecharge.
 */
package app.shop.callback;

import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.lzj.pass.dialog.PayPassView;

/**
 * 充值详情页面支付密码监听.
 */
public class RechargePayPassListener implements PayPassView.b{
    public final ShopRechargeDetailsActivity activity;

    public RechargePayPassListener(ShopRechargeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.payDialog.dismiss();
    }

    @Override
    public void b(String s) {
        // The pay dialog is left open here.
        ShopRechargeDetailsActivity.submitRecharge(activity, s);
    }

    @Override
    public void c() {
        activity.payDialog.dismiss();
    }
}
