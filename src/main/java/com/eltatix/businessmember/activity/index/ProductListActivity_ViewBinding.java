/*
 * Looks up the product RecyclerView and the SmartRefreshLayout by id inside the given root view
 * and stores them on the activity, then clears both fields again in unbind. The constructor must
 * run before the activity reads either field, and unbind may run only once for each binding.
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

public class ProductListActivity_ViewBinding implements Unbinder {
  public ProductListActivity target;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    // Fails at once with an exception naming the field if the id is absent from the root view or
    // the view found has another type, so a layout mismatch shows up when the binding is made, not
    // later as a null.
    target.productRV = Utils.findRequiredViewAsType(source, R.id.productRV, "field 'productRV'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields leaves the activity without references to views from a layout that is
    // being torn down.
    target.productRV = null;
    target.mRefreshLayout = null;
  }
}
