/*
 * Connects SearchActivity to its views: the search input with its go and clear controls, the
 * recent-record list and its container, the shop result list and its refresh layout, an
 * empty-state image and the back layout. The constructor fills all nine fields from the root view
 * it is given and stops with an exception at the first id that is absent or has another view type.
 * unbind nulls the same nine fields and throws if it is called a second time.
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

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // The back control is looked up as a LinearLayout, so the activity's field and the layout
    // element must both be compatible with that type.
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBack'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", AppCompatImageView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'mSearchEt'", AppCompatEditText.class);
    target.mGoSearchTv = Utils.findRequiredViewAsType(source, R.id.go_search_tv, "field 'mGoSearchTv'", AppCompatTextView.class);
    target.mClearTv = Utils.findRequiredViewAsType(source, R.id.clear, "field 'mClearTv'", AppCompatTextView.class);
    target.mSearchRecordRv = Utils.findRequiredViewAsType(source, R.id.searchRecordRv, "field 'mSearchRecordRv'", RecyclerView.class);
    target.mRecentRecordLayout = Utils.findRequiredViewAsType(source, R.id.recentRecordLayout, "field 'mRecentRecordLayout'", LinearLayout.class);
    target.mMchShopRv = Utils.findRequiredViewAsType(source, R.id.mchShopRv, "field 'mMchShopRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this reference first makes the null check above reject any repeated call before the
    // fields are touched.
    this.target = null;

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
