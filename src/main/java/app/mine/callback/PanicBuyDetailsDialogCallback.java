package app.mine.callback;

import androidx.annotation.RequiresApi;

import com.eltatix.businessmember.activity.mine.PanicBuyOrderDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.SaveShareDialogListener;

/**
 * Dialog callback for PanicBuyOrderDetailsActivity.
 */
public class PanicBuyDetailsDialogCallback implements SaveShareDialogListener {
    
    private final PanicBuyOrderDetailsActivity activity;
    private final String orderId;

    public PanicBuyDetailsDialogCallback(PanicBuyOrderDetailsActivity activity, String orderId) {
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
        PanicBuyOrderDetailsActivity.checkSharePermission(activity, orderId, position);
    }
}
