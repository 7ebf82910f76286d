/*
 * Links the message dialog to the system settings screen for this app; only onConfirm has an
 * effect.
 */
package app.mainhome.listener;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;

/**
 * SettingsPermissionDialogListener — 对话框监听器：确认时打开本应用的系统详情设置页，取消时不操作。
 * SettingsPermissionDialogListener — Dialog listener that opens this app's system details settings page on confirm and does nothing on cancel.
 */
public class SettingsPermissionDialogListener implements MessageDialogListener {
    public final ShopAllPacketFragment fragment;

    public SettingsPermissionDialogListener(ShopAllPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data URI has the form package:<package name>, which tells the settings screen which
        // app to show. It needs getActivity() to be non-null, so the fragment must still be
        // attached when the dialog is confirmed.
        intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
        fragment.startActivity(intent);
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
    }
}
