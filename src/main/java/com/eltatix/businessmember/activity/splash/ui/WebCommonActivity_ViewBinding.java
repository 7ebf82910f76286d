/*
 * Binds WebCommonActivity's three toolbar and web-container fields: the constructor finds each
 * required view in source by id and casts it to the field type, failing when one is missing, and
 * unbind clears them.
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

public class WebCommonActivity_ViewBinding implements Unbinder {
  public WebCommonActivity target;

  @UiThread
  public WebCommonActivity_ViewBinding(WebCommonActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", FrameLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'toolbarBack'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebCommonActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.webViewLayout = null;
    target.toolbarBack = null;
  }
}
