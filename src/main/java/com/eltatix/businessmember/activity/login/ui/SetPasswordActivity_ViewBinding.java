/*
 * Binds the five views of SetPasswordActivity's layout to its fields and clears them again. The
 * constructor looks each view up in source by id and type, and findRequiredViewAsType fails if a
 * view is missing or has another type. unbind nulls the stored activity and then every bound
 * field.
 */
package com.eltatix.businessmember.activity.login.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

/** 设置密码 */
public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect that the
   * bindings were already cleared.
   */
  public SetPasswordActivity activity;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity activity, View source) {
    this.activity = activity;
    activity.mPswEtCode = Utils.findRequiredViewAsType(source, R.id.pswEtCode, "field 'mPswEtCode'",
        AppCompatEditText.class);
    activity.mSetpassword = Utils.findRequiredViewAsType(source, R.id.setpassword, "field 'mSetpassword'",
        AppCompatTextView.class);
    activity.mPswEtNew = Utils.findRequiredViewAsType(source, R.id.pswEtNew, "field 'mPswEtNew'",
        AppCompatEditText.class);
    activity.mPswEtAgain = Utils.findRequiredViewAsType(source, R.id.pswEtAgain, "field 'mPswEtAgain'",
        AppCompatEditText.class);
    activity.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginBtn'",
        AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity activity = this.activity;
    // A second unbind finds activity already null and throws instead of clearing again.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mPswEtCode = null;
    activity.mSetpassword = null;
    activity.mPswEtNew = null;
    activity.mPswEtAgain = null;
    activity.mLoginBtn = null;
  }
}
