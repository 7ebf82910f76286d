package com.eltatix.businessmember.activity.panicbuy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PanicBuyShopNameListActivity_ViewBinding implements Unbinder {
  public PanicBuyShopNameListActivity target;

  @UiThread
  public PanicBuyShopNameListActivity_ViewBinding(PanicBuyShopNameListActivity target,
      View source) {
    this.target = target;

    target.mPanicBuyFinishRv = Utils.findRequiredViewAsType(source, R.id.panicBuyFinishRv, "field 'mPanicBuyFinishRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanicBuyShopNameListActivity target = this.target;
    // A second unbind throws here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPanicBuyFinishRv = null;
    target.mSmartRefreshLayout = null;
  }
}
