package app.panicbuy.dialog;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.util.AppUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Cancel is a no-op. Confirm passes the rationale string, the value 130 and the shared callback
 * from AppUtils to p.o.
 */
public class PermissionRationaleListener implements MessageDialogListener {

    public final PanicBuyShopDetailsActivity activity;

    public PermissionRationaleListener(PanicBuyShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {}

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        EasyPermissions.requestPermissions(activity, activity.getString(R.string.rationale_must), 130, AppUtils.getPermissionCallback());
    }
}
