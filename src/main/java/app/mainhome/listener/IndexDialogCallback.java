/*
 * Callback for a location-related dialog on the index screen. Both buttons ask for location
 * permission again and then dismiss. Confirm first opens the system settings through AppUtils.
 */
package app.mainhome.listener;

import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.util.AppUtils;

public class IndexDialogCallback implements MessageDialogListener {
    private final IndexFragment fragment;

    public IndexDialogCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        IndexFragment.requestLocationPermission(fragment);
        dialog.dismiss();
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        AppUtils.openSystemSettings(fragment.getActivity());
        // The request is made right after settings is launched, not when the user returns from it.
        IndexFragment.requestLocationPermission(fragment);
        dialog.dismiss();
    }
}
