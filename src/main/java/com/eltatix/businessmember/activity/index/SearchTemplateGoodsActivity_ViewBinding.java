/*
 * Finds the shop RecyclerView and its SmartRefreshLayout in the given root view and assigns them
 * to SearchTemplateGoodsActivity, then clears both in unbind. The activity can use these fields
 * only between construction and the single allowed unbind.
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

public class SearchTemplateGoodsActivity_ViewBinding implements Unbinder {
  public SearchTemplateGoodsActivity target;

  @UiThread
  public SearchTemplateGoodsActivity_ViewBinding(SearchTemplateGoodsActivity target, View source) {
    this.target = target;

    // The lookup throws, quoting the field name, if the id is missing or the view is not a
    // RecyclerView.
    target.mMchShopRv = Utils.findRequiredViewAsType(source, R.id.mchShopRv, "field 'mMchShopRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTemplateGoodsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared first, so any repeated unbind reaches the exception above.
    this.target = null;

    target.mMchShopRv = null;
    target.mRefreshLayout = null;
  }
}
