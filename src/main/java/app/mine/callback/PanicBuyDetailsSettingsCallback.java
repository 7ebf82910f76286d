package app.mine.callback;

import android.content.Intent;
import android.net.Uri;

import com.eltatix.businessmember.activity.mine.PanicBuyOrderDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.text.TextHelper;

/**
 * Settings callback for PanicBuyOrderDetailsActivity.
 */
public class PanicBuyDetailsSettingsCallback implements MessageDialogListener {
    
    private final PanicBuyOrderDetailsActivity activity;

    public PanicBuyDetailsSettingsCallback(PanicBuyOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // 跳转到系统设置页面
        Intent intent = TextHelper.newActionIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI with this app's own name opens the system details page for this app,
        // where its permissions can be changed. The dialog itself is not dismissed here.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        // 取消操作，不做任何处理
    }
}
