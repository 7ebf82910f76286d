/*
 * Binds eight views of the merchant membership card screen from a root view into fields of a
 * MchMemberCardActivity, and later releases them. The constructor resolves each id under source
 * and stores the typed view on the target. unbind drops the link to the target and nulls the same
 * eight fields. The constructor must run first, and unbind may run only once per instance.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MchMemberCardActivity_ViewBinding implements Unbinder {
  public MchMemberCardActivity target;

  @UiThread
  public MchMemberCardActivity_ViewBinding(MchMemberCardActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing under
    // source or holds a view of another class, so an incomplete layout fails at bind time.
    target.merchantMembershipCard = Utils.findRequiredViewAsType(source, R.id.merchantMembershipCard, "field 'merchantMembershipCard'", RecyclerView.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
    target.mchNameView = Utils.findRequiredViewAsType(source, R.id.mchName, "field 'mchNameView'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecharge = Utils.findRequiredViewAsType(source, R.id.recharge, "field 'mRecharge'", LinearLayout.class);
    target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'mPayBtn'", Button.class);
    target.tv_bind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MchMemberCardActivity target = this.target;
    // A second unbind call reaches this throw, because the first call has already set this.target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantMembershipCard = null;
    target.mBalance = null;
    target.mchNameView = null;
    target.mSmartRefreshLayout = null;
    target.mRecharge = null;
    target.mPayBtn = null;
    target.tv_bind = null;
    target.agreement = null;
  }
}
