package app.permission;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.mobile.component.dialog.CustomDialog;

/** Dialog buttons for a permission the system no longer asks for: OK opens this app's settings page. */
public class SettingsListener implements CustomDialog.ButtonListener {
    public final FragmentActivity activity;

    public SettingsListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Dialog dialog) {
    }

    @Override
    public void onOk(Dialog dialog) {
        activity.startActivity(PermissionHelper.buildSettingsIntent(activity));
    }
}
