/*
 * Opens the photo picker for the photo screen it was built with when the user confirms a message
 * dialog. Cancelling does nothing.
 */
package app.login.photo;

import com.eltatix.businessmember.activity.login.ui.photoActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.util.AppUtils;

public class PhotoActivityCallback implements MessageDialogListener {
    public final photoActivity activity;

    public PhotoActivityCallback(photoActivity activity) {
        this.activity = activity;
    }

    @Override public void onConfirm(BaseDialogActivty dialog) {
        photoActivity activity = this.activity;
        // Hands the screen, its selectedMedia field, false and the fixed value 188 to
        // AppUtils.openPhotoPicker.
        AppUtils.openPhotoPicker(activity, activity.selectedMedia, false, 188);
    }

    @Override public void onCancel(BaseDialogActivty dialog) {
    }
}
