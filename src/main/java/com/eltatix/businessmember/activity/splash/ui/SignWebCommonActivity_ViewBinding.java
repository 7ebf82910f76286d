/*
 * Fills the activity's four view fields from a source view and clears them again on unbind, with
 * target keeping the activity between the two calls.
 */
package com.eltatix.businessmember.activity.splash.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class SignWebCommonActivity_ViewBinding implements Unbinder {
    public SignWebCommonActivity target;

    @UiThread
    public SignWebCommonActivity_ViewBinding(SignWebCommonActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when an id is missing or has the
        // wrong view type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
        target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", FrameLayout.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignWebCommonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a second unbind throws
        // IllegalStateException instead of silently doing nothing.
        this.target = null;

        target.toolbarTitle = null;
        target.close = null;
        target.webViewLayout = null;
        target.toolbarBack = null;
    }
}
