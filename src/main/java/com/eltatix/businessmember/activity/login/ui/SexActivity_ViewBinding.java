/*
 * Fills SexActivity's annotated view fields by finding each id in the given root view and checking
 * its type. unbind later nulls those fields and the stored target. After construction the
 * activity's click and state code can use the bound views.
 */
package com.eltatix.businessmember.activity.login.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class SexActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public SexActivity target;

  @UiThread
  public SexActivity_ViewBinding(SexActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.lin_skip = Utils.findRequiredViewAsType(source, R.id.lin_skip, "field 'lin_skip'", AppCompatTextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", AppCompatButton.class);
    target.lin_girl = Utils.findRequiredViewAsType(source, R.id.lin_girl, "field 'lin_girl'", LinearLayout.class);
    target.lin_girl_bg = Utils.findRequiredViewAsType(source, R.id.lin_girl_bg, "field 'lin_girl_bg'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'iv_girl'", AppCompatImageView.class);
    target.lin_boy_bg = Utils.findRequiredViewAsType(source, R.id.lin_boy_bg, "field 'lin_boy_bg'", LinearLayout.class);
    target.lin_boy = Utils.findRequiredViewAsType(source, R.id.lin_boy, "field 'lin_boy'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'iv_boy'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SexActivity target = this.target;
    // A second unbind call fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call is caught by the check above.
    this.target = null;

    target.lin_skip = null;
    target.btn_next = null;
    target.lin_girl = null;
    target.lin_girl_bg = null;
    target.lin_boy_bg = null;
    target.lin_boy = null;
  }
}
