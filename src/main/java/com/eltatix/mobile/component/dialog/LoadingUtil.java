/*
 * Builds a plain AlertDialog loading indicator from a fixed layout, writing loadingText into its
 * title view when the dialog is created.
 */
package com.eltatix.mobile.component.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltatix.mobile.common.R;

public class LoadingUtil extends AlertDialog {

    /**
     * Read only in onCreate, so a change takes effect only if it is made before the dialog is
     * first shown.
     */
    public String loadingText = "加载中";

    public LoadingUtil(@NonNull Context context) {
        super(context, R.style.BaseDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_loading);

        TextView tvTitle = (AppCompatTextView) findViewById(R.id.tvTitle);
        LinearLayout borderLayout = (LinearLayout) findViewById(R.id.borderLayout);

        tvTitle.setText(loadingText);

        // Keeps the window fully opaque, while the zero dim amount leaves the screen behind it
        // undarkened.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
        getWindow().setDimAmount(0);//设置对话框后侧背景透明
        setCanceledOnTouchOutside(false);

    }
}
