/*
 * Dialog callback for the return/refund screen: confirming opens the image picker on that activity
 * with its selectedMedia list, the flag false and request code 188, while cancelling takes no
 * action.
 */
package app.order.listeners;

import com.eltatix.businessmember.activity.message.ApplyReturnRefundActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.util.AppUtils;

public class ApplyRefundDialogListener implements MessageDialogListener {
    private final ApplyReturnRefundActivity activity;

    public ApplyRefundDialogListener(ApplyReturnRefundActivity activity) {
        this.activity = activity;
    }

    @Override // app.dialog.MessageDialogListener
    public void onConfirm(BaseDialogActivty dialogActivty) {
        ApplyReturnRefundActivity applyReturnRefundActivity = activity;
        // The activity's own selectedMedia list goes to the picker, and the picker's result is
        // tied to request code 188.
        AppUtils.openImagePicker(applyReturnRefundActivity, applyReturnRefundActivity.selectedMedia, false, 188);
    }

    @Override // app.dialog.MessageDialogListener
    public void onCancel(BaseDialogActivty dialogActivty) {
    }
}
