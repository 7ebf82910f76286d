/*
 * Binds the four views of a certification form into a MemberPayCertifyActivity and clears them on
 * unbind. The views are a phone text view, real name and id number inputs in a PingFang font, and
 * a submit button.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.font.PingFangRegularFontEditText;
import com.eltatix.mobile.font.PingFangRegularFontTextView;

public class MemberPayCertifyActivity_ViewBinding implements Unbinder {
  public MemberPayCertifyActivity target;

  @UiThread
  public MemberPayCertifyActivity_ViewBinding(MemberPayCertifyActivity target, View source) {
    this.target = target;

    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", PingFangRegularFontTextView.class);
    // Both input fields must be PingFangRegularFontEditText instances, and a plain EditText under
    // these ids makes the lookup throw.
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", PingFangRegularFontEditText.class);
    target.mIdNumber = Utils.findRequiredViewAsType(source, R.id.idNumber, "field 'mIdNumber'", PingFangRegularFontEditText.class);
    target.mGoCertify = Utils.findRequiredViewAsType(source, R.id.goCertify, "field 'mGoCertify'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPayCertifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, any repeat call to unbind throws IllegalStateException.
    this.target = null;

    target.mPhone = null;
    target.mRealName = null;
    target.mIdNumber = null;
    target.mGoCertify = null;
  }
}
