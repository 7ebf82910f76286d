/*
 * Asks again for the storage permissions through PermissionHelper when the rationale dialog is
 * confirmed, using request code 133; cancel does nothing, and neither method dismisses the dialog.
 */
package app.mine.callback;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.BindUnionPayActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;
import app.util.AppUtils;

/**
 * Permission callback for BindUnionPayActivity.
 */
public class BindUnionPayPermissionCallback implements MessageDialogListener {
    
    private final BindUnionPayActivity activity;

    public BindUnionPayPermissionCallback(BindUnionPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // The activity's permission result must check for 133 to recognise this request.
        PermissionHelper.requestPermissions(activity, activity.getResources().getString(R.string.rationale_must), 133,
                AppUtils.storagePermissions());
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        // 取消操作，不做任何处理
    }
}
