/*
 * Sends the user from a dialog to the Android app-details settings screen for this app when they
 * confirm, and does nothing when they cancel. Neither method dismisses the dialog, so whatever
 * shows it decides when it closes.
 */
package app.mine.callback;

import android.content.Intent;
import android.net.Uri;

import com.eltatix.businessmember.activity.mine.AboutUsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.text.TextHelper;

/**
 * Settings callback for AboutUsActivity app permission.
 */
public class AboutUsAppSettingsCallback implements MessageDialogListener {
    
    private final AboutUsActivity activity;

    public AboutUsAppSettingsCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // 跳转到系统应用设置页面
        Intent intent = TextHelper.newActionIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts yields a package: URI holding this app's own package name, which is what
        // picks this app's page inside the settings screen.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        // 取消操作，不做任何处理
    }
}
