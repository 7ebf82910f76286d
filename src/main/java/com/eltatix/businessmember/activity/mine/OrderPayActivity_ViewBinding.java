/*
 * Binds six views of an OrderPayActivity's layout by id into its fields when constructed, and
 * clears all six in unbind. The two LinearLayout rows and the two AppCompatCheckBox views are
 * looked up separately, so each row and each checkbox needs its own id in the layout. unbind may
 * be called only once; a second call throws IllegalStateException.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  public OrderPayActivity target;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target, View source) {
    this.target = target;

    target.mPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'mPayMoneyTv'", AppCompatTextView.class);
    // Both rows are typed as LinearLayout, so these ids must point at LinearLayout views; any
    // other class makes the lookup throw.
    target.mWeChatRb = Utils.findRequiredViewAsType(source, R.id.weChat_rb, "field 'mWeChatRb'", LinearLayout.class);
    target.mAlipayRb = Utils.findRequiredViewAsType(source, R.id.alipay_rb, "field 'mAlipayRb'", LinearLayout.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", AppCompatButton.class);
    target.mWeChatCheckbox = Utils.findRequiredViewAsType(source, R.id.weChat_checkbox, "field 'mWeChatCheckbox'", AppCompatCheckBox.class);
    target.mAliCheckbox = Utils.findRequiredViewAsType(source, R.id.ali_checkbox, "field 'mAliCheckbox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // target is null only after an earlier unbind, which makes repeated calls an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder keeps no path to the
    // activity afterward.
    this.target = null;

    target.mPayMoneyTv = null;
    target.mWeChatRb = null;
    target.mAlipayRb = null;
    target.mSubmitBtn = null;
    target.mWeChatCheckbox = null;
    target.mAliCheckbox = null;
  }
}
