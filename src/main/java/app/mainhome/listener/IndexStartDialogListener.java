/*
 * Handles the index screen's start dialog. Confirm records that start was clicked and then begins
 * the location permission flow with its rationale. Cancel does nothing.
 */
package app.mainhome.listener;

import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.KvStore;
import app.dialog.MessageDialogListener;

public class IndexStartDialogListener implements MessageDialogListener {
    private final IndexFragment fragment;

    public IndexStartDialogListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // The flag is stored under the key "isClickStart" before the permission flow starts, and
        // only on confirm.
        KvStore.put("isClickStart", Boolean.TRUE);
        IndexFragment.requestLocationPermissionsWithRationale(fragment);
    }
}
