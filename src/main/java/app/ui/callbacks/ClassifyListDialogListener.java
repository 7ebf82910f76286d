/*
 * Dialog callbacks for the classify list screen: confirming asks for the camera permissions with a
 * rationale string, and cancelling does nothing, so the dialog stays as it is.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.ClassfiyListActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.util.AppUtils;
import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;

public class ClassifyListDialogListener implements MessageDialogListener {

    public final ClassfiyListActivity activity;

    public ClassifyListDialogListener(ClassfiyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // Request code 130 identifies this request when the permission result comes back to the
        // activity.
        PermissionHelper.requestPermission(activity, activity.getString(R.string.rationale_must), 130, AppUtils.cameraPermissions());

    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {

    }
}
