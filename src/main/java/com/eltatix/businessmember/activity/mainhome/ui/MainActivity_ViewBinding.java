/*
 * Binds three views of a MainActivity from a root view and clears them again on unbind. The
 * constructor fills the activity's tab bar, view pager and quick-buy button fields. unbind nulls
 * both the back reference and those fields, so the views are not held after the activity is done
 * with them.
 */
package com.eltatix.businessmember.activity.mainhome.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.viewpager.MyViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has a different
    // type, so a layout mismatch fails here.
    target.mTabHost = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabHost'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", MyViewPager.class);
    target.mPanicBuyBtn = Utils.findRequiredViewAsType(source, R.id.panicBuyBtn, "field 'mPanicBuyBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws, so each binding object can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHost = null;
    target.mViewPager = null;
    target.mPanicBuyBtn = null;
  }
}
