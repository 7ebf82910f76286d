/*
 * Handles the message dialog on the service-order detail screen. Confirming requests the
 * permissions from AppUtils.getStoragePermissions with the rationale_must text and request code
 * 130. Cancelling does nothing.
 */
package app.mine.callback;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.ServiceOrderDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;
import app.util.AppUtils;

public class ServiceOrderDialogListener implements MessageDialogListener {

    public final ServiceOrderDetailsActivity activity;

    public ServiceOrderDialogListener(ServiceOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // The dialog is not dismissed here; only the permission request is started.
        PermissionHelper.requestPermission(activity, activity.getString(R.string.rationale_must), 130, AppUtils.getStoragePermissions());
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {

    }


}
