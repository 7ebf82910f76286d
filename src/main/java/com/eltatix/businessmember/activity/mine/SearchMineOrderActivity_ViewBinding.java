/*
 * Assigns nine views of SearchMineOrderActivity from a root view in the constructor, and unbind
 * nulls the same nine fields after detaching the target.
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

public class SearchMineOrderActivity_ViewBinding implements Unbinder {
  public SearchMineOrderActivity target;

  @UiThread
  public SearchMineOrderActivity_ViewBinding(SearchMineOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // carry all nine ids. Field names do not always match ids: mClearTv comes from R.id.clear and
    // mEmpty from R.id.empty.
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
    SearchMineOrderActivity target = this.target;
    // unbind may run once per binding; once target is cleared, a second call throws
    // IllegalStateException instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds its layout views after
    // unbinding, so the fields must be bound again before any further use.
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
