/*
 * Butter Knife binding for SplashActivity. Construction looks up the view with id imageview under
 * the source view (the window's decor view by default) and stores it in the activity's tv field as
 * a FrameLayout. unbind clears that field.
 */
package com.eltatix.businessmember.activity.splash.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'tv'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Because target is set to null below, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
