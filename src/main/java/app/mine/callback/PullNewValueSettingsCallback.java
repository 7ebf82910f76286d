/*
 * Opens the Android app-details settings screen for this app once the dialog is confirmed, so
 * permissions can be granted by hand; cancel does nothing and neither method closes the dialog.
 */
package app.mine.callback;

import android.content.Intent;
import android.net.Uri;

import com.eltatix.businessmember.activity.mine.PullNewValueActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.text.TextHelper;

/**
 * Settings callback for PullNewValueActivity.
 */
public class PullNewValueSettingsCallback implements MessageDialogListener {
    
    private final PullNewValueActivity activity;

    public PullNewValueSettingsCallback(PullNewValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // 跳转到系统设置页面
        Intent intent = TextHelper.newActionIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: URI built from this app's package name tells the settings screen which
        // app's page to show.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        // 取消操作，不做任何处理
    }
}
