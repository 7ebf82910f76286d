/*
 * Looks up ten views in the given root by resource id and stores each on the matching field of a
 * SearchRushGoodsActivity, then nulls those fields again on unbind. The constructor runs on the UI
 * thread and needs a view tree that holds every id. Unbind may be called only once, because
 * nulling the stored target reference is what guards against a repeat.
 */
package com.eltatix.businessmember.activity.panicbuy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class SearchRushGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null here means the bindings were already
   * cleared.
   */
  public SearchRushGoodsActivity target;

  @UiThread
  public SearchRushGoodsActivity_ViewBinding(SearchRushGoodsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view is
    // not of the given class, so a layout change must keep every id and type here in step.
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBack'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", AppCompatImageView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'mSearchEt'", AppCompatEditText.class);
    target.mGoSearchTv = Utils.findRequiredViewAsType(source, R.id.go_search_tv, "field 'mGoSearchTv'", AppCompatTextView.class);
    target.mClearTv = Utils.findRequiredViewAsType(source, R.id.clear, "field 'mClearTv'", AppCompatTextView.class);
    target.mSearchRecordRv = Utils.findRequiredViewAsType(source, R.id.searchRecordRv, "field 'mSearchRecordRv'", RecyclerView.class);
    target.mRecentRecordLayout = Utils.findRequiredViewAsType(source, R.id.recentRecordLayout, "field 'mRecentRecordLayout'", LinearLayout.class);
    // The mSnapList field is filled from the mchShopRv id, so keep the two paired when renaming
    // either one.
    target.mSnapList = Utils.findRequiredViewAsType(source, R.id.mchShopRv, "field 'mSnapList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.availableTimesToday = Utils.findRequiredViewAsType(source, R.id.availableTimesToday, "field 'availableTimesToday'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRushGoodsActivity target = this.target;
    // A second call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on the views after unbind, and any field added
    // in the constructor needs a matching line here.
    target.mToolbarBack = null;
    target.mEmpty = null;
    target.mSearchEt = null;
    target.mGoSearchTv = null;
    target.mClearTv = null;
    target.mSearchRecordRv = null;
    target.mRecentRecordLayout = null;
    target.mSnapList = null;
    target.mRefreshLayout = null;
    target.availableTimesToday = null;
  }
}
