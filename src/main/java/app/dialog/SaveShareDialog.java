/*
 * Builds a bottom-sheet share dialog from dialog_shared_save with WeChat, Moments,
 * generate-picture, copy-link and cancel entries. Every entry routes to onClick, which first
 * dismisses the dialog when autoDismiss is true. It then reports the choice to listener, either as
 * an index or through onCancel. setGenerateVisible toggles the generate entry, and the nested
 * Builder lets callers create the same dialog under another name.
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
public class SaveShareDialog
        extends BaseDialogActivty.DialogBuilder<SaveShareDialog>
        implements View.OnClickListener {


    public final TextView wechatView;
    public final TextView momentsView;
    public final TextView generateView;
    public final TextView copyLinkView;
    public final TextView cancelView;

    /** 自动取消 */
    public boolean autoDismiss = true;

    /** 事件监听 */
    public SaveShareDialogListener listener;

    public SaveShareDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_shared_save);
        setAnimStyle(DialogConfig.ANIM_BOTTOM);

        TextView tv_title = findViewById(R.id.titleTv);

        wechatView = findViewById(R.id.sharedWechatTv);
        momentsView = findViewById(R.id.sharedWechatMomentsTv);
        generateView = findViewById(R.id.generateAPicture);
        copyLinkView = findViewById(R.id.copyLink);
        cancelView = findViewById(R.id.cancelTv);
        wechatView.setOnClickListener(this);
        momentsView.setOnClickListener(this);
        generateView.setOnClickListener(this);
        copyLinkView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }



    @Override
    public BaseDialogActivty create() {
        return super.create();
    }

    /**
     * 设置取消按钮文本
     */
    public SaveShareDialog setCancelTextRes(@StringRes int id) {
        return setCancelText(id);
    }

    /** The same dialog, for callers that build it as SaveShareDialog.Builder. */
    public static class Builder extends SaveShareDialog {
        public Builder(FragmentActivity activity) {
            super(activity);
        }
    }

    /**
     * Resolves the string resource against the dialog's context; an unknown id makes getString
     * throw Resources.NotFoundException.
     */
    public SaveShareDialog setCancelText(@StringRes int id) {
        String text = getContext().getString(id);
        cancelView.setText(text);
        return this;
    }

    @Override
    public void onClick(View view) {
        if (autoDismiss) {
            dismiss();
        }
        // With no listener, a tap only dismisses the dialog, and only when autoDismiss is set.
        if (listener == null) {
            return;
        }
        // Indices are fixed per entry: 0 is WeChat, 1 Moments, 2 generate picture and 3 copy link;
        // listeners switch on these numbers.
        if (view == wechatView) {
            listener.onItemClick(dialog, 0);
        } else if (view == momentsView) {
            listener.onItemClick(dialog, 1);
        } else if (view == generateView) {
            listener.onItemClick(dialog, 2);
        } else if (view == copyLinkView) {
            listener.onItemClick(dialog, 3);
        } else if (view == cancelView) {
            listener.onCancel(dialog);
        }
    }

    /**
     * Mode 1 hides the generate entry and keeps copy link; any other value, for example 0, shows
     * both. The copy-link entry is visible in every mode.
     */
    public SaveShareDialog setGenerateVisible(int mode) {
        if (mode==1) {
            generateView.setVisibility(View.GONE);
            copyLinkView.setVisibility(View.VISIBLE);
        } else {
            generateView.setVisibility(View.VISIBLE);
            copyLinkView.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
