/*
 * Text dialog with a content area and either a cancel/confirm pair or a single confirm button,
 * reporting clicks to an optional ActionListener. initViews binds the views and hides the single
 * button. setupDialog then attaches handlers that each dismiss first and then, for the buttons,
 * call onCancel or onConfirm with the dialog. A tap on the background dismisses without notifying
 * the listener.
 */
package com.eltatix.mobile.component.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltatix.mobile.common.R;

/**
 * 文本成功的弹出框
 */
public class SuccessDialog extends BaseDialog {

    //只有一个按钮的布局
    public Button singleButton;
    //确认操作
    public ActionListener listener;
    //内容区域
    public TextView contentText;
    //两个按钮的布局
    public LinearLayout twoButtonsLayout;
    //背景区域(用于关闭)
    public FrameLayout backgroundLayout;

    public Button cancelButton;

    public Button confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_success_dialog;
    }

    @Override
    public void fillData() {

        if (!TextUtils.isEmpty(null)) {
            cancelButton.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            confirmButton.setText(null);//两个按钮的确定按钮
            singleButton.setText(null); //一个按钮的确定按钮
        }
        if (!TextUtils.isEmpty(null)) {
            contentText.setText(null);
        }
    }

    @Override
    public void initViews(View rootView) {
        contentText = rootView.findViewById(R.id.tv_content);
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        confirmButton = rootView.findViewById(R.id.btn_ok);
        twoButtonsLayout = rootView.findViewById(R.id.layout_two_buttons);
        singleButton = rootView.findViewById(R.id.button_single);
        backgroundLayout = rootView.findViewById(R.id.layout_dialog_bg);
        // The empty listener makes the content panel consume its own clicks, so a tap inside the
        // content does not count as a tap on the closing background.
        rootView.findViewById(R.id.layout_dialog_content).setOnClickListener(v -> {});
        //默认隐藏单个按钮
        singleButton.setVisibility(View.GONE);

    }


    @Override
    public boolean isAnimated() {
        return false;
    }

    @Override
    public void setupDialog() {
        // Background taps only dismiss and never reach the listener, so callers that need to know
        // about closing cannot rely on onCancel here.
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if(listener != null) {
                    // The listener is called after dismiss, so the Dialog it receives is no longer
                    // showing.
                    listener.onCancel(getDialog());
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if(listener !=null) {
                    listener.onConfirm(getDialog());
                }
            }
        });
        // This uses the same onConfirm path as confirmButton, so a listener cannot tell whether
        // the one-button or two-button layout was used.
        singleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if(listener !=null) {
                    listener.onConfirm(getDialog());
                }
            }
        });
    }

    /**
     * Both callbacks run after the dialog has already been dismissed.
     */
    public interface ActionListener {
        void onCancel(Dialog dialog);
        void onConfirm(Dialog dialog);
    }
}
