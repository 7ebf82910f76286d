package app.shop.callback;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.util.AppUtils;

/**
 * 充值详情页权限申请回调.
 */
public class RechargeDetailsPermissionListener implements MessageDialogListener {
    public final ShopRechargeDetailsActivity activity;

    public RechargeDetailsPermissionListener(ShopRechargeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty baseDialogActivty) {
        // Uses the shared rationale string, 130 and AppUtils.getRequiredPermissions(), the same
        // arguments as the other permission dialogs, so they stay in step.
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(
                activity,
                activity.getString(R.string.rationale_must),
                130,
                AppUtils.getRequiredPermissions());
    }

    /**
     * Cancel takes no action here.
     */
    @Override
    public void onCancel(BaseDialogActivty baseDialogActivty) {

    }
}
