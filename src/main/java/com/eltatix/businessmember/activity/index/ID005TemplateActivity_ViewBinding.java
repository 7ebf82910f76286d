/*
 * Binds the views of a template screen with a collapsing app bar, a tab bar, a banner and two
 * lists to fields on the activity, then releases them. Each id is looked up from the root and
 * type-checked. Eleven results go onto the activity, while the toolbar, collapsing layout and
 * coordinator are fetched only so that binding fails if they are missing. unbind clears those
 * eleven fields and nothing else.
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

public class ID005TemplateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  public ID005TemplateActivity target;

  @UiThread
  public ID005TemplateActivity_ViewBinding(ID005TemplateActivity target, View source) {
    this.target = target;

    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeaderView'", LinearLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.tabBg = Utils.findRequiredViewAsType(source, R.id.tabBg, "field 'tabBg'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Required views that are looked up but not kept on the activity
    Toolbar headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", Toolbar.class);
    CollapsingToolbarLayout collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // tablayoutReal is looked up after the two local checks. A missing toolbar or collapsing
    // layout therefore leaves it and the remaining fields unassigned.
    target.tablayoutReal = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'tablayoutReal'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RecyclerView.class);
    target.recommendationList = Utils.findRequiredViewAsType(source, R.id.recommendationList, "field 'recommendationList'", RecyclerView.class);
    // Because it comes last, this presence check can fail only after all eleven activity fields
    // are set.
    CoordinatorLayout coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ID005TemplateActivity target = this.target;
    // A repeat unbind throws here instead of nulling the fields a second time, so callers must
    // keep to one call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.recommendationList = null;
  }
}
