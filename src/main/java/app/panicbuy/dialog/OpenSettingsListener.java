/*
 * Handles the two buttons of a message dialog shown from the panic-buy shop details screen. Cancel
 * does nothing. Confirm builds an application-details settings intent whose data is a package URI
 * for this app, then starts it from the held activity.
 */
package app.panicbuy.dialog;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.text.TextHelper;

public class OpenSettingsListener implements MessageDialogListener {

    public final PanicBuyShopDetailsActivity activity;

    public OpenSettingsListener(PanicBuyShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {}

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // 跳转到本应用的系统设置详情页
        Intent intent = TextHelper.newActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
