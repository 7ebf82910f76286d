/*
 * Handles the message dialog on the level-share screen. Confirming asks for the permissions that
 * AppUtils.getRationalePermissions returns, with the rationale_must text and request code 1002.
 * Cancelling does nothing.
 */
package app.mine.callback;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.ChangkeLevelShareActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;
import app.util.AppUtils;

public class ChangkeLevelShareDialogListener implements MessageDialogListener {
    public final ChangkeLevelShareActivity activity;

    public ChangkeLevelShareDialogListener(ChangkeLevelShareActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // The rationale text is read from the activity's resources at click time. This listener
        // does not dismiss the dialog.
        PermissionHelper.requestPermission(activity, activity.getResources().getString(R.string.rationale_must), 1002, AppUtils.getRationalePermissions());
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
    }
}
