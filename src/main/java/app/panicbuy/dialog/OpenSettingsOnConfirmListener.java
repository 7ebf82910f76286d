/*
 * Behaves the same as the sibling settings listener. Cancel leaves the dialog as it is, and
 * confirm opens the system settings details page for this app, started from the held shop details
 * activity.
 */
package app.panicbuy.dialog;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.text.TextHelper;

public class OpenSettingsOnConfirmListener implements MessageDialogListener {

    public final PanicBuyShopDetailsActivity activity;

    public OpenSettingsOnConfirmListener(PanicBuyShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {}

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // 跳转到本应用的系统设置详情页
        Intent intent = TextHelper.newActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The URI has the form package:<name>, which the settings action uses to choose whose
        // details page to show.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
