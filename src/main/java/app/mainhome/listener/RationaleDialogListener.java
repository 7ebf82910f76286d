package app.mainhome.listener;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.util.AppUtils;

/**
 * RationaleDialogListener — 权限说明对话框监听器：确认时带说明文字重新请求权限（请求码 130），取消时不操作。
 * RationaleDialogListener — Rationale dialog listener that requests the permissions again with the rationale text (request code 130) on confirm and does nothing on cancel.
 */
public class RationaleDialogListener implements MessageDialogListener {
    public final ShopAllPacketFragment fragment;

    public RationaleDialogListener(ShopAllPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // Request code 130 is passed here along with the rationale text and the permission list
        // from AppUtils. getActivity() must be non-null.
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(fragment.getActivity(), fragment.getString(R.string.rationale_must), 130, AppUtils.getPermissions());
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
    }
}
