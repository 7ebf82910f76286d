/*
 * Binds the views of a payment screen to fields on the activity, then clears them. These are the
 * amount text, three payment option cards with matching check boxes, a submit button, balance and
 * product texts, and a phone input row. The constructor looks up each id from the root, checks its
 * type and assigns it. unbind nulls the same thirteen fields.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class EquityCenterPayActivity_ViewBinding implements Unbinder {
  public EquityCenterPayActivity target;

  @UiThread
  public EquityCenterPayActivity_ViewBinding(EquityCenterPayActivity target, View source) {
    this.target = target;

    target.mPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'mPayMoneyTv'", AppCompatTextView.class);
    // The fields ending in Rb are typed as CardView, so the layout's matching elements must be
    // CardViews. The check boxes are separate views bound below.
    target.mPacketRb = Utils.findRequiredViewAsType(source, R.id.packet_rb, "field 'mPacketRb'", CardView.class);
    target.mWeChatRb = Utils.findRequiredViewAsType(source, R.id.weChat_rb, "field 'mWeChatRb'", CardView.class);
    target.mAlipayRb = Utils.findRequiredViewAsType(source, R.id.alipay_rb, "field 'mAlipayRb'", CardView.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", AppCompatButton.class);
    target.mWeChatCheckbox = Utils.findRequiredViewAsType(source, R.id.weChat_checkbox, "field 'mWeChatCheckbox'", AppCompatCheckBox.class);
    target.mAliCheckbox = Utils.findRequiredViewAsType(source, R.id.ali_checkbox, "field 'mAliCheckbox'", AppCompatCheckBox.class);
    target.mPacketCheckbox = Utils.findRequiredViewAsType(source, R.id.packet_checkbox, "field 'mPacketCheckbox'", AppCompatCheckBox.class);
    // These are plain TextView while their neighbours use AppCompat types. Each lookup checks only
    // against the class named, so either works as long as the layout's view is an instance of it.
    target.surplusRedEnvelope = Utils.findRequiredViewAsType(source, R.id.surplusRedEnvelope, "field 'surplusRedEnvelope'", TextView.class);
    target.needRedPackets = Utils.findRequiredViewAsType(source, R.id.needRedPackets, "field 'needRedPackets'", TextView.class);
    target.selectProduct = Utils.findRequiredViewAsType(source, R.id.selectProduct, "field 'selectProduct'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phoneView, "field 'phoneView'", LinearLayout.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityCenterPayActivity target = this.target;
    // Throws on a second call. The target reference is cleared before the fields, so the binding
    // counts as spent even though the fields are reset afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayMoneyTv = null;
    target.mPacketRb = null;
    target.mWeChatRb = null;
    target.mAlipayRb = null;
    target.mSubmitBtn = null;
    target.mWeChatCheckbox = null;
    target.mAliCheckbox = null;
    target.mPacketCheckbox = null;
    target.surplusRedEnvelope = null;
    target.needRedPackets = null;
    target.selectProduct = null;
    target.phoneView = null;
    target.inputEt = null;
  }
}
