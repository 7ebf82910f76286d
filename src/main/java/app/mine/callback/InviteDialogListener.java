/*
 * Listens to the invite share dialog. Cancelling dismisses it, and picking an item passes the
 * chosen position and the invite code to InviteActivity.showShareDialog.
 */
package app.mine.callback;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.eltatix.businessmember.activity.mine.InviteActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.SharedDialogListener;

public class InviteDialogListener implements SharedDialogListener {

    public final InviteActivity activity;
    public final String inviteCode;

    public InviteDialogListener(InviteActivity activity, String inviteCode) {
        this.activity = activity;
        this.inviteCode = inviteCode;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }

    /**
     * RequiresApi marks this path as API 23 and above for lint. The dialog is left open after an
     * item is picked.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onItemClick(BaseDialogActivty dialog, int position) {
        InviteActivity.showShareDialog(activity, inviteCode, position);
    }

}
