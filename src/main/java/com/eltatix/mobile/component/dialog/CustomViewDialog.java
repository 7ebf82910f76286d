/*
 * Dialog with the same layout roles and button wiring as CustomDialog, built on the
 * system-bar-hiding base and using a different layout resource. fillData takes all its texts from
 * local nulls, so the layout's own text is kept and the content height is never adjusted.
 * initViews hides the single button and makes the content area swallow clicks. setupDialog makes
 * the background and each button dismiss the dialog. Only the buttons call the ButtonListener:
 * cancel calls onCancel, while ok and the single button call onOk.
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

public class CustomViewDialog extends BaseDialog {

    public static interface ButtonListener {
        void onCancel(Dialog dialog);

        void onOk(Dialog dialog);
    }

    /**
     * textView 标题
     */
    public TextView tvTitle;

    /**
     * textView 子标题，可为空
     */
    public TextView tvSubtitle;

    /**
     * textView 内容
     */
    public TextView tvContent;
    /**
     * button 取消按钮
     */
    public Button btnCancel;

    /**
     * button 确定按钮
     */
    public Button btnOk;
    /**
     * layout 两种按钮共有的布局
     */
    public LinearLayout layoutTwoButtons;

    /**
     * button 提示按钮
     */
    public Button buttonSingle;
    /**
     * layout 对话框的最底层布局
     */
    public FrameLayout layoutDialogBg;

    /**
     * 按钮监听者
     */
    public ButtonListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_custom_view_dialog;
    }

    @Override
    public void fillData() {
        // Each label is a local null, so every isEmpty check fails and no view text is changed
        // here.
        String strTitle = null;
        if (!TextUtils.isEmpty(strTitle)) {
            tvTitle.setText(strTitle);
        }
        String strSubtitle = null;
        if (!TextUtils.isEmpty(strSubtitle)) {
            tvSubtitle.setVisibility(View.VISIBLE);
            tvSubtitle.setText(strSubtitle);
        }
        String strContent = null;
        if (!TextUtils.isEmpty(strContent)) {
            tvContent.setText(strContent);
            if (TextUtils.isEmpty(strSubtitle)) { // 如果子标题为空，需要调整内容textview的高度
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tvContent.getLayoutParams();
                params.height = (int)getResources().getDimension(R.dimen.public_view_size_120px);
                tvContent.setLayoutParams(params);
            }
        }
        String strCancel = null;
        if (!TextUtils.isEmpty(strCancel)) {
            btnCancel.setText(strCancel);
        }
        String strOk = null;
        if (!TextUtils.isEmpty(strOk)) {
            btnOk.setText(strOk);
            buttonSingle.setText(strOk);
        }
    }

    @Override
    public void initViews(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvSubtitle = view.findViewById(R.id.tv_subtitle);
        tvContent = view.findViewById(R.id.tv_content);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnOk = view.findViewById(R.id.btn_ok);
        layoutTwoButtons = view.findViewById(R.id.layout_two_buttons);
        buttonSingle = view.findViewById(R.id.button_single);
        layoutDialogBg = view.findViewById(R.id.layout_dialog_bg);
        View layoutDialogContent = view.findViewById(R.id.layout_dialog_content);
        // The empty handler consumes clicks on the content so they do not fall through to the
        // background, which dismisses the dialog.
        layoutDialogContent.setOnClickListener((View)-> {

        });
        // The single button starts hidden, which leaves the two-button row as the visible choice.
        buttonSingle.setVisibility(View.GONE);
    }

    @Override
    public void setupDialog() {
        // A background tap dismisses the dialog without calling the listener.
        layoutDialogBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses the dialog first and then calls the listener if one is
                // set; ok and the single button share onOk.
                getDialog().dismiss();
                if (listener != null) {
                    listener.onOk(getDialog());
                }
            }
        });
        buttonSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (listener != null) {
                    listener.onOk(getDialog());
                }
            }
        });
    }

    @Override
    public boolean isAnimated() {
        return false;
    }
}
