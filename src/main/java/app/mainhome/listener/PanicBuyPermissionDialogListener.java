package app.mainhome.listener;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.eltatix.businessmember.activity.mainhome.ui.fragment.PanicBuyFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;

/**
 * 弹窗监听。
 * onConfirm：跳转到本应用的系统详情设置页；onCancel：空。
 */
public class PanicBuyPermissionDialogListener implements MessageDialogListener {

    public final PanicBuyFragment fragment;

    public PanicBuyPermissionDialogListener(PanicBuyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The package URI is built from this app's package name, so settings opens on this app. Needs
     * the fragment attached to an activity.
     */
    @Override
    public void onConfirm(BaseDialogActivty baseDialogActivty) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
        fragment.startActivity(intent);
    }

    /**
     * Empty: cancelling neither dismisses the dialog nor changes any state.
     */
    @Override
    public void onCancel(BaseDialogActivty baseDialogActivty) {
    }
}
