/*
 * Binds WechatMoneyActivity's card list, refresh layout and rule image to views in the root view
 * and nulls them again in unbind. unbind can run only once per binding.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WechatMoneyActivity_ViewBinding implements Unbinder {
  public WechatMoneyActivity target;

  @UiThread
  public WechatMoneyActivity_ViewBinding(WechatMoneyActivity target, View source) {
    this.target = target;

    target.merchantMembershipCard = Utils.findRequiredViewAsType(source, R.id.merchantMembershipCard, "field 'merchantMembershipCard'", RecyclerView.class);
    // The field name differs from the id. The lookup goes by R.id.smartRefreshLayout, and the
    // quoted string only names the field in the error raised when the view is missing.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRuleView = Utils.findRequiredViewAsType(source, R.id.ruleView, "field 'mRuleView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatMoneyActivity target = this.target;
    // The same single-use rule applies as in the other bindings: target is cleared first, so a
    // repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantMembershipCard = null;
    target.mSmartRefreshLayout = null;
    target.mRuleView = null;
  }
}
