/*
 * Connects the view fields of an ID006TemplateActivity to views found under one root view, and
 * later clears them. The constructor finds each id in the source view, checks it against the
 * field's type and stores it on the target activity. unbind then nulls those same fields and drops
 * its own reference to the activity. The constructor has to run first, and unbind works only once
 * per instance.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.eltatix.businessmember.R;
import com.youth.banner.Banner;

public class ID006TemplateActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity's fields. It is set to null by unbind, which is how
   * a second unbind call is detected.
   */
  public ID006TemplateActivity target;

  @UiThread
  public ID006TemplateActivity_ViewBinding(ID006TemplateActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source has no view with that id or the view is
    // of another type, and the quoted field text names the field in that message. Lookups run in
    // order, so a failure partway through leaves the fields assigned before it already set on
    // target.
    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeaderView'", LinearLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.tabBg = Utils.findRequiredViewAsType(source, R.id.tabBg, "field 'tabBg'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up only to require the view's presence; not kept in a field.
    Toolbar headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", Toolbar.class);
    CollapsingToolbarLayout collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tablayoutReal = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'tablayoutReal'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RecyclerView.class);
    // As with headerParent and collapsingToolbarLayout, binding fails here if the layout lacks
    // this id, though nothing keeps the view.
    CoordinatorLayout coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ID006TemplateActivity target = this.target;
    // A second unbind on the same binding reaches this line with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor assigned are cleared. The three views that were only held in
    // locals were never stored, so they need no clearing.
    target.backImage = null;
    target.mHeaderView = null;
    target.bg = null;
    target.tabBg = null;
    target.banner = null;
    target.titleView = null;
    target.title = null;
    target.tablayoutReal = null;
    target.appBarLayout = null;
    target.listItem = null;
  }
}
