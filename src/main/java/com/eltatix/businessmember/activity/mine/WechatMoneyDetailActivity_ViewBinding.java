/*
 * Binds seven TextView fields of a WechatMoneyDetailActivity to views found by id under a root
 * view, and clears them again. The constructor must run first and assigns every field at once.
 * unbind may then run exactly once: it nulls target before the fields, so a second call finds
 * target null and throws.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class WechatMoneyDetailActivity_ViewBinding implements Unbinder {
  public WechatMoneyDetailActivity target;

  @UiThread
  public WechatMoneyDetailActivity_ViewBinding(WechatMoneyDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or the view is not a TextView, and the
    // quoted field name appears in the message.
    target.packAmountView = Utils.findRequiredViewAsType(source, R.id.packAmount, "field 'packAmountView'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.payMch = Utils.findRequiredViewAsType(source, R.id.payMch, "field 'payMch'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.payOrderNo = Utils.findRequiredViewAsType(source, R.id.payOrderNo, "field 'payOrderNo'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatMoneyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packAmountView = null;
    target.state = null;
    target.payMch = null;
    target.payType = null;
    target.createTime = null;
    target.payOrderNo = null;
    target.remark = null;
  }
}
