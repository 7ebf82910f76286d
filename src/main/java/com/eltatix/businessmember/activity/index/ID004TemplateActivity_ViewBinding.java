/*
 * Binds a collapsing-header template screen's views to fields on the activity, and clears them
 * later. The constructor fetches each view from the root by id with a type check. It assigns
 * eleven views to the activity and checks three more, the toolbar, the collapsing layout and the
 * coordinator, only for presence. unbind nulls exactly the eleven stored fields, leaving nothing
 * to clear for the three local lookups.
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

public class ID004TemplateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which is how a repeat call is detected.
   */
  public ID004TemplateActivity target;

  @UiThread
  public ID004TemplateActivity_ViewBinding(ID004TemplateActivity target, View source) {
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
    target.tablayoutReal = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'tablayoutReal'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // R.id.list_item binds to listItem here, while the second template binds the same id to
    // mListView. The field name follows the activity, not the id.
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RecyclerView.class);
    target.recommendationList = Utils.findRequiredViewAsType(source, R.id.recommendationList, "field 'recommendationList'", RecyclerView.class);
    // The coordinator check comes last, so a layout missing it still has every activity field
    // assigned before binding throws.
    CoordinatorLayout coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ID004TemplateActivity target = this.target;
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
