/*
 * Handles the two buttons of a message dialog on the order submit screen: cancel dismisses the
 * dialog, and confirm opens SetPasswordActivity.
 */
package app.shop.callback;

import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.shop.SubmitOrderActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;

/**
 * 密码修改弹窗确认监听器
 */
public class SetPasswordDialogListener implements MessageDialogListener {
    private final SubmitOrderActivity activity;

    public SetPasswordDialogListener(SubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // The dialog is not dismissed on this path, and the false flag is passed to jumpActivity
        // unchanged.
        activity.jumpActivity(SetPasswordActivity.class, false);
    }
}
