/*
 * Fills photoActivity's three view fields from a source view and sets them back to null on unbind.
 */
package com.eltatix.businessmember.activity.login.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class photoActivity_ViewBinding implements Unbinder {
  public photoActivity target;

  @UiThread
  public photoActivity_ViewBinding(photoActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted string
    // names the field in that error.
    target.lin_skip = Utils.findRequiredViewAsType(source, R.id.lin_skip, "field 'lin_skip'", AppCompatTextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", AppCompatButton.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    photoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second unbind call hits the check above and throws.
    this.target = null;

    target.lin_skip = null;
    target.btn_next = null;
    target.iv_photo = null;
  }
}
