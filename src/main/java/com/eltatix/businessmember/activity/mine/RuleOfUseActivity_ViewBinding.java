/*
 * Binds the content TextView of RuleOfUseActivity from a given root view and clears it again on
 * unbind.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class RuleOfUseActivity_ViewBinding implements Unbinder {
  public RuleOfUseActivity target;

  @UiThread
  public RuleOfUseActivity_ViewBinding(RuleOfUseActivity target, View source) {
    this.target = target;

    // Throws if the source has no view with id content or that view is not a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleOfUseActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
