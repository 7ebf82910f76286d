/*
 * Receives the dialog and the entered count, as text, when a quantity is confirmed.
 */
package app.dialog;

import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 * 商品加减对话框监听器
 */
public interface GoodsCountListener {
    void onConfirm(BaseDialogActivty dialog, String count);
}
