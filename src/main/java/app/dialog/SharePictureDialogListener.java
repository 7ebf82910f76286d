/*
 * Receives SharePictureDialog results. onShare forwards each saved share image to both
 * onShareSelected and onItemClick, which do nothing by default, so implementers override whichever
 * name they use.
 */
package app.dialog;

import com.eltatix.mobile.component.dialog.BaseDialogActivty;

public interface SharePictureDialogListener {

    //列表项被点击
    default void onShare(BaseDialogActivty dialog, int index, String imagePath) {
        onShareSelected(dialog, index, imagePath);
        onItemClick(dialog, index, imagePath);
    }

    // Names some implementers give onShare.
    default void onShareSelected(BaseDialogActivty dialog, int index, String imagePath) {
    }

    default void onItemClick(BaseDialogActivty dialog, int index, String imagePath) {
    }

    //取消
    void onCancel(BaseDialogActivty dialog);
}
