/*
 * Binds the views of an order list screen into a MineOrderActivity: a back container, a search
 * text, two lists and a refresh layout. It also checks that an empty image and a search text are
 * present without storing them. The five stored fields are the five that unbind clears, in the
 * same order.
 */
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

public class MineOrderActivity_ViewBinding implements Unbinder {
  public MineOrderActivity target;

  @UiThread
  public MineOrderActivity_ViewBinding(MineOrderActivity target, View source) {
    this.target = target;

    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBack'", LinearLayout.class);
    // mSearchEt is typed as AppCompatTextView, so the view under searchEt must be that class or a
    // subclass of it.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'mSearchEt'", AppCompatTextView.class);
    // Looked up only to require their presence; the results are not stored on the target.
    AppCompatImageView emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", AppCompatImageView.class);
    AppCompatTextView goSearchView = Utils.findRequiredViewAsType(source, R.id.go_search_tv, "field 'mGoSearchTv'", AppCompatTextView.class);
    // R.id.tablayout must resolve to a RecyclerView here, while in the MineFootMarkActivity layout
    // the same id is a TabLayout.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", RecyclerView.class);
    // mOrderRv and the RecyclerView stored in mTablayout are both lists, bound from different ids.
    target.mOrderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'mOrderRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a repeat call to unbind fails at the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.mToolbarBack = null;
    target.mSearchEt = null;
    target.mTablayout = null;
    target.mOrderRv = null;
    target.mRefreshLayout = null;
  }
}
