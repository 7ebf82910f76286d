package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Matches the MineOrderActivity binding view for view, with the same ids and types. A layout
 * change to either screen needs its own lookups here updated separately.
 */
public class MinePanicBuyOrderActivity_ViewBinding implements Unbinder {
  public MinePanicBuyOrderActivity target;

  @UiThread
  public MinePanicBuyOrderActivity_ViewBinding(MinePanicBuyOrderActivity target, View source) {
    this.target = target;

    // toolbarBack is a LinearLayout, so the activity receives the back control's container rather
    // than an image view.
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBack'", LinearLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'mSearchEt'", AppCompatTextView.class);
    // Looked up only to require their presence; the results are not stored on the target.
    AppCompatImageView emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", AppCompatImageView.class);
    AppCompatTextView goSearchView = Utils.findRequiredViewAsType(source, R.id.go_search_tv, "field 'mGoSearchTv'", AppCompatTextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", RecyclerView.class);
    target.mOrderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'mOrderRv'", RecyclerView.class);
    // The layout must hold a SmartRefreshLayout at R.id.refreshLayout. A missing or retyped view
    // throws here during bind.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePanicBuyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mSearchEt = null;
    target.mTablayout = null;
    target.mOrderRv = null;
    target.mRefreshLayout = null;
  }
}
