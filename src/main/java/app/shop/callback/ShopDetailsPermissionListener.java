package app.shop.callback;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.util.AppUtils;

/**
 * 商品详情页权限申请弹窗回调.
 */
public class ShopDetailsPermissionListener implements MessageDialogListener{
    public final ShopDetailsActivity activity;

    public ShopDetailsPermissionListener(ShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty baseDialogActivty) {
        // Uses the shared rationale string, 130 and AppUtils.getRequiredPermissions(), the same
        // arguments as the other permission dialogs, so keep them in step.
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(
                activity,
                activity.getString(R.string.rationale_must),
                130,
                AppUtils.getRequiredPermissions());
    }

    /**
     * Cancel takes no action.
     */
    @Override
    public void onCancel(BaseDialogActivty baseDialogActivty) {

    }
}
