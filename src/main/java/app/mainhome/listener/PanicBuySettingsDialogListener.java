package app.mainhome.listener;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.eltatix.businessmember.activity.mainhome.ui.fragment.PanicBuyFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;

/**
 * 弹窗监听：确认时跳转到本应用的系统详情设置页，取消时不做处理。
 */
public class PanicBuySettingsDialogListener implements MessageDialogListener {

    public final PanicBuyFragment fragment;

    public PanicBuySettingsDialogListener(PanicBuyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens this app's details page in system settings. getActivity() is null once the fragment is
     * detached, so this must run while it is attached.
     */
    @Override
    public void onConfirm(BaseDialogActivty baseDialogActivty) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
        fragment.startActivity(intent);
    }

    /**
     * Cancel does nothing here, and the dialog is not dismissed by this listener.
     */
    @Override
    public void onCancel(BaseDialogActivty baseDialogActivty) {
        // no-op
    }
}
