/*
 * Dialog callback for the refund details screen: confirming asks for the app's required
 * permissions, with a rationale string and request code 130, and cancelling takes no action.
 */
package app.order.listeners;

import android.app.Activity;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.RefundDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;
import app.util.AppUtils;

public class RefundPermissionListener implements MessageDialogListener {
    private final RefundDetailsActivity activity;

    public RefundPermissionListener(RefundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // app.dialog.MessageDialogListener
    public void onConfirm(BaseDialogActivty dialogActivty) {
        Activity activity = this.activity;
        // Request code 130 marks this request when the permission results come back. The rationale
        // comes from the rationale_must string resource.
        PermissionHelper.requestPermissions(activity, activity.getString(R.string.rationale_must), 130, AppUtils.requiredPermissions());
    }

    @Override // app.dialog.MessageDialogListener
    public void onCancel(BaseDialogActivty dialogActivty) {
    }
}
