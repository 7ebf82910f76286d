package app.dialog;

import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 * The index is 0 for WeChat and 1 for Moments. imagePath is the saved PNG's absolute path, and
 * onShare is called on a worker thread.
 */
public interface SharePictureDialogListener {

    //列表项被点击
    void onShare(BaseDialogActivty dialog, int index, String imagePath);

    //取消
    void onCancel(BaseDialogActivty dialog);
}
