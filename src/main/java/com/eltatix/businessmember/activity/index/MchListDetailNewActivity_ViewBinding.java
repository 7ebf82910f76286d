/*
 * Binds the view fields of a MchListDetailNewActivity to views inside a root view, and clears them
 * on unbind. The constructor walks the ids in order, checks each view against its field's declared
 * type and assigns it on the activity. The fields cover back, follow and share images, a
 * CustomScrollView, a TabLayout, toolbar and header containers, several section layouts, three
 * RecyclerViews and two TextViews. container and coordinator are only looked up, not stored.
 * unbind nulls every stored field and the target reference, and it may be called once.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.baseUi.CustomScrollView;

public class MchListDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Its being null afterwards makes any later unbind throw instead of clearing
   * fields again.
   */
  public MchListDetailNewActivity target;

  @UiThread
  public MchListDetailNewActivity_ViewBinding(MchListDetailNewActivity target, View source) {
    this.target = target;

    // Any id missing from source, or bound to a view of another class, makes this lookup throw
    // IllegalStateException, whose message includes the quoted field text. Because the lookups are
    // sequential, an exception leaves the earlier fields already assigned on target.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.follwTv = Utils.findRequiredViewAsType(source, R.id.follwTv, "field 'follwTv'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    // The view at this id must be the app's own CustomScrollView, not a plain ScrollView, or the
    // type check fails.
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", CustomScrollView.class);
    target.tablayout_real = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'tablayout_real'", TabLayout.class);
    // Looked up only to require the view's presence; not kept in a field.
    LinearLayout container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // Here header is looked up as a RelativeLayout and headerParent as a Toolbar. Changing either
    // view's class in the layout breaks binding.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", Toolbar.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The coordinator is only checked for presence and type, like container above, and is not
    // stored on the activity.
    CoordinatorLayout coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.lin_favorable = Utils.findRequiredViewAsType(source, R.id.lin_favorable, "field 'lin_favorable'", LinearLayout.class);
    target.lin_detail = Utils.findRequiredViewAsType(source, R.id.lin_detail, "field 'lin_detail'", RelativeLayout.class);
    target.lin_nearby = Utils.findRequiredViewAsType(source, R.id.lin_nearby, "field 'lin_nearby'", RelativeLayout.class);
    target.lin_merchant = Utils.findRequiredViewAsType(source, R.id.lin_merchant, "field 'lin_merchant'", RelativeLayout.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    // The field is named mMchList while the id is mchList. The quoted text follows the field name,
    // so errors report mMchList.
    target.mMchList = Utils.findRequiredViewAsType(source, R.id.mchList, "field 'mMchList'", RecyclerView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_all_product = Utils.findRequiredViewAsType(source, R.id.tv_all_product, "field 'tv_all_product'", TextView.class);
    target.lin_goods = Utils.findRequiredViewAsType(source, R.id.lin_goods, "field 'lin_goods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MchListDetailNewActivity target = this.target;
    // Reached with a null target only when unbind was already called on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's stored fields one for one. A field added to the constructor also
    // needs a line here, or the activity keeps that view after unbind.
    target.iv_back = null;
    target.follwTv = null;
    target.iv_share = null;
    target.ideaScrollView = null;
    target.tablayout_real = null;
    target.header = null;
    target.headerParent = null;
    target.titleView = null;
    target.appBarLayout = null;
    target.title = null;
    target.lin_favorable = null;
    target.lin_detail = null;
    target.lin_nearby = null;
    target.lin_merchant = null;
    target.rv_product = null;
    target.rv_detail = null;
    target.mMchList = null;
    target.tv_all = null;
    target.tv_all_product = null;
    target.lin_goods = null;
  }
}
