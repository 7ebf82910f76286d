/*
 * Connects a confirm/cancel message dialog to the camera permission request of the QR scanning
 * screen. Confirming starts the request, and cancelling does nothing.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.ScanQRCodeActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;

public class CameraPermissionDialogListener implements MessageDialogListener {
    public final ScanQRCodeActivity activity;

    public CameraPermissionDialogListener(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // Passes the activity, a rationale string resource, request code 131 and the CAMERA
        // permission name.
        PermissionHelper.requestPermissions(
                activity,
                activity.getString(R.string.rationale_must),
                131,
                "android.permission.CAMERA");
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {}
}
