package app.dialog;

import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 *    desc   : 分享对话框部分事件回调
 */
public interface SharedDialogListener {

    //列表项被点击
    default void onItemClick(BaseDialogActivty dialog, int index) {
        onOptionSelected(dialog, index);
    }

    // The name some implementers give onItemClick.
    default void onOptionSelected(BaseDialogActivty dialog, int index) {
    }

    //取消
    void onCancel(BaseDialogActivty dialog);
}
