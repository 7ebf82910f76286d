/*
 * Callback for a permission rationale dialog on the mine screen. Confirm passes the fragment's
 * activity and its rationale_must string to PermissionHelper. Neither callback dismisses the
 * dialog.
 */
package app.mainhome.listener;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.MineFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;
import app.util.AppUtils;

public class MineRationaleListener implements MessageDialogListener {
    private final MineFragment fragment;

    public MineRationaleListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Confirm requests AppUtils.requiredPermissions() with request code 130. Cancel takes no
     * action.
     */
    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // getActivity and getString need the fragment to still be attached when confirm is tapped.
        PermissionHelper.requestPermissions(fragment.getActivity(), fragment.getString(R.string.rationale_must), 130, AppUtils.requiredPermissions());
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
    }
}
