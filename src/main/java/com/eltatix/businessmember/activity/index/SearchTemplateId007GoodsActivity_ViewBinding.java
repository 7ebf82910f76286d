/*
 * A ButterKnife binder for SearchTemplateId007GoodsActivity. The constructor looks up the required
 * RecyclerView R.id.mchShopRv in source and stores it in the activity's mMchShopRv. unbind clears
 * that field and drops the binder's reference to the activity.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class SearchTemplateId007GoodsActivity_ViewBinding implements Unbinder {
  public SearchTemplateId007GoodsActivity target;

  @UiThread
  public SearchTemplateId007GoodsActivity_ViewBinding(
      SearchTemplateId007GoodsActivity target, View source) {
    this.target = target;

    target.mMchShopRv = Utils.findRequiredViewAsType(source, R.id.mchShopRv, "field 'mMchShopRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTemplateId007GoodsActivity target = this.target;
    // Because target is set to null on the first unbind, any second call reaches this line and
    // throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMchShopRv = null;
  }
}
