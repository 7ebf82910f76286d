/*
 * Binds the views of a searchable, pull-to-refresh listing screen to fields on the activity, and
 * clears them later. The constructor fetches each view from the root by resource id, checks its
 * type and assigns it. unbind resets the same fields to null. Two lookups only check that their
 * views exist and store nothing, so unbind has nothing to clear for them.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassfiyListActivity_ViewBinding implements Unbinder {
  public ClassfiyListActivity target;

  @UiThread
  public ClassfiyListActivity_ViewBinding(ClassfiyListActivity target, View source) {
    this.target = target;

    target.mBusinessListingView = Utils.findRequiredViewAsType(source, R.id.businessListing, "field 'mBusinessListingView'", RecyclerView.class);
    // SmartRefreshLayout is the third-party refresh container. The cast is checked, so the
    // layout's swipeLayout view must be that class or a subclass of it.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'mSearchEt'", AppCompatEditText.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", AppCompatImageView.class);
    target.mGoSearchTv = Utils.findRequiredViewAsType(source, R.id.go_search_tv, "field 'mGoSearchTv'", AppCompatTextView.class);
    // Required views that are looked up but not kept on the activity
    AppCompatTextView indexTvNoData = Utils.findRequiredViewAsType(source, R.id.index_tv_noData, "field 'mIndexTvNoData'", AppCompatTextView.class);
    // Because these two lookups are required, a layout lacking either view fails binding here,
    // even though the activity never receives them.
    AppCompatTextView indexTvNoData0 = Utils.findRequiredViewAsType(source, R.id.index_tv_noData0, "field 'mIndexTvNoData0'", AppCompatTextView.class);
    target.mIndexToShop = Utils.findRequiredViewAsType(source, R.id.index_to_shop, "field 'mIndexToShop'", LinearLayout.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", AppCompatImageView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", AppCompatTextView.class);
    target.next_default = Utils.findRequiredViewAsType(source, R.id.next_default, "field 'next_default'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfiyListActivity target = this.target;
    // A second unbind call finds the target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBusinessListingView = null;
    target.mSmartRefreshLayout = null;
    target.mSearchEt = null;
    target.mEmpty = null;
    target.mGoSearchTv = null;
    target.mIndexToShop = null;
    target.iv_default = null;
    target.tv_default = null;
    target.next_default = null;
  }
}
