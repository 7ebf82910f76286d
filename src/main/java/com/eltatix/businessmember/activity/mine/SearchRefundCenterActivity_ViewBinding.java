/*
 * Connects nine views from SearchRefundCenterActivity's layout to its fields and releases them
 * through ButterKnife's Unbinder contract. The constructor runs on the UI thread with the root
 * view and does every lookup. unbind() then nulls the same nine fields, and it may be called only
 * once.
 */
package com.eltatix.businessmember.activity.mine;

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

public class SearchRefundCenterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which uses that to reject a second call.
   */
  public SearchRefundCenterActivity activity;

  @UiThread
  public SearchRefundCenterActivity_ViewBinding(SearchRefundCenterActivity activity, View source) {
    this.activity = activity;
    activity.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBack'", LinearLayout.class);
    activity.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", AppCompatImageView.class);
    activity.mSearchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'mSearchEt'", AppCompatEditText.class);
    activity.mGoSearchTv = Utils.findRequiredViewAsType(source, R.id.go_search_tv, "field 'mGoSearchTv'", AppCompatTextView.class);
    activity.mClearTv = Utils.findRequiredViewAsType(source, R.id.clear, "field 'mClearTv'", AppCompatTextView.class);
    activity.mSearchRecordRv = Utils.findRequiredViewAsType(source, R.id.searchRecordRv, "field 'mSearchRecordRv'", RecyclerView.class);
    activity.mRecentRecordLayout = Utils.findRequiredViewAsType(source, R.id.recentRecordLayout, "field 'mRecentRecordLayout'", LinearLayout.class);
    activity.mMchShopRv = Utils.findRequiredViewAsType(source, R.id.mchShopRv, "field 'mMchShopRv'", RecyclerView.class);
    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRefundCenterActivity target = activity;
    // Any repeat call ends here. Reading the target into a local and nulling activity before
    // touching the view fields means only one call ever clears them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mToolbarBack = null;
    target.mEmpty = null;
    target.mSearchEt = null;
    target.mGoSearchTv = null;
    target.mClearTv = null;
    target.mSearchRecordRv = null;
    target.mRecentRecordLayout = null;
    target.mMchShopRv = null;
    target.mRefreshLayout = null;
  }
}
