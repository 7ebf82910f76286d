package app.business.member.ui.message;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.ApplyReturnRefundActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;
import app.util.AppUtils;

/** Media-permission dialog on the refund screen: confirming asks for the storage permissions, cancelling does nothing. */
public class StoragePermissionDialogListener implements MessageDialogListener {
    public final ApplyReturnRefundActivity activity;

    public StoragePermissionDialogListener(ApplyReturnRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        PermissionHelper.requestPermission(activity, activity.getString(R.string.rationale_must), 130, AppUtils.getStoragePermissions());
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
    }
}
