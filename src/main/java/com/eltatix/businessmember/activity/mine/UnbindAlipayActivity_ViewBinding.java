/*
 * Attaches the phone, code-entry, send-code and confirm views of an UnbindAlipayActivity's layout
 * to its fields, and clears them again on unbind. The constructor must run before initViews or
 * initListeners read these fields.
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

public class UnbindAlipayActivity_ViewBinding implements Unbinder {
  public UnbindAlipayActivity target;

  @UiThread
  public UnbindAlipayActivity_ViewBinding(UnbindAlipayActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view
    // type differs.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", PingFangRegularFontTextView.class);
    target.mCertifyCode = Utils.findRequiredViewAsType(source, R.id.certifyCode, "field 'mCertifyCode'", PingFangRegularFontEditText.class);
    target.mGetCode = Utils.findRequiredViewAsType(source, R.id.getCode, "field 'mGetCode'", PingFangRegularFontTextView.class);
    target.mUnbind = Utils.findRequiredViewAsType(source, R.id.unbind, "field 'mUnbind'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnbindAlipayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails the null check above.
    this.target = null;

    target.mPhone = null;
    target.mCertifyCode = null;
    target.mGetCode = null;
    target.mUnbind = null;
  }
}
