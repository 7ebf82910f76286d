/*
 * Builds the same WeChat, Moments and cancel share dialog as SharedDialog from the dialog_shared
 * layout. Unlike SharedDialog, it slides in from the bottom and reports only to its single
 * SharedStyleDialogListener. Each click first dismisses when autoDismiss is true, then sends index
 * 0 for WeChat, index 1 for Moments, or onCancel.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.config.DialogConfig;

public final class SharedStyleDialog
        extends BaseDialogActivty.DialogBuilder<SharedStyleDialog>
        implements View.OnClickListener {


    public final TextView wechatView;
    public final TextView momentsView;
    public final TextView cancelView;

    /** 自动取消 */
    public boolean autoDismiss = true;

    /** 事件监听 */
    public SharedStyleDialogListener listener;

    public SharedStyleDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_shared);
        setAnimStyle(DialogConfig.ANIM_BOTTOM);

        TextView tv_title = findViewById(R.id.titleTv);

        wechatView = findViewById(R.id.sharedWechatTv);
        momentsView = findViewById(R.id.sharedWechatMomentsTv);
        cancelView = findViewById(R.id.cancelTv);
        wechatView.setOnClickListener(this);
        momentsView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }



    @Override
    public BaseDialogActivty create() {
        return super.create();
    }

    /**
     * 设置取消按钮文本
     */
    public SharedStyleDialog setCancelText(@StringRes int id) {
        // Resolved against the dialog's context; the text replaces whatever dialog_shared sets on
        // the cancel entry.
        String text = getContext().getString(id);
        cancelView.setText(text);
        return this;
    }

    @Override
    public void onClick(View view) {
        if (autoDismiss) {
            dismiss();
        }
        // With no listener, the tap still closes the dialog when autoDismiss is true, but nothing
        // is reported.
        if (listener == null) {
            return;
        }
        if (view == wechatView) {
            listener.onItemClick(dialog, 0);
        } else if (view == momentsView) {
            listener.onItemClick(dialog, 1);
        } else if (view == cancelView) {
            listener.onCancel(dialog);
        }
    }
}
