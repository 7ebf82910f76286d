/*
 * Binds the top-up payment screen's views on a TopupimmeActivity: the amount text, the packet
 * count and usable-packet texts, three payment rows each paired with a checkbox, and the submit
 * button. Each lookup runs through Utils.findRequiredViewAsType, which throws if an id is missing
 * or the view has another type. unbind nulls the same ten fields and rejects a second call.
 */
package com.eltatix.businessmember.activity.shop;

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

public class TopupimmeActivity_ViewBinding implements Unbinder {
  public TopupimmeActivity target;

  @UiThread
  public TopupimmeActivity_ViewBinding(TopupimmeActivity target, View source) {
    this.target = target;

    target.mPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'mPayMoneyTv'", AppCompatTextView.class);
    target.tv_recPacknum = Utils.findRequiredViewAsType(source, R.id.tv_recPacknum, "field 'tv_recPacknum'", AppCompatTextView.class);
    // The rows whose names end in rb are LinearLayouts; the checked state is held by the separate
    // AppCompatCheckBox fields bound below.
    target.redPacket_rb = Utils.findRequiredViewAsType(source, R.id.redPacket_rb, "field 'redPacket_rb'", LinearLayout.class);
    target.tv_usableRed = Utils.findRequiredViewAsType(source, R.id.tv_usableRed, "field 'tv_usableRed'", AppCompatTextView.class);
    target.mWeChatRb = Utils.findRequiredViewAsType(source, R.id.weChat_rb, "field 'mWeChatRb'", LinearLayout.class);
    target.mAlipayRb = Utils.findRequiredViewAsType(source, R.id.alipay_rb, "field 'mAlipayRb'", LinearLayout.class);
    // This screen's submit id is submitBtn in camel case, unlike submit_btn on the order screen.
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", AppCompatButton.class);
    target.redPacket_checkbox = Utils.findRequiredViewAsType(source, R.id.redPacket_checkbox, "field 'redPacket_checkbox'", AppCompatCheckBox.class);
    target.mWeChatCheckbox = Utils.findRequiredViewAsType(source, R.id.weChat_checkbox, "field 'mWeChatCheckbox'", AppCompatCheckBox.class);
    target.mAliCheckbox = Utils.findRequiredViewAsType(source, R.id.ali_checkbox, "field 'mAliCheckbox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopupimmeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind hits the IllegalStateException above.
    this.target = null;

    target.mPayMoneyTv = null;
    target.tv_recPacknum = null;
    target.redPacket_rb = null;
    target.tv_usableRed = null;
    target.mWeChatRb = null;
    target.mAlipayRb = null;
    target.mSubmitBtn = null;
    target.redPacket_checkbox = null;
    target.mWeChatCheckbox = null;
    target.mAliCheckbox = null;
  }
}
