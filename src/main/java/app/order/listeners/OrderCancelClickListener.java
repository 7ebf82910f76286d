/*
 * Handles the cancel-order entry in the order details popup. It shows a confirmation dialog and
 * closes the popup right away, without waiting for an answer. Confirming asks the activity's
 * presenter to remove the order by the activity's orderNo, and cancelling only dismisses the
 * dialog.
 */
package app.order.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.OrderDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.member.presenter.MemberPresenter;

public class OrderCancelClickListener implements View.OnClickListener {
    private final OrderDetailsActivity activity;
    private final PopupWindow popupWindow;

    public OrderCancelClickListener(OrderDetailsActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        MessageDialog dialog = new MessageDialog(this.activity);
        dialog.setTitle(R.string.dialog_title_1);
        dialog.setMessage(R.string.dialog_msg_5);
        dialog.setConfirmText(com.eltatix.mobile.common.R.string.dialog_confirm);
        dialog.setCancelText(com.eltatix.mobile.common.R.string.dialog_cancel);
        dialog.listener = new MessageDialogListener() {
            @Override // app.dialog.MessageDialogListener
            public void onCancel(BaseDialogActivty dialog2) {
                // Cancel dismisses the dialog itself here.
                dialog2.dismiss();
            }

            // The presenter is cast to MemberPresenter, so an activity built with another
            // presenter type throws ClassCastException here. This branch does not dismiss the
            // dialog.
            @Override // app.dialog.MessageDialogListener
            public void onConfirm(BaseDialogActivty dialog2) {
                ((MemberPresenter) OrderCancelClickListener.this.activity.getPresenter()).removeOrder(OrderCancelClickListener.this.activity.orderNo);
            }
        };
        dialog.show();
        // The popup closes as soon as the dialog is shown, not once the user has answered.
        OrderDetailsActivity.dismissPopupWindow(this.activity, this.popupWindow);
    }
}
