/*
 * Callback for a mine-screen permission rationale dialog. Confirm hands the rationale_must message
 * to PermissionHelper, and cancel does nothing. Neither callback dismisses the dialog.
 */
package app.mainhome.listener;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.MineFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;
import app.util.AppUtils;

public class MineRationaleWithCodeListener implements MessageDialogListener {
    private final MineFragment fragment;

    public MineRationaleWithCodeListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unlike the other rationale listeners, this requests AppUtils.extraPermissions() under the
     * fragment's permissionRequestCode instead of a fixed 130.
     */
    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // permissionRequestCode is read when confirm is tapped, so the code in effect at that
        // moment is used. The fragment's result handling has to match that value.
        PermissionHelper.requestPermissions(fragment.getActivity(), fragment.getResources().getString(R.string.rationale_must), fragment.permissionRequestCode, AppUtils.extraPermissions());
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
    }
}
