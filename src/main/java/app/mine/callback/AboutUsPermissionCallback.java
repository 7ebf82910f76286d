/*
 * On confirm, asks again for the storage permissions through PermissionHelper with the
 * rationale_must text and the activity's defaultRequestCode; cancel does nothing, and neither
 * method closes the dialog.
 */
package app.mine.callback;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.AboutUsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;
import app.util.AppUtils;

/**
 * Permission callback for AboutUsActivity.
 */
public class AboutUsPermissionCallback implements MessageDialogListener {
    
    private final AboutUsActivity activity;

    public AboutUsPermissionCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // defaultRequestCode is read when the user confirms, not when the callback is built, so
        // the activity's permission result must be checked against the value it holds at that
        // moment.
        PermissionHelper.requestPermissions(activity,
                activity.getResources().getString(R.string.rationale_must), activity.defaultRequestCode, AppUtils.storagePermissions());
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        // 取消操作，不做任何处理
    }
}
