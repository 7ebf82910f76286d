/*
 * Forwards a share dialog's events to AboutUsActivity: cancel closes the dialog, and an item click
 * passes the activity, the value fixed at construction and the clicked position to the static
 * handleShareType.
 */
package app.mine.callback;

import androidx.annotation.RequiresApi;

import com.eltatix.businessmember.activity.mine.AboutUsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.SaveShareDialogListener;

/**
 * Dialog callback for AboutUsActivity.
 */
public class AboutUsDialogCallback implements SaveShareDialogListener {
    
    private final AboutUsActivity activity;
    private final String value;

    public AboutUsDialogCallback(AboutUsActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }

    @Override
    @RequiresApi(api = 23)
    public void onItemClick(BaseDialogActivty dialog, int position) {
        // The dialog is not dismissed here, and the @RequiresApi(23) mark obliges callers to be on
        // API 23 or later.
        AboutUsActivity.handleShareType(activity, value, position);
    }
}
