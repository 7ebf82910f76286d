/*
 * Shows a short toast-style dialog with an icon and a message that the user cannot cancel and that
 * does not dim the screen, and it closes itself 500 ms after being shown. The constructor
 * registers the popup as its own show listener; onShow schedules run, which dismisses only if the
 * dialog is still showing.
 */
package app.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.dialog.ToastDialog;

/**
 * 成功或错误Toast对话框
 */
public class ToastPopup extends BaseDialogActivty.DialogBuilder<ToastPopup>
        implements Runnable, BaseDialogActivty.OnShowListener {

    /**
     * Defaults to WARN, but the icon is set only by setType, so without that call the layout's own
     * icon stays.
     */
    public ToastDialog.Type type = ToastDialog.Type.WARN;

    public final ImageView iconView;
    public final TextView messageView;

    public ToastPopup(Context c) {
        super(c);

        setContentView(R.layout.dialog_toast);
        setAnimStyle(android.R.style.Animation_Toast);
        // 取消背景变暗
        backgroundDimEnabled = false;
        // backgroundDimEnabled covers a dialog created later; if one already exists, the dim flag
        // is cleared on its window directly.
        if (isCreated()) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        setCancelable(false);
        messageView = (TextView) findViewById(R.id.tv_toast_message);
        iconView = (ImageView) findViewById(R.id.iv_toast_icon);

        // 添加显示监听器
        addOnShowListener(this);
    }

    /**
     * 设置显示类型
     */
    public ToastPopup setType(ToastDialog.Type type) {
        this.type = type;
        // The icon depends on constant order in ToastDialog.Type, so reordering it changes the
        // icons. Ordinals above 3 keep the current icon. A null type throws here.
        switch (type.ordinal()) {
            case 0:
                iconView.setImageResource(R.drawable.ic_dialog_finish);
                break;
            case 1:
                iconView.setImageResource(R.drawable.ic_dialog_error);
                break;
            case 2:
                iconView.setImageResource(R.drawable.ic_dialog_warning);
                break;
            case 3:
                iconView.setImageResource(R.drawable.ic_app_upgrade_bg);
                break;
            default:
                break;
        }
        return this;
    }

    public ToastPopup setMessage(CharSequence text) {
        messageView.setText(text);
        return this;
    }

    @Override
    public BaseDialogActivty create() {
        // 判断显示类型是否为空
        if (type == null) {
            // type can only be null if the public field is assigned directly, since setType(null)
            // already throws.
            throw new IllegalArgumentException("The display type must be specified");
        }
        // 判断提示文本是否为空
        if ("".equals(messageView.getText().toString())) {
            // An empty message is refused, so setMessage must run before create.
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    /**
     * When the dialog is already showing, run is posted with a 500 ms delay; otherwise a
     * ShowPostWrapper with the same delay is added as a show listener.
     */
    @Override
    public void onShow(BaseDialogActivty shownDialog) {
        // 判断对话框是否正在显示
        if (dialog != null && dialog.isShowing()) {
            // 延迟关闭
            dialog.postDelayed(this, 500L);
        } else {
            // 设置对话框显示后延迟关闭
            addOnShowListener(new BaseDialogActivty.ShowPostWrapper(this, 500L));
        }
    }

    /**
     * Checking isShowing first keeps a delayed run from dismissing a dialog that is already
     * closed.
     */
    @Override
    public void run() {
        if (dialog != null && dialog.isShowing()) {
            dismiss();
        }
    }
}
