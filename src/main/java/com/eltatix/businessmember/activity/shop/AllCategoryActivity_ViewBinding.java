/*
 * Puts the views of an inflated layout into the fields of an AllCategoryActivity: the constructor
 * finds each view by id under source and stores it, and unbind clears the same fields so the
 * activity stops holding them. The fields stay null until the constructor has run, and unbind may
 * be called only once per binding.
 */
package com.eltatix.businessmember.activity.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, so a null here marks a binding already
   * cleared.
   */
  public AllCategoryActivity target;

  @UiThread
  public AllCategoryActivity_ViewBinding(AllCategoryActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
    // under source or the view is not of the given class.
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBack'", LinearLayout.class);
    target.mSearchLayoutAll = Utils.findRequiredViewAsType(source, R.id.search_layout_all, "field 'mSearchLayoutAll'", LinearLayout.class);
    AppCompatTextView goSearchTv = Utils.findRequiredViewAsType(source, R.id.go_search_tv, "field 'mGoSearchTv'", AppCompatTextView.class);
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mLeftRv = Utils.findRequiredViewAsType(source, R.id.leftRv, "field 'mLeftRv'", RecyclerView.class);
    target.mRightRv = Utils.findRequiredViewAsType(source, R.id.rightRv, "field 'mRightRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCategoryActivity target = this.target;
    // A second unbind fails here because the first one already set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mSearchLayoutAll = null;
    target.mMRecyclerView = null;
    target.mLeftRv = null;
    target.mRightRv = null;
    target.mRefreshLayout = null;
  }
}
