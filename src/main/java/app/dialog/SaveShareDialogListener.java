/*
 * Receives SaveShareDialog choices: an entry index from 0 to 3, or a cancellation.
 */
package app.dialog;

import com.eltatix.mobile.component.dialog.BaseDialogActivty;

public interface SaveShareDialogListener {

    //列表项被点击
    void onItemClick(BaseDialogActivty dialog, int index);

    //取消
    void onCancel(BaseDialogActivty dialog);
}
