/*
 * Binds nine views, by the same ids and types as the search screen, onto
 * SearchMoreCalssfiyActivity: the back layout, empty-state image, search input, go and clear text
 * views, the recent-record list and its container, and the shop list with its refresh layout.
 * Construction assigns every field from the supplied root view and throws at the first lookup that
 * finds no view or a view of the wrong type. unbind nulls the same nine fields and may be called
 * only once; after that the activity must not use them.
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

public class SearchMoreCalssfiyActivity_ViewBinding implements Unbinder {
  public SearchMoreCalssfiyActivity target;

  @UiThread
  public SearchMoreCalssfiyActivity_ViewBinding(SearchMoreCalssfiyActivity target, View source) {
    this.target = target;

    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBack'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", AppCompatImageView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'mSearchEt'", AppCompatEditText.class);
    target.mGoSearchTv = Utils.findRequiredViewAsType(source, R.id.go_search_tv, "field 'mGoSearchTv'", AppCompatTextView.class);
    // The clear control and the search input are both required, so a layout that drops either one
    // makes the whole binding fail here rather than leaving a null field.
    target.mClearTv = Utils.findRequiredViewAsType(source, R.id.clear, "field 'mClearTv'", AppCompatTextView.class);
    target.mSearchRecordRv = Utils.findRequiredViewAsType(source, R.id.searchRecordRv, "field 'mSearchRecordRv'", RecyclerView.class);
    target.mRecentRecordLayout = Utils.findRequiredViewAsType(source, R.id.recentRecordLayout, "field 'mRecentRecordLayout'", LinearLayout.class);
    target.mMchShopRv = Utils.findRequiredViewAsType(source, R.id.mchShopRv, "field 'mMchShopRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMoreCalssfiyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so a second unbind hits the
    // exception above instead of running again.
    this.target = null;

    // The nine fields are cleared in the order they were assigned so that no bound view is left
    // referenced after teardown.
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
