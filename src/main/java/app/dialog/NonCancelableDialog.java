/*
 * A plain Dialog with the given theme and layout that ignores touches outside it; the back key can
 * still cancel it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 点击外部不会关闭的对话框
 */
public class NonCancelableDialog extends Dialog {

    public NonCancelableDialog(Context context, int themeResId, int contentViewId) {
        super(context, themeResId);
        setContentView(contentViewId);
        setCanceledOnTouchOutside(false);
    }
}
