/*
 * On confirm, asks again for the camera permissions listed by AppUtils through PermissionHelper,
 * showing the rationale_must text; on cancel it does nothing and leaves the dialog as it is.
 */
package app.mine.callback;

import android.app.Activity;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.AboutUsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;
import app.util.AppUtils;

/**
 * Permission callback for AboutUsActivity.
 */
public class AboutUsCameraPermissionCallback implements MessageDialogListener {
    
    private final AboutUsActivity activity;

    public AboutUsCameraPermissionCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // Widening to Activity only changes the static type handed to the helper; host is the same
        // object as activity.
        Activity host = activity;
        // Request code 130 comes back in the activity's permission result, so that activity must
        // check for this exact value to recognise the camera request.
        PermissionHelper.requestPermissions(host,
                host.getString(R.string.rationale_must), 130, AppUtils.cameraPermissions());
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        // 取消操作，不做任何处理
    }
}
