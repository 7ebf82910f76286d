/*
 * Set-password prompt on the recharge details page: cancel dismisses the dialog, and confirm opens
 * SetPasswordActivity.
 */
package app.shop.callback;

import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;

/**
 * 充值详情页设置密码弹窗回调.
 */
public class RechargeSetPasswordListener implements MessageDialogListener{
    public final ShopRechargeDetailsActivity activity;

    public RechargeSetPasswordListener(ShopRechargeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialogActivty baseDialogActivty) {
        baseDialogActivty.dismiss();
    }

    @Override
    public void onConfirm(BaseDialogActivty baseDialogActivty) {
        // The dialog is not dismissed on confirm, so it is still showing when the user comes back.
        activity.jumpActivity(SetPasswordActivity.class, false);
    }
}
