/*
 * When the rationale dialog is confirmed, asks again for the storage permissions through
 * PermissionHelper using the activity's requestCode; cancel does nothing and neither method closes
 * the dialog.
 */
package app.mine.callback;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.PullNewValueActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;
import app.util.AppUtils;

/**
 * Permission callback for PullNewValueActivity.
 */
public class PullNewValuePermissionCallback implements MessageDialogListener {
    
    private final PullNewValueActivity activity;

    public PullNewValuePermissionCallback(PullNewValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // requestCode is read from the activity at confirm time, so its permission result must be
        // matched against the value the field holds then.
        PermissionHelper.requestPermissions(activity,
                activity.getResources().getString(R.string.rationale_must), activity.requestCode, AppUtils.storagePermissions());
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        // 取消操作，不做任何处理
    }
}
