/*
 * Connects the view fields of an ID007TemplateActivity to views under a given root and releases
 * them again. The constructor fills the activity's fields one id at a time, each checked against
 * the field's type. This set includes a second RecyclerView, recommendationList, next to listItem.
 * unbind nulls every stored field and the binding's own target reference. A binding is meant for a
 * single constructor-then-unbind cycle, because a repeated unbind throws.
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

public class ID007TemplateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses it both to find the fields to clear
   * and to detect that it was already called.
   */
  public ID007TemplateActivity target;

  @UiThread
  public ID007TemplateActivity_ViewBinding(ID007TemplateActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this call throw IllegalStateException, and
    // the field text in quotes is used in that error. Fields bound before the failing line stay
    // set on target.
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
    // Extra list compared with the ID006 binding. It must exist in the layout as a RecyclerView,
    // and unbind clears it along with listItem.
    target.recommendationList = Utils.findRequiredViewAsType(source, R.id.recommendationList, "field 'recommendationList'", RecyclerView.class);
    CoordinatorLayout coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ID007TemplateActivity target = this.target;
    // Clearing twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clearing list has to match the fields the constructor assigns. A stored field left out
    // here would keep its view after unbind.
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
