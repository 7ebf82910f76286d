package app.dialog;

/**
 *    desc   : 消息弹窗事件监听
 */
public interface LeftMessageDialogListener {}
