/*
 * Binds six views of an inflated layout to fields of a LooseOrderActivity by id, and unbind sets
 * those six fields back to null. The fields are usable only after the constructor runs, and the
 * required lookups make a missing or wrongly typed view fail at once rather than later.
 */
package com.eltatix.businessmember.activity.shop;

import android.view.View;
import android.widget.RadioGroup;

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

public class LooseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses null to detect a repeated
   * call.
   */
  public LooseOrderActivity target;

  @UiThread
  public LooseOrderActivity_ViewBinding(LooseOrderActivity target, View source) {
    this.target = target;

    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'mSearchEt'", AppCompatEditText.class);
    // The empty field is an image view, so the layout's empty id must resolve to an
    // AppCompatImageView or the lookup throws.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", AppCompatImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LooseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind throws.
    this.target = null;

    target.radio_group = null;
    target.mSearchEt = null;
    target.empty = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tv_type = null;
  }
}
