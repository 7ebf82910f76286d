/*
 * Binds a RecyclerView and a PingFangRegularFontTextView from a ParcelListActivity layout into the
 * activity's fields, and clears both fields in unbind. unbind throws if it is called twice.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.font.PingFangRegularFontTextView;

public class ParcelListActivity_ViewBinding implements Unbinder {
  public ParcelListActivity target;

  @UiThread
  public ParcelListActivity_ViewBinding(ParcelListActivity target, View source) {
    this.target = target;

    target.parceRV = Utils.findRequiredViewAsType(source, R.id.parceRV, "field 'parceRV'", RecyclerView.class);
    // The view with this id must be a PingFangRegularFontTextView, not a plain TextView, or the
    // lookup throws.
    target.tv_parcenum = Utils.findRequiredViewAsType(source, R.id.tv_parcenum, "field 'tv_parcenum'", PingFangRegularFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParcelListActivity target = this.target;
    // Fails on a repeated unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parceRV = null;
    target.tv_parcenum = null;
  }
}
