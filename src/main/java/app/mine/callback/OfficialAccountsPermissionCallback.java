/*
 * Requests storage permissions with request code 134 when the dialog is confirmed, and closes the
 * dialog on both confirm and cancel, unlike callbacks that leave it open.
 */
package app.mine.callback;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.OfficialAccountsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;
import app.util.AppUtils;

/**
 * Permission callback for OfficialAccountsActivity.
 */
public class OfficialAccountsPermissionCallback implements MessageDialogListener {
    
    private final OfficialAccountsActivity activity;

    public OfficialAccountsPermissionCallback(OfficialAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // The activity's permission result must check for 134 to match this request.
        PermissionHelper.requestPermissions(activity,
                activity.getResources().getString(R.string.rationale_must), 134, AppUtils.storagePermissions());
        // Dismissal comes after the request call, so the dialog closes whether or not a system
        // prompt appears.
        dialog.dismiss();
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        // 取消操作，只关闭弹窗
        dialog.dismiss();
    }
}
