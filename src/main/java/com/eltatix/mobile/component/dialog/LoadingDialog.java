/*
 * Shows a progress spinner with an optional message line through BaseDialog's layout hooks:
 * initViews keeps a reference to the message view, and fillData copies the public message field
 * into it.
 */
package com.eltatix.mobile.component.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eltatix.mobile.common.R;

/**
 * A loading dialog with an optional message
 */
public class LoadingDialog extends BaseDialog {

    public String message;
    public TextView messageView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_loading_dialog;
    }

    @Override
    public void initViews(final View root) {
        ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.pb_loading);
        messageView = (TextView) root.findViewById(R.id.tv_loading_message);
    }

    @Override
    public void setupDialog() {
    }

    @Override
    public void fillData() {
        // A null or empty message leaves the layout's own text in place; message must be set
        // before fillData, and initViews must already have assigned messageView.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    @Override
    public boolean isAnimated() {
        return false;
    }
}
