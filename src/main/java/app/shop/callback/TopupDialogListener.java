/*
 * Set-password prompt on the top-up page: cancel dismisses the dialog, while confirm opens
 * SetPasswordActivity and leaves the dialog showing.
 */
package app.shop.callback;

import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.shop.TopupimmeActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;

/**
 * 充值页设置密码弹窗按钮回调.
 */
public class TopupDialogListener implements MessageDialogListener{
    public final TopupimmeActivity activity;

    public TopupDialogListener(TopupimmeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialogActivty baseDialogActivty) {
        baseDialogActivty.dismiss();
    }

    @Override
    public void onConfirm(BaseDialogActivty baseDialogActivty) {
        activity.jumpActivity(SetPasswordActivity.class, false);
    }
}
