/*
 * Binds the views of a member recharge screen into a MemberRechargeActivity: an amount list,
 * balance and rule texts, an amount input, two payment rows each with its own checkbox, a submit
 * button, a refresh layout and bind status texts. The constructor stores fifteen fields and also
 * requires a title view that it does not keep. unbind nulls exactly those fifteen fields. unbind
 * can run once, and after that the instance holds no target.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberRechargeActivity_ViewBinding implements Unbinder {
  public MemberRechargeActivity target;

  @UiThread
  public MemberRechargeActivity_ViewBinding(MemberRechargeActivity target, View source) {
    this.target = target;

    target.memberMoneyList = Utils.findRequiredViewAsType(source, R.id.memberMoneyList, "field 'memberMoneyList'", RecyclerView.class);
    target.mRecord = Utils.findRequiredViewAsType(source, R.id.record, "field 'mRecord'", TextView.class);
    target.mRulesOfUse = Utils.findRequiredViewAsType(source, R.id.rulesOfUse, "field 'mRulesOfUse'", TextView.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
    target.mInputMoney = Utils.findRequiredViewAsType(source, R.id.inputMoney, "field 'mInputMoney'", AppCompatEditText.class);
    // Each payment option is bound as a pair of a checkbox and a separate LinearLayout row:
    // ali_checkbox with alipay_rb, and weChat_checkbox with weChat_rb.
    target.mAliCheckbox = Utils.findRequiredViewAsType(source, R.id.ali_checkbox, "field 'mAliCheckbox'", AppCompatCheckBox.class);
    target.mAlipayRb = Utils.findRequiredViewAsType(source, R.id.alipay_rb, "field 'mAlipayRb'", LinearLayout.class);
    target.mWeChatCheckbox = Utils.findRequiredViewAsType(source, R.id.weChat_checkbox, "field 'mWeChatCheckbox'", AppCompatCheckBox.class);
    target.mWeChatRb = Utils.findRequiredViewAsType(source, R.id.weChat_rb, "field 'mWeChatRb'", LinearLayout.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", AppCompatButton.class);
    // The id here is smartRefreshLayouts with a trailing s, unlike the smartRefreshLayout id in
    // the member card bindings, and a layout using the other spelling makes this lookup throw.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayouts, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mReturnMoney = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'mReturnMoney'", TextView.class);
    target.mResidualAmount = Utils.findRequiredViewAsType(source, R.id.residualAmount, "field 'mResidualAmount'", TextView.class);
    target.mGoBind = Utils.findRequiredViewAsType(source, R.id.goBind, "field 'mGoBind'", TextView.class);
    // The bing_state id is stored in mGoBindState beside mGoBind, so the id and field names do not
    // match.
    target.mGoBindState = Utils.findRequiredViewAsType(source, R.id.bing_state, "field 'mGoBindState'", TextView.class);
    // Looked up only to require its presence; the result is not stored on the target.
    RelativeLayout headerView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mHeaderView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, which keeps the two lists easy to
    // compare when one changes.
    target.memberMoneyList = null;
    target.mRecord = null;
    target.mRulesOfUse = null;
    target.mBalance = null;
    target.mInputMoney = null;
    target.mAliCheckbox = null;
    target.mAlipayRb = null;
    target.mWeChatCheckbox = null;
    target.mWeChatRb = null;
    target.mSubmitBtn = null;
    target.mSmartRefreshLayout = null;
    target.mReturnMoney = null;
    target.mResidualAmount = null;
    target.mGoBind = null;
    target.mGoBindState = null;
  }
}
