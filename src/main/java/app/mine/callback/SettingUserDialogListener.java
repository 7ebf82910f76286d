/*
 * Confirms or cancels logout from the user settings screen. Confirm calls AppUtils.logout for the
 * activity and then dismisses the dialog, while cancel only dismisses it.
 */
package app.mine.callback;

import com.eltatix.businessmember.activity.mine.SettingUserActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.util.AppUtils;

public class SettingUserDialogListener implements MessageDialogListener {

    public final SettingUserActivity activity;

    public SettingUserDialogListener(SettingUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // Logout runs before dismiss, so the dialog closes only after the logout call returns.
        AppUtils.logout(activity);
        dialog.dismiss();
    }

}
