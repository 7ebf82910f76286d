package app.dialog;

/**
 *    desc   : 性别选择对话框事件监听
 */
public interface SexDialogListener {
}
