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
 * 抢购结束的提示dialog
 */
public class PanicBuyCountFinshDialog extends BaseFullScreenDialog {

    public String content;

    public Button cancelButton;
    public Button okButton;
    public Button singleButton;
    public FrameLayout backgroundLayout;

    /**
     * 显示确认和取消按钮所在的布局
     */
    public LinearLayout twoButtonsLayout;
    public TextView contentView;

    public CountFinishListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_rush_finish_dialog;
    }

    @Override
    public void initViews(View root) {
        contentView = root.findViewById(R.id.tv_content);
        cancelButton = root.findViewById(R.id.btn_cancel);
        okButton = root.findViewById(R.id.btn_ok);
        twoButtonsLayout = (LinearLayout) root.findViewById(R.id.layout_two_buttons);
        singleButton = (Button) root.findViewById(R.id.button_single);
        backgroundLayout = root.findViewById(R.id.layout_dialog_bg);

        root.findViewById(R.id.layout_dialog_content).setOnClickListener(v -> {
            // this will prevent touche through
        });
        // 将单按钮去掉，如需要，再加上
        singleButton.setVisibility(View.GONE);
    }

    @Override
    public void setupDialog() {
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
                if (listener!=null){
                    listener.onCancel(getDialog());
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (listener!=null){
                    listener.onConfirm(getDialog());
                }
            }
        });

        singleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (listener!=null){
                    listener.onConfirm(getDialog());
                }
            }
        });
    }

    @Override
    public void fillData() {
        if (!TextUtils.isEmpty(null)) {
            cancelButton.setText(null);
        }

        if (!TextUtils.isEmpty(null)) {
            singleButton.setText(null);
            okButton.setText(null);
        }

        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    public interface CountFinishListener{
        void onCancel(Dialog dialog);
        void onConfirm(Dialog dialog);
    }

    @Override
    public boolean isAnimated() {
        return false;
    }
}
