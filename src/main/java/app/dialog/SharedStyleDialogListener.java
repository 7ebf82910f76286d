package app.dialog;

import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 * The index is 0 for WeChat and 1 for Moments, as sent by SharedStyleDialog.
 */
public interface SharedStyleDialogListener {

    //列表项被点击
    default void onItemClick(BaseDialogActivty dialog, int index) {
        onShareClick(dialog, index);
    }

    // The name some implementers give onItemClick.
    default void onShareClick(BaseDialogActivty dialog, int index) {
    }

    //取消
    void onCancel(BaseDialogActivty dialog);
}
