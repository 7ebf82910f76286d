/*
 * Finds five views of an OfficialAccountsActivity layout by resource id in the constructor and
 * writes four of them into the activity's fields. unbind later sets those four fields back to
 * null. The constructor must run after source holds the inflated layout, and unbind works once per
 * binding.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class OfficialAccountsActivity_ViewBinding implements Unbinder {
  public OfficialAccountsActivity target;

  @UiThread
  public OfficialAccountsActivity_ViewBinding(OfficialAccountsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with this id, or if the view is not of the
    // given class; the quoted field name is used in that error message.
    target.mAccImg2 = Utils.findRequiredViewAsType(source, R.id.acc_Img2, "field 'mAccImg2'", AppCompatImageView.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.save, "field 'mSave'", TextView.class);
    AppCompatTextView textviewRule = Utils.findRequiredViewAsType(source, R.id.textview_rule, "field 'mTextviewRule'", AppCompatTextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'mLayout'", LinearLayout.class);
    target.mInclude = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mInclude'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialAccountsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccImg2 = null;
    target.mSave = null;
    target.mLayout = null;
    target.mInclude = null;
  }
}
