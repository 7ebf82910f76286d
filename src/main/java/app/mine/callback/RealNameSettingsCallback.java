/*
 * Opens the Android app-details settings screen for this app when the dialog is confirmed, letting
 * the user change permissions there; cancel does nothing and the dialog is closed by neither
 * method.
 */
package app.mine.callback;

import android.content.Intent;
import android.net.Uri;

import com.eltatix.businessmember.activity.mine.RealNameCertifyActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.text.TextHelper;

/**
 * Settings callback for RealNameCertifyActivity.
 */
public class RealNameSettingsCallback implements MessageDialogListener {
    
    private final RealNameCertifyActivity activity;

    public RealNameSettingsCallback(RealNameCertifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // 跳转到系统设置页面
        Intent intent = TextHelper.newActionIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: URI built from this app's package name selects which app's page the
        // settings screen opens.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        // 取消操作，不做任何处理
    }
}
