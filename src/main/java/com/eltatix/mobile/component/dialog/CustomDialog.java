/*
 * Message dialog on the system-bar-hiding base, with a title, content and two buttons. Callers set
 * titleText, contentText, cancelText, okText and gravity before the view is created. fillData
 * reads them once in onCreateView, and each empty or null value leaves the layout's default.
 * initViews hides the single button, and setupDialog wires the background and all buttons to
 * dismiss. The cancel button then calls onCancel, and ok or the single button calls onOk.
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

public class CustomDialog extends BaseDialog {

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
     * Applied to the content text as its gravity; 0 keeps the gravity from the layout.
     */
    public int gravity; // gravity

    /**
     * 按钮监听者
     */
    public ButtonListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_custom_dialog;
    }

    @Override
public void fillData() {
        // Only non-empty strings overwrite the layout text; null and "" both keep the default.
        String strTitle = titleText;
        if (!TextUtils.isEmpty(strTitle)) {
            tvTitle.setText(strTitle);
        }
        // The subtitle is a local null, so it is never shown and the content height adjustment
        // below applies whenever content is given.
        String strSubtitle = null;
        if (!TextUtils.isEmpty(strSubtitle)) {
            tvSubtitle.setVisibility(View.VISIBLE);
            tvSubtitle.setText(strSubtitle);
        }
    String strContent = contentText;
        if (!TextUtils.isEmpty(strContent)) {
            tvContent.setText(strContent);
            if (TextUtils.isEmpty(strSubtitle)) { // 如果子标题为空，需要调整内容textview的高度
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tvContent.getLayoutParams();
                // The content box gets a fixed height taken from a dimension resource, which is
                // converted to pixels and cut to an int.
                params.height = (int)getResources().getDimension(R.dimen.public_view_size_120px);
                tvContent.setLayoutParams(params);
            }
        }
        String strCancel =  cancelText;
        if (!TextUtils.isEmpty(strCancel)) {
            btnCancel.setText(strCancel);
        }
        String strOk = okText;
        if (!TextUtils.isEmpty(strOk)) {
            btnOk.setText(strOk);
            // okText also labels the single button, even though initViews has hidden that button.
            buttonSingle.setText(strOk);
        }
        if (gravity != 0) {
            tvContent.setGravity(gravity);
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
        // This empty handler makes the content area consume its own clicks, so taps inside it do
        // not reach the background's dismiss handler.
        layoutDialogContent.setOnClickListener((View) -> {

        });
        buttonSingle.setVisibility(View.GONE);
    }

    @Override
public void setupDialog() {
        // Background taps dismiss without calling the listener; BaseDialog also turns
        // outside-touch cancelling on in onStart.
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


    /**
     * These are read only in fillData during onCreateView, so changing them after the dialog is
     * shown has no effect on the views.
     */
    public String titleText;
    public String contentText;
    public String cancelText;
    public String okText;
}
