/*
 * Callback for a message-screen dialog. Both buttons dismiss it, and confirm first opens the
 * system settings through AppUtils. Unlike IndexDialogCallback, it never requests permissions
 * again.
 */
package app.mainhome.listener;

import com.eltatix.businessmember.activity.mainhome.ui.fragment.MessageFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.util.AppUtils;

public class MessageRationaleCancelListener implements MessageDialogListener {
    private final MessageFragment fragment;

    public MessageRationaleCancelListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        AppUtils.openSystemSettings(fragment.getActivity());
        dialog.dismiss();
    }
}
