/*
 * Attaches the four views of a SignResultActivity's layout to its fields and clears them on
 * unbind. The constructor must run before the activity reads the fields, and unbind works once per
 * instance.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class SignResultActivity_ViewBinding implements Unbinder {
  public SignResultActivity target;

  @UiThread
  public SignResultActivity_ViewBinding(SignResultActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view
    // type does not match.
    target.acount = Utils.findRequiredViewAsType(source, R.id.acount, "field 'acount'", TextView.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", TextView.class);
    target.mOrderBtn = Utils.findRequiredViewAsType(source, R.id.order_btn, "field 'mOrderBtn'", AppCompatButton.class);
    target.mReturnIndexBtn = Utils.findRequiredViewAsType(source, R.id.return_index_btn, "field 'mReturnIndexBtn'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignResultActivity target = this.target;
    // A null target means unbind has already run, so a second call fails instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acount = null;
    target.pwd = null;
    target.mOrderBtn = null;
    target.mReturnIndexBtn = null;
  }
}
