/*
 * Builds a message dialog from dialog_message_left with title, message, cancel and confirm views,
 * shown with the scale animation. Both buttons route to onClick, which dismisses the dialog when
 * autoDismiss is true. When either listener field is set, onClick also calls dismiss on the built
 * dialog. The listener interface has no methods, so nothing is reported to it. create refuses to
 * build while the message text is empty.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.config.DialogConfig;

public final class LeftMessageDialog
        extends BaseDialogActivty.DialogBuilder<LeftMessageDialog>
        implements View.OnClickListener {

    /** 消息 TextView */
    public final TextView titleView;
    public final TextView messageView;
    public final TextView cancelView;
    public final TextView confirmView;

    /** 自动取消 */
    public boolean autoDismiss = true;

    /** 事件监听 */
    public LeftMessageDialogListener listener;

    /** Other names callers give the listener and the views; onClick uses the first listener set. */
    public LeftMessageDialogListener dialogListener;
    /**
     * Aliases of the three views above, assigned in the constructor, so both names refer to the
     * same TextView objects.
     */
    public final TextView titleTv, messageTv, confirmTv;

    public LeftMessageDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_message_left);
        setAnimStyle(DialogConfig.ANIM_SCALE);

        titleView = findViewById(R.id.tv_message_title);

        messageView = findViewById(R.id.tv_message_message);
        cancelView = findViewById(R.id.tv_message_cancel);

        findViewById(R.id.v_message_line);
        confirmView = findViewById(R.id.tv_message_confirm);

        titleTv = titleView;
        messageTv = messageView;
        confirmTv = confirmView;
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }



    @Override
    public BaseDialogActivty create() {
        // 消息内容不能为空
        if ("".equals(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    @Override
    public void onClick(View view) {
        if (autoDismiss) {
            dismiss();
        }
        if (listener == null && dialogListener == null) {
            return;
        }
        // 退款页的监听在确认和取消时都只关闭弹窗
        if (view == confirmView) {
            dialog.dismiss();
        } else if (view == cancelView) {
            dialog.dismiss();
        }
    }
}
