/*
 * Dialog button listener that asks the activity for one runtime permission when OK is pressed;
 * cancel does nothing.
 */
package app.permission;

import android.app.Dialog;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.mobile.component.dialog.CustomDialog;

public class PermissionListener implements CustomDialog.ButtonListener{
    public final FragmentActivity activity;
    public final String permission;

    public PermissionListener(FragmentActivity activity, String permission) {
        this.activity = activity;
        this.permission = permission;
    }

    @Override
    public void onCancel(Dialog dialog) {

    }

    @Override
    public void onOk(Dialog dialog) {
        // Activity.requestPermissions exists only from API 23, so below that nothing is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Request code 0 identifies this request in the activity's permission result callback.
        activity.requestPermissions(new String[]{ permission }, 0);
    }
}
