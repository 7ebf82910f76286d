/*
 * Builds a scale-animated share dialog from dialog_shared with WeChat, Moments and cancel entries.
 * onClick dismisses the dialog when autoDismiss is true. It then reports index 0 for WeChat, index
 * 1 for Moments, or onCancel, to whichever listener field is set.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.config.DialogConfig;

/**
 *    desc   : 分享图标对话框
 */
public final class SharedDialog
        extends BaseDialogActivty.DialogBuilder<SharedDialog>
        implements View.OnClickListener {


    public final TextView wechatView;
    public final TextView momentsView;
    public final TextView cancelView;

    /** 自动取消 */
    public boolean autoDismiss = true;

    /** 事件监听 */
    public SharedDialogListener listener;
    /** Another name callers set the listener under; onClick uses it when listener is unset. */
    public SharedDialogListener onButtonClickListener;

    public SharedDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_shared);
        setAnimStyle(DialogConfig.ANIM_SCALE);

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
    public SharedDialog setCancel(@StringRes int id) {
        return setCancelText(id);
    }

    /**
     * The id is resolved on the dialog's context; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    public SharedDialog setCancelText(@StringRes int id) {
        String text = getContext().getString(id);
        cancelView.setText(text);
        return this;
    }

    @Override
    public void onClick(View view) {
        // Dismissal happens before the listener check, so the dialog closes even when no listener
        // is set.
        if (autoDismiss) {
            dismiss();
        }
        // The listener is resolved on every click, so assigning either field after the dialog is
        // shown takes effect on the next tap. With neither field set, the click only dismisses.
        SharedDialogListener listener = this.listener != null ? this.listener : onButtonClickListener;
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
