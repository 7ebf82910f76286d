/*
 * Handles the message dialog on the user info screen. Confirming opens the media picker with
 * activity.selectedMedia and request code 188, and cancelling does nothing.
 */
package app.mine.callback;

import com.eltatix.businessmember.activity.mine.UserInfoActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.util.AppUtils;

public class UserInfoDialogListener implements MessageDialogListener {
    public final UserInfoActivity activity;

    public UserInfoDialogListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // The dialog is not dismissed by this listener.
        AppUtils.openMediaPicker(activity, activity.selectedMedia, false, 188);
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {

    }
}
