package app.mine.callback;

import android.content.Intent;
import android.net.Uri;

import com.eltatix.businessmember.activity.mine.PanicBuyToShopOrderDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.text.TextHelper;

/**
 * Settings callback for PanicBuyToShopOrderDetailsActivity.
 */
public class PanicBuyToShopDetailsSettingsCallback implements MessageDialogListener {
    
    private final PanicBuyToShopOrderDetailsActivity activity;

    public PanicBuyToShopDetailsSettingsCallback(PanicBuyToShopOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // 跳转到系统设置页面
        Intent intent = TextHelper.newActionIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI built from this app's name opens its system details page, where
        // permissions can be changed. Nothing is dismissed here; the dialog handles its own
        // closing.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        // 取消操作，不做任何处理
    }
}
