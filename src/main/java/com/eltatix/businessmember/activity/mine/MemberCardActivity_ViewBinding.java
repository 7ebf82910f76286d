/*
 * Binds four views of a member card screen into a MemberCardActivity and releases them in unbind.
 * It uses the same ids as MchMemberCardActivity_ViewBinding, without mchName, pay_btn, tv_bind and
 * agreement.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberCardActivity_ViewBinding implements Unbinder {
  public MemberCardActivity target;

  @UiThread
  public MemberCardActivity_ViewBinding(MemberCardActivity target, View source) {
    this.target = target;

    target.merchantMembershipCard = Utils.findRequiredViewAsType(source, R.id.merchantMembershipCard, "field 'merchantMembershipCard'", RecyclerView.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
    // The refresh layout is found under R.id.smartRefreshLayout, while
    // MemberRechargeActivity_ViewBinding looks for smartRefreshLayouts instead, so the two layouts
    // are not interchangeable.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecharge = Utils.findRequiredViewAsType(source, R.id.recharge, "field 'mRecharge'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the link before nulling the fields makes any later unbind call throw, and the local
    // copy still lets the fields below be cleared.
    this.target = null;

    target.merchantMembershipCard = null;
    target.mBalance = null;
    target.mSmartRefreshLayout = null;
    target.mRecharge = null;
  }
}
