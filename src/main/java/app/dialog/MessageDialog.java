/*
 * Builds a message dialog with a title, a message and either a confirm/cancel row or a single know
 * button, and routes taps to a MessageDialogListener. Non-empty confirm text shows the row and
 * hides the know button; empty confirm text does the reverse. Many setters and fields are aliases
 * for the same views and actions, and create rejects an empty message, so a message setter must
 * run before building.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.config.DialogConfig;

/**
 * 信息对话框
 */
public class MessageDialog extends BaseDialogActivty.DialogBuilder<MessageDialog>
        implements View.OnClickListener {

    /**
     * 是否自动关闭
     */
    public boolean autoDismiss = true;

    public final View lineView;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView cancelView;
    public final TextView confirmView;
    public final TextView knowView;
    /**
     * contentLayout and knowView are shown as alternatives by setConfirmText and setKnowText.
     */
    public final LinearLayout contentLayout;

    /**
     * 点击监听器
     */
    public MessageDialogListener listener;

    /** Other names callers give the listener and the views; onClick uses the first listener set. */
    public MessageDialogListener dialogListener, nextListener, onDialogClickListener;
    public final TextView titleTv, titleText, messageTv, messageText, contentView, confirmText, knowButton;

    /** The same dialog, for callers that build it as MessageDialog.Builder. */
    public static class Builder extends MessageDialog {
        public Builder(FragmentActivity f) {
            super(f);
        }
    }

    public interface OnListener extends MessageDialogListener {
    }

    public MessageDialog(FragmentActivity f) {
        super(f);

        setContentView(R.layout.dialog_message);
        setAnimStyle(DialogConfig.MESSAGE_ANIM);

        titleView = (TextView) findViewById(R.id.tv_message_title);
        messageView = (TextView) findViewById(R.id.tv_message_message);
        cancelView = (TextView) findViewById(R.id.tv_message_cancel);
        lineView = findViewById(R.id.v_message_line);
        confirmView = (TextView) findViewById(R.id.tv_message_confirm);
        knowView = (TextView) findViewById(R.id.tv_know_confirm);
        contentLayout = (LinearLayout)findViewById(R.id.lin_view);
        // The aliases are assigned after the lookups, so each alias refers to the same view object
        // as its original field.
        titleTv = titleText = titleView;
        messageTv = messageText = contentView = messageView;
        confirmText = confirmView;
        knowButton = knowView;
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        knowView.setOnClickListener(this);
    }

    @Override
    public BaseDialogActivty create() {
        // Only the message is checked; the title and button texts may stay empty.
        if ("".equals(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    /**
     * 设置标题
     */
    public MessageDialog setTitle(@StringRes int id) {
        // The id is resolved through the builder's resources; an unknown id throws
        // Resources.NotFoundException.
        titleView.setText(getResources().getString(id));
        return this;
    }

    public MessageDialog setTitle(CharSequence text) {
        titleView.setText(text);
        return this;
    }

    public MessageDialog setTitleRes(@StringRes int id) {
        // setTitleRes and setTitleText are plain aliases of setTitle(int), like the other one-line
        // setters below.
        return setTitle(id);
    }

    public MessageDialog setTitleText(@StringRes int id) {
        return setTitle(id);
    }

    public MessageDialog setMessageRes(@StringRes int id) {
        return setMessage(id);
    }

    public MessageDialog setMessageId(@StringRes int id) {
        return setMessage(id);
    }

    public MessageDialog setMessageFormatter(CharSequence text) {
        return setMessage(text);
    }

    public MessageDialog setConfirm(CharSequence text) {
        return setConfirmText(text);
    }

    /** The caller's answer to cancel ("否", "再等等"). */
    public MessageDialog setRightButton(CharSequence text) {
        return setCancelText(text);
    }

    /**
     * Sets the confirm text, whereas setRightButton sets the cancel text.
     */
    public MessageDialog setRightText(CharSequence text) {
        return setConfirmText(text);
    }

    public MessageDialog setConfirmTextRes(@StringRes int id) {
        return setConfirmText(id);
    }

    public MessageDialog setConfirmTextResource(@StringRes int id) {
        return setConfirmText(id);
    }

    public MessageDialog setCancel(CharSequence text) {
        return setCancelText(text);
    }

    /** The caller's answer to go ahead ("是", "去绑定"). */
    public MessageDialog setLeftButton(CharSequence text) {
        return setConfirmText(text);
    }

    /**
     * Sets the cancel text, whereas setLeftButton sets the confirm text.
     */
    public MessageDialog setLeftText(CharSequence text) {
        return setCancelText(text);
    }

    /** Shows or hides the cancel button and its divider. */
    public MessageDialog setCancelVisible(boolean visible) {
        cancelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        lineView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public MessageDialog setLeftShow(boolean show) {
        return setCancelVisible(show);
    }

    /**
     * With false, taps only call the listener and leave the dialog open.
     */
    public MessageDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public MessageDialog setListener(MessageDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置内容
     */
    public MessageDialog setMessage(@StringRes int id) {
        // Unlike setMessage(CharSequence), this does not install the link movement method, so
        // spans in the text do not react to taps.
        messageView.setText(getResources().getString(id));
        return this;
    }

    public MessageDialog setMessage(CharSequence text) {
        messageView.setText(text);
        // 设置链接可点击
        if (LinkClickMovementMethod.instance == null) {
            // Created once on first use; every message view then shares this one instance.
            LinkClickMovementMethod.instance = new LinkClickMovementMethod();
        }
        // ClickableSpans in the message react to taps only with this movement method installed.
        messageView.setMovementMethod(LinkClickMovementMethod.instance);
        return this;
    }

    /**
     * 设置确定按钮文本
     */
    public MessageDialog setConfirmText(@StringRes int id) {
        setConfirmText(getResources().getString(id));
        return this;
    }

    public MessageDialog setConfirmText(CharSequence text) {
        confirmView.setText(text);
        // E.g. "好" shows the button row and hides knowView, while null or "" hides the row and
        // shows knowView.
        contentLayout.setVisibility(text != null && !"".equals(text.toString()) ? View.VISIBLE : View.GONE);
        knowView.setVisibility(text != null && !"".equals(text.toString()) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置取消按钮文本
     */
    public MessageDialog setCancelText(@StringRes int id) {
        setCancelText(getResources().getString(id));
        return this;
    }

    public MessageDialog setCancelText(CharSequence text) {
        cancelView.setText(text);
        // Only the divider follows the text; the cancel button itself stays visible even with
        // empty text, unlike with setCancelVisible.
        lineView.setVisibility(text != null && !"".equals(text.toString()) ? View.VISIBLE : View.GONE);
        return this;
    }

    public MessageDialog setKnowText(CharSequence text){
        knowView.setText(text);
        // The reverse of setConfirmText: empty text shows the button row and hides knowView, and
        // any other text shows knowView. A null text throws here because toString is called on it.
        contentLayout.setVisibility("".equals(text.toString())? View.VISIBLE:View.GONE);
        knowView.setVisibility("".equals(text.toString()) ? View.GONE:View.VISIBLE);
        return this;
    }
    @Override
    public void onClick(View v) {
        // The local variable shadows the field, so the rest of the method uses the chosen
        // listener.
        MessageDialogListener listener = this.listener != null ? this.listener : dialogListener != null ? dialogListener : nextListener != null ? nextListener : onDialogClickListener;
        if (autoDismiss) {
            // Dismissal is requested before the listener is called.
            dismiss();
        }

        if (listener != null) {
            if (v == confirmView) {
                listener.onConfirm(dialog);
            }
            if (v == cancelView) {
                listener.onCancel(dialog);
            }

            // The know button reports as confirm, so listeners cannot tell it apart from the
            // confirm button.
            if (v == knowView){
                listener.onConfirm(dialog);
            }
        }

    }
}
