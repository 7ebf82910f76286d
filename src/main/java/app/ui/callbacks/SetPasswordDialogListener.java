/*
 * Message dialog callback that opens SetPasswordActivity on confirm, reaching the activity through
 * owner.parent.activity, and dismisses the dialog on cancel.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.activity.index.MchSetPasswordListener;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;

public class SetPasswordDialogListener implements MessageDialogListener {
    public final MchSetPasswordListener owner;

    public SetPasswordDialogListener(MchSetPasswordListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // Confirm navigates without dismissing the dialog first.
        owner.parent.activity.jumpActivity(SetPasswordActivity.class, false);
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }
}
