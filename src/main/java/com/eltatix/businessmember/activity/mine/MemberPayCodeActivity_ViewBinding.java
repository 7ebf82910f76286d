/*
 * Binds one image view of a pay code screen into a MemberPayCodeActivity and checks that two more
 * text views exist. Because only the image view is stored, unbind has just that one field to
 * clear.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class MemberPayCodeActivity_ViewBinding implements Unbinder {
  public MemberPayCodeActivity target;

  @UiThread
  public MemberPayCodeActivity_ViewBinding(MemberPayCodeActivity target, View source) {
    this.target = target;

    // The acc_Img id feeds the field mAccImg2, and the lookup throws if the view is not an
    // AppCompatImageView.
    target.mAccImg2 = Utils.findRequiredViewAsType(source, R.id.acc_Img, "field 'mAccImg2'", AppCompatImageView.class);
    // Looked up only to require their presence; the results are not stored on the target.
    AppCompatTextView updateView = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", AppCompatTextView.class);
    AppCompatTextView balanceView = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPayCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only mAccImg2 was assigned in the constructor, so it is the only field released here.
    target.mAccImg2 = null;
  }
}
