/*
 * Looks up the order-submission screen's views under a root view, stores them in fields of a
 * SubmitOrderActivity, and clears those fields again on unbind. The constructor must run on the UI
 * thread after the layout exists. Each lookup goes through Utils.findRequiredViewAsType, which
 * throws an IllegalStateException when an id is absent or the view has another type; the quoted
 * field text only feeds that message. unbind is the teardown path: it drops the activity reference
 * first and then nulls each view field, and a second call throws.
 */
package com.eltatix.businessmember.activity.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  public SubmitOrderActivity target;

  /**
   * Binds in layout order: delivery choice, address block, one goods row with its quantity
   * controls, poster and merchant rows, message box, points toggle, packet rows, totals and
   * header. A missing or wrongly typed view stops the constructor partway, and the fields assigned
   * before that point stay set.
   */
  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target, View source) {
    this.target = target;

    // Delivery choice: the post radio button, then the RadioGroup and its wrapping LinearLayout,
    // whose ids begin with mGroup exactly as the field names do.
    target.mRadioBtnPost = Utils.findRequiredViewAsType(source, R.id.radioBtnPost, "field 'mRadioBtnPost'", AppCompatRadioButton.class);
    AppCompatRadioButton radioBtnSelf = Utils.findRequiredViewAsType(source, R.id.radioBtnSelf, "field 'mRadioBtnSelf'", AppCompatRadioButton.class);
    target.mMGroupSelfPost = Utils.findRequiredViewAsType(source, R.id.mGroupSelfPost, "field 'mMGroupSelfPost'", RadioGroup.class);
    target.mMGroupSelfPostLin = Utils.findRequiredViewAsType(source, R.id.mGroupSelfPostLin, "field 'mMGroupSelfPostLin'", LinearLayout.class);
    // Address block: a placeholder text for the no-address case, the name/phone and detail lines,
    // then the enclosing layouts address_layout and address_view.
    target.mNoAddressTv = Utils.findRequiredViewAsType(source, R.id.no_address_tv, "field 'mNoAddressTv'", AppCompatTextView.class);
    target.mNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.name_phone_tv, "field 'mNamePhoneTv'", TextView.class);
    target.mDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.details_address_tv, "field 'mDetailsAddressTv'", TextView.class);
    target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'mAddressLayout'", LinearLayout.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'mAddressView'", LinearLayout.class);
    // Goods row: shop name, image, title, spec and price, followed by the reduce, count and add
    // text views that make up the quantity control.
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mItemGoodsImage = Utils.findRequiredViewAsType(source, R.id.itemGoodsImage, "field 'mItemGoodsImage'", AppCompatImageView.class);
    target.mItemGoodsNameTvOrder = Utils.findRequiredViewAsType(source, R.id.itemGoodsNameTvOrder, "field 'mItemGoodsNameTvOrder'", AppCompatTextView.class);
    FrameLayout typeLayout = Utils.findRequiredViewAsType(source, R.id.typeLayout, "field 'mTypeLayout'", FrameLayout.class);
    target.mItemSpecTvOrder = Utils.findRequiredViewAsType(source, R.id.itemSpecTvOrder, "field 'mItemSpecTvOrder'", AppCompatTextView.class);
    target.mGoodsSellPriceTvOrder = Utils.findRequiredViewAsType(source, R.id.goodsSellPriceTvOrder, "field 'mGoodsSellPriceTvOrder'", AppCompatTextView.class);
    target.mItemReduceTvOrder = Utils.findRequiredViewAsType(source, R.id.itemReduceTvOrder, "field 'mItemReduceTvOrder'", AppCompatTextView.class);
    target.mItemCountTvOrder = Utils.findRequiredViewAsType(source, R.id.itemCountTvOrder, "field 'mItemCountTvOrder'", AppCompatTextView.class);
    target.mItemAddTvOrder = Utils.findRequiredViewAsType(source, R.id.itemAddTvOrder, "field 'mItemAddTvOrder'", AppCompatTextView.class);
    LinearLayout llNumOrder = Utils.findRequiredViewAsType(source, R.id.ll_numOrder, "field 'mLlNumOrder'", LinearLayout.class);
    target.mPosterTv = Utils.findRequiredViewAsType(source, R.id.poster_tv, "field 'mPosterTv'", TextView.class);
    target.mPosterView = Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'mPosterView'", LinearLayout.class);
    // mFirstMchView binds R.id.firstMch, so the field and id names differ; search by id when
    // changing the layout.
    target.mFirstMchView = Utils.findRequiredViewAsType(source, R.id.firstMch, "field 'mFirstMchView'", LinearLayout.class);
    target.mMsgEt = Utils.findRequiredViewAsType(source, R.id.msg_et, "field 'mMsgEt'", AppCompatEditText.class);
    // mNameTv binds the bare id R.id.name, and the two integral views differ in type: integral_tv0
    // is taken as a TextView, integral_tv as an AppCompatTextView.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameTv'", TextView.class);
    target.mIntegralTv0 = Utils.findRequiredViewAsType(source, R.id.integral_tv0, "field 'mIntegralTv0'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", AppCompatTextView.class);
    // The toggle is split across an ImageView (toggle_select) and a RelativeLayout (toggle_lin),
    // bound as two separate fields.
    target.mToggleSelect = Utils.findRequiredViewAsType(source, R.id.toggle_select, "field 'mToggleSelect'", ImageView.class);
    target.mToggleLin = Utils.findRequiredViewAsType(source, R.id.toggle_lin, "field 'mToggleLin'", RelativeLayout.class);
    // Packet rows: the senptacket label and its amount text; the enclosing sendPacketView layout
    // is bound last.
    target.mSenptacket = Utils.findRequiredViewAsType(source, R.id.senptacket, "field 'mSenptacket'", TextView.class);
    target.mSenptacketMoney = Utils.findRequiredViewAsType(source, R.id.senptacket_money, "field 'mSenptacketMoney'", TextView.class);
    target.mTotalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'mTotalNumTv'", AppCompatTextView.class);
    target.mTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'mTotalMoneyTv'", AppCompatTextView.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitBtn'", AppCompatButton.class);
    // mHeadView takes R.id.title_view, another place where field and id names differ.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mHeadView'", RelativeLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.sendPacketView = Utils.findRequiredViewAsType(source, R.id.sendPacketView, "field 'sendPacketView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second call finds target already null and throws, so a double unbind surfaces instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the activity before the fields are cleared; the local copy is what the
    // following lines write through.
    this.target = null;

    // Every field the constructor stores on the target is nulled here, in the same order; a new
    // binding needs a matching line here or its view stays referenced.
    target.mRadioBtnPost = null;
    target.mMGroupSelfPost = null;
    target.mMGroupSelfPostLin = null;
    target.mNoAddressTv = null;
    target.mNamePhoneTv = null;
    target.mDetailsAddressTv = null;
    target.mAddressLayout = null;
    target.mAddressView = null;
    target.mShopNameTv = null;
    target.mItemGoodsImage = null;
    target.mItemGoodsNameTvOrder = null;
    target.mItemSpecTvOrder = null;
    target.mGoodsSellPriceTvOrder = null;
    target.mItemReduceTvOrder = null;
    target.mItemCountTvOrder = null;
    target.mItemAddTvOrder = null;
    target.mPosterTv = null;
    target.mPosterView = null;
    target.mFirstMchView = null;
    target.mMsgEt = null;
    target.mNameTv = null;
    target.mIntegralTv0 = null;
    target.mIntegralTv = null;
    target.mToggleSelect = null;
    target.mToggleLin = null;
    target.mSenptacket = null;
    target.mSenptacketMoney = null;
    target.mTotalNumTv = null;
    target.mTotalMoneyTv = null;
    target.mSubmitBtn = null;
    target.mHeadView = null;
    target.mIcon = null;
    target.sendPacketView = null;
  }
}
