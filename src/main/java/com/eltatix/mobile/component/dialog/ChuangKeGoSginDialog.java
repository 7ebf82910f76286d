/*
 * Non-cancelable dialog in which the user enters a code for one of four sign types. The type is
 * passed to the constructor, and initViews uses it to pick the icon, background, label and label
 * color. The cancel button and a tap on the background both dismiss the dialog, but only cancel
 * calls the SignListener. Confirm passes the trimmed input to the listener and leaves the dialog
 * open, so closing it afterwards is the listener's job.
 */
package com.eltatix.mobile.component.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltatix.mobile.common.R;

public class ChuangKeGoSginDialog extends BaseFullScreenCancelDialog {

    public static interface SignListener {

        void onCancel(Dialog dialog);

        void onConfirm(Dialog dialog,String code);
    }


    /**
     * button 取消按钮
     */
    public Button btnCancel;

    /**
     * button 确定按钮
     */
    public Button btnOk;

    public LinearLayout chuangKeView;

    public ImageView chuangKeIcon;

    public TextView chuangKeText;

    public EditText codeInput;

    /**
     * layout 对话框的最底层布局
     */
    public FrameLayout layoutDialogBg;

    /**
     * button 确定按钮监听者
     */
    public SignListener listener;

    /**
     * Expected values are 1 to 4; any other value, including the default 0, leaves the layout's
     * own icon, background and text.
     */
    public int signType;

    public ChuangKeGoSginDialog() {
    }

    /**
     * When the system re-creates a fragment it uses the no-argument constructor, so a type passed
     * here is not kept across re-creation.
     */
    public ChuangKeGoSginDialog(int signType) {
        this.signType = signType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_chuang_ke_sign_dialog;
    }

    @Override
    public void fillData() {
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

        chuangKeView = view.findViewById(R.id.chuangkeView);
        chuangKeIcon = view.findViewById(R.id.chuangkeIcon);
        chuangKeText = view.findViewById(R.id.chuangkeTv);
        codeInput = view.findViewById(R.id.code_et);

        signType = signType;

        // Each branch sets four things together. For example, signType 2 selects mch_2,
        // bg_mch_type_2, the label "分公司" and its color.
        if (signType == 1) {
            chuangKeIcon.setBackgroundResource(R.drawable.mch_1);
            chuangKeView.setBackgroundResource(R.drawable.bg_mch_type_1);
            chuangKeText.setText("联合股东");
            chuangKeText.setTextColor(Color.parseColor("#AB6234"));
        } else if (signType == 2) {
            chuangKeIcon.setBackgroundResource(R.drawable.mch_2);
            chuangKeView.setBackgroundResource(R.drawable.bg_mch_type_2);
            chuangKeText.setText("分公司");
            chuangKeText.setTextColor(Color.parseColor("#3482A9"));
        } else if (signType == 3) {
            chuangKeIcon.setBackgroundResource(R.drawable.mch_3);
            chuangKeView.setBackgroundResource(R.drawable.bg_mch_type_3);
            chuangKeText.setText("服务商");
            chuangKeText.setTextColor(Color.parseColor("#31A379"));
        } else if (signType == 4) {
            chuangKeIcon.setBackgroundResource(R.drawable.mch_4);
            chuangKeView.setBackgroundResource(R.drawable.bg_mch_type_4);
            chuangKeText.setText("客商");
            chuangKeText.setTextColor(Color.parseColor("#CB3549"));
        }


    }

    /**
     * 设置对话框不可取消
     */
    @Override
    public void setupDialog() {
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

        // Unlike cancel, confirm does not dismiss the dialog, and with no listener the button does
        // nothing. The input is trimmed first, so "  AB12 " is passed as "AB12".
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(getDialog(),codeInput.getText().toString().trim());
                }
            }
        });
    }

    @Override
    public boolean isAnimated() {
        return false;
    }
}
