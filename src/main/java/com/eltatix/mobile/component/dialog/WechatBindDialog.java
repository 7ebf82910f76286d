/*
 * Bind prompt on a full-screen cancel dialog base. setupDialog stops back-press and outside-touch
 * cancelling, and setListeners wires the background, cancel and confirm clicks to an optional
 * BindListener. Unlike the cancel and background taps, confirm does not dismiss, so closing after
 * confirmation is left to the listener.
 */
package com.eltatix.mobile.component.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.eltatix.mobile.common.R;

/**
 * 微信绑定的弹出框
 */
public class WechatBindDialog extends BaseFullScreenCancelDialog {

    //确认操作
    public BindListener listener;

    public Button cancelButton;

    public Button confirmButton;
    //背景区域(用于关闭)
    public FrameLayout backgroundLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_wechat_bind_dialog;
    }

    @Override
    public void fillData() {

        if (!TextUtils.isEmpty(null)) {
            cancelButton.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            confirmButton.setText(null);//两个按钮的确定按钮
        }
    }

    @Override
    public void initViews(View rootView) {
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        confirmButton = rootView.findViewById(R.id.btn_ok);
        backgroundLayout = rootView.findViewById(R.id.layout_dialog_bg);

    }

    @Override
    public void setListeners() {
        // The explicit dismiss still closes the dialog even though setupDialog makes it
        // non-cancelable, and the listener is not told.
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onCancel, so the listener receives a dialog that
                // is already closed.
                getDialog().dismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a dismiss here, the dialog stays open until onConfirm closes it, and
                // with no listener set the button does nothing.
                if (listener != null) {
                    listener.onConfirm(getDialog());
                }
            }
        });
    }

    @Override
    public void setupDialog() {
        // Back press and taps outside the window no longer close it, so only the click handlers
        // above can.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    public boolean isAnimated() {
        return false;
    }

    public interface BindListener {
        void onCancel(Dialog dialog);

        void onConfirm(Dialog dialog);
    }
}
