/*
 * Routes a share dialog's events to PullNewValueActivity: cancel closes the dialog, and an item
 * click calls shareToChannel with the value fixed at construction and the clicked position.
 */
package app.mine.callback;

import androidx.annotation.RequiresApi;

import com.eltatix.businessmember.activity.mine.PullNewValueActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.SaveShareDialogListener;

/**
 * Dialog callback for PullNewValueActivity.
 */
public class PullNewValueDialogCallback implements SaveShareDialogListener {
    
    private final PullNewValueActivity activity;
    private final String value;

    public PullNewValueDialogCallback(PullNewValueActivity activity, String value) {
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
        // The dialog stays open here, and @RequiresApi(23) obliges callers to run on API 23 or
        // later.
        activity.shareToChannel(value, position);

    }
}
