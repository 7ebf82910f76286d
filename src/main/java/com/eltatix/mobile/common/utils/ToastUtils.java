/*
 * Shows short messages in two ways. One is a system Toast whose default view is swapped for the
 * layout_common_custom_toast layout. The other is a ToastDialog popup typed as success, error or
 * warning. The short and long toast methods both pass a duration to showToast, which builds the
 * toast in makeCustomToast and shows it at once.
 */
package com.eltatix.mobile.common.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.ToastDialog;

public class ToastUtils {

    private ToastUtils() {
    }

    /**
     * toast短时间提示
     *
     * @param context 上下文
     * @param mes     提示消息
     */
    public static void showToast(Context context, CharSequence mes) {
        showToast(context, mes, Toast.LENGTH_SHORT);
    }

    /**
     * toast长时间提示
     *
     * @param context 上下文
     * @param mes     提示消息
     */
    public static void showToastLong(Context context, CharSequence mes) {
        showToast(context, mes, Toast.LENGTH_LONG);
    }

    /**
     * toast提示
     *
     * @param context  上下文
     * @param mes      提示消息
     * @param duration 持续时间
     */
    @SuppressWarnings("WeakerAccess")
    public static void showToast(Context context, CharSequence mes, int duration) {
        makeCustomToast(context, mes, duration).show();

    }

    private static Toast makeCustomToast(Context context, CharSequence mes, int duration) {
        // makeText supplies the Toast and its duration. Its built-in view is then replaced by
        // setView, so mes must also be written into tv_toast_message to be visible.
        Toast toast = Toast.makeText(context, mes, duration);
        // Inflated with a null parent because the Toast, not a view hierarchy, hosts this view.
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.layout_common_custom_toast, null);
        TextView msgText = toastRoot.findViewById(R.id.tv_toast_message);
        msgText.setText(mes);
        toast.setView(toastRoot);
        return toast;
    }

    /**
     * Each call builds a new ToastDialog; the three methods differ only in the Type passed.
     */
    public static void toastSuccess(Context context, String msg){
        new ToastDialog.Builder(context)
                .setType(ToastDialog.Type.FINISH)
                .setMessage(msg)
                .show();
    }

    public static void toastError(Context context, String msg){
        new ToastDialog.Builder(context)
                .setType(ToastDialog.Type.ERROR)
                .setMessage(msg)
                .show();
    }

    public static void toastWarning(Context context, String msg){
        new ToastDialog.Builder(context)
                .setType(ToastDialog.Type.WARN)
                .setMessage(msg)
                .show();
    }

}
