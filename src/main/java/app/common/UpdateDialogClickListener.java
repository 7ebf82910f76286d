/*
 * Close-button handler for the upgrade dialog: when the update is not forced, it cancels every
 * version-checker task and dismisses the dialog; when it is forced, a click does nothing.
 */
package app.common;

import android.view.View;

import app.dialog.NonCancelableDialog;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;

public class UpdateDialogClickListener implements View.OnClickListener {
    public final String forceFlag;
    public final NonCancelableDialog dialog;

    public UpdateDialogClickListener(AppUpdater appUpdater, String isForceUpdate, NonCancelableDialog dialog) {
        this.forceFlag = isForceUpdate;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        //强制更新禁止用户调整
        if (!forceFlag.equalsIgnoreCase("true")) {
            AllenVersionChecker.getInstance().cancelAllMission(); //取消下载任务
            this.dialog.dismiss();
        }
    }
}
