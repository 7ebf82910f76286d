/*
 * Binds the activity's two view fields from an inflated view tree and clears them again. The
 * constructor looks up mchShopRv and refreshLayout as required views of their declared types.
 * unbind sets both fields and the stored target to null, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchTemplateMchActivity_ViewBinding implements Unbinder {
  public SearchTemplateMchActivity target;

  @UiThread
  public SearchTemplateMchActivity_ViewBinding(SearchTemplateMchActivity target, View source) {
    this.target = target;

    target.mMchShopRv = Utils.findRequiredViewAsType(source, R.id.mchShopRv, "field 'mMchShopRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTemplateMchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMchShopRv = null;
    target.mRefreshLayout = null;
  }
}
