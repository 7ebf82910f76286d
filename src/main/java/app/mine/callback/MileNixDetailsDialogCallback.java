package app.mine.callback;

import androidx.annotation.RequiresApi;

import com.eltatix.businessmember.activity.mine.MileNixOrderDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.SaveShareDialogListener;

/**
 * Dialog callback for MileNixOrderDetailsActivity.
 */
public class MileNixDetailsDialogCallback implements SaveShareDialogListener {
    
    private final MileNixOrderDetailsActivity activity;
    private final String orderId;

    public MileNixDetailsDialogCallback(MileNixOrderDetailsActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }

    /**
     * The tapped index is passed through unchanged, so the dialog's item order must match what
     * checkSharePermission expects. The dialog is not dismissed here.
     */
    @Override
    @RequiresApi(api = 23)
    public void onItemClick(BaseDialogActivty dialog, int position) {
        MileNixOrderDetailsActivity.checkSharePermission(activity, orderId, position);
    }
}
