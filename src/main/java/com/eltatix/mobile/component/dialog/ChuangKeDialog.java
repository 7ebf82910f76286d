/*
 * Non-cancelable two-button confirmation dialog built on the dimmed full-screen base. Its content
 * and button labels come from the layout. Each button dismisses the dialog and then calls the
 * matching ConfirmListener method. A tap on the background layout only dismisses.
 */
package com.eltatix.mobile.component.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.eltatix.mobile.common.R;

public class ChuangKeDialog extends BaseFullScreenCancelDialog {

    public static interface ConfirmListener {

        void onCancel(Dialog dialog);

        void onConfirm(Dialog dialog);
    }


    /**
     * button 取消按钮
     */
    public Button btnCancel;

    /**
     * button 确定按钮
     */
    public Button btnOk;

    /**
     * layout 对话框的最底层布局
     */
    public FrameLayout layoutDialogBg;

    /**
     * button 确定按钮监听者
     */
    public ConfirmListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_chuang_ke_dialog;
    }

    @Override
    public void fillData() {
        // Both labels are local nulls, so the buttons keep their layout text.
        String strCancel = null;
        if (!TextUtils.isEmpty(strCancel)) {
            btnCancel.setText(strCancel);
        }
        String strOk = null;
        if (!TextUtils.isEmpty(strOk)) {
            btnOk.setText(strOk);
        }
    }

    @Override
    public void initViews(View view) {
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnOk = view.findViewById(R.id.btn_ok);
        layoutDialogBg = view.findViewById(R.id.layout_dialog_bg);
    }

    /**
     * 设置对话框不可取消
     */
    @Override
    public void setupDialog() {
        // Back-key and outside-touch cancelling are both off, and the base onStart leaves them
        // that way.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    /**
     * 设置监听器
     */
    @Override
    public void setListeners() {
        layoutDialogBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Background taps close the dialog without calling either listener method.
                getDialog().dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, and the listener is called only if one has been
                // assigned.
                getDialog().dismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (listener != null) {
                    listener.onConfirm(getDialog());
                }
            }
        });
    }

    @Override
    public boolean isAnimated() {
        return false;
    }
}
