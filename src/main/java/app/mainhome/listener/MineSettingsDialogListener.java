/*
 * On confirm, opens the system app-details settings screen for this app's package. Cancel does
 * nothing, and neither callback dismisses the dialog.
 */
package app.mainhome.listener;

import android.content.Intent;
import android.net.Uri;

import com.eltatix.businessmember.activity.mainhome.ui.fragment.MineFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.text.TextHelper;

public class MineSettingsDialogListener implements MessageDialogListener {
    private final MineFragment fragment;

    public MineSettingsDialogListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        Intent intent = TextHelper.newActionIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts("package", name, null) gives a package: URI that points the settings
        // screen at this app.
        intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
