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

/**
 * Binds the same nine ids and field names as SearchMineOrderActivity_ViewBinding, but onto
 * SearchMinePanicBuyOrderActivity. Its layout must provide all of them with matching view types.
 */
public class SearchMinePanicBuyOrderActivity_ViewBinding implements Unbinder {
  public SearchMinePanicBuyOrderActivity target;

  @UiThread
  public SearchMinePanicBuyOrderActivity_ViewBinding(SearchMinePanicBuyOrderActivity target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id or a type mismatch fails at bind time, and the quoted
    // field name is what the error reports.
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
    SearchMinePanicBuyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the guard above.
    this.target = null;

    // Every bound field is reset, so no view stays reachable from the activity after unbind.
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
