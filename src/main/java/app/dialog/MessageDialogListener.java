package app.dialog;

import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 * 消息对话框监听器
 */
public interface MessageDialogListener {

    /**
     * 点击确定
     */
    void onConfirm(BaseDialogActivty dialog);

    /**
     * 点击取消
     */
    void onCancel(BaseDialogActivty dialog);

}
