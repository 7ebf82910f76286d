/*
 * Confirming this dialog opens the picture selector for RealNameCertifyActivity with its
 * selectedMedia, a true flag and 188; no permission is requested here, and cancel does nothing.
 */
package app.mine.callback;

import com.eltatix.businessmember.activity.mine.RealNameCertifyActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.util.AppUtils;

/**
 * Permission callback for RealNameCertifyActivity.
 */
public class RealNamePermissionCallback implements MessageDialogListener {
    
    private final RealNameCertifyActivity activity;

    public RealNamePermissionCallback(RealNameCertifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // 打开图片选择
        AppUtils.openPictureSelector(activity, activity.selectedMedia, true, 188);
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        // 取消操作，不做任何处理
    }
}
