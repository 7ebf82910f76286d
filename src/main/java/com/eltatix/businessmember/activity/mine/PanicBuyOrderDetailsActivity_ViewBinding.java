package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

/**
 * Links the views of the PanicBuyOrderDetailsActivity layout to its fields; unbind undoes this
 * once per instance.
 */
public class PanicBuyOrderDetailsActivity_ViewBinding implements Unbinder {
  public PanicBuyOrderDetailsActivity target;

  /**
   * Must run on the UI thread after the layout is in place, so that source already holds every id
   * looked up below.
   */
  @UiThread
  public PanicBuyOrderDetailsActivity_ViewBinding(PanicBuyOrderDetailsActivity target,
      View source) {
    this.target = target;

    // Lookups run top to bottom; the first missing id or wrong type throws and leaves every later
    // field unset.
    target.mServiceIcon = Utils.findRequiredViewAsType(source, R.id.service_icon, "field 'mServiceIcon'", AppCompatTextView.class);
    target.mImgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'mImgState'", AppCompatImageView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mStateDescriptTv = Utils.findRequiredViewAsType(source, R.id.state_descript_tv, "field 'mStateDescriptTv'", TextView.class);
    target.mNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.name_phone_tv, "field 'mNamePhoneTv'", TextView.class);
    target.mDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.details_address_tv, "field 'mDetailsAddressTv'", TextView.class);
    target.mOrderDetailsAddLin = Utils.findRequiredViewAsType(source, R.id.order_details_add_lin, "field 'mOrderDetailsAddLin'", LinearLayout.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'mGoodsImage'", AppCompatImageView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", AppCompatTextView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'", AppCompatTextView.class);
    target.mItemCountTv = Utils.findRequiredViewAsType(source, R.id.item_count_tv, "field 'mItemCountTv'", AppCompatTextView.class);
    target.mOrderTotalMoneyTvName = Utils.findRequiredViewAsType(source, R.id.order_total_money_tv_name, "field 'mOrderTotalMoneyTvName'", AppCompatTextView.class);
    target.mOrderTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_total_money_tv, "field 'mOrderTotalMoneyTv'", AppCompatTextView.class);
    target.mOrderTotalMoneyFram = Utils.findRequiredViewAsType(source, R.id.order_total_money_fram, "field 'mOrderTotalMoneyFram'", FrameLayout.class);
    target.mOrderPosterTv = Utils.findRequiredViewAsType(source, R.id.order_poster_tv, "field 'mOrderPosterTv'", AppCompatTextView.class);
    target.mOrderPosterFram = Utils.findRequiredViewAsType(source, R.id.order_poster_fram, "field 'mOrderPosterFram'", FrameLayout.class);
    target.mOrderRealPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_real_pay_money_tv, "field 'mOrderRealPayMoneyTv'", AppCompatTextView.class);
    target.mOrderRealPayMoneyFram = Utils.findRequiredViewAsType(source, R.id.order_real_pay_money_fram, "field 'mOrderRealPayMoneyFram'", FrameLayout.class);
    target.mOrderOtherDescribeTv = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv, "field 'mOrderOtherDescribeTv'", TextView.class);
    // The view found here goes into a local, not a field, yet the lookup still throws if the id is
    // absent, so the layout must keep it.
    TextView orderOtherDescribeTvCopy = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv_copy, "field 'mOrderOtherDescribeTvCopy'", TextView.class);
    target.mOrderOtherDescribeTvCopyLin = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv_copy_lin, "field 'mOrderOtherDescribeTvCopyLin'", LinearLayout.class);
    target.mOrderOtherDescribeTv2 = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv2, "field 'mOrderOtherDescribeTv2'", TextView.class);
    target.mOrderOtherDescribeTv3 = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv3, "field 'mOrderOtherDescribeTv3'", TextView.class);
    target.mOrderOtherDescribeTv4 = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv4, "field 'mOrderOtherDescribeTv4'", TextView.class);
    target.mOrderOtherDescribeTv5 = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv5, "field 'mOrderOtherDescribeTv5'", TextView.class);
    target.mServiceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'mServiceTv'", LinearLayout.class);
    target.mLogisticsBtn = Utils.findRequiredViewAsType(source, R.id.logistics_btn, "field 'mLogisticsBtn'", AppCompatButton.class);
    target.mReceiveBtn = Utils.findRequiredViewAsType(source, R.id.receive_btn, "field 'mReceiveBtn'", AppCompatButton.class);
    // title_view is cast to RelativeLayout; if the title layout's root becomes another class, this
    // line throws.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mHeadView'", RelativeLayout.class);
    target.mOrderIntegralDeductionFram = Utils.findRequiredViewAsType(source, R.id.order_integral_deduction_fram, "field 'mOrderIntegralDeductionFram'", FrameLayout.class);
    // icon_mch only needs to be an ImageView or a subclass, since the check is a type cast.
    target.icon_mch = Utils.findRequiredViewAsType(source, R.id.icon_mch, "field 'icon_mch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanicBuyOrderDetailsActivity target = this.target;
    // Thrown on a second unbind, since this.target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields listed here are reset to null; a field added above is released only if it is
    // also added here.
    target.mServiceIcon = null;
    target.mImgState = null;
    target.mStateTv = null;
    target.mStateDescriptTv = null;
    target.mNamePhoneTv = null;
    target.mDetailsAddressTv = null;
    target.mOrderDetailsAddLin = null;
    target.mShopNameTv = null;
    target.mGoodsImage = null;
    target.mGoodsNameTv = null;
    target.mGoodsPriceTv = null;
    target.mItemCountTv = null;
    target.mOrderTotalMoneyTvName = null;
    target.mOrderTotalMoneyTv = null;
    target.mOrderTotalMoneyFram = null;
    target.mOrderPosterTv = null;
    target.mOrderPosterFram = null;
    target.mOrderRealPayMoneyTv = null;
    target.mOrderRealPayMoneyFram = null;
    target.mOrderOtherDescribeTv = null;
    target.mOrderOtherDescribeTvCopyLin = null;
    target.mOrderOtherDescribeTv2 = null;
    target.mOrderOtherDescribeTv3 = null;
    target.mOrderOtherDescribeTv4 = null;
    target.mOrderOtherDescribeTv5 = null;
    target.mServiceTv = null;
    target.mLogisticsBtn = null;
    target.mReceiveBtn = null;
    target.mHeadView = null;
    target.mOrderIntegralDeductionFram = null;
    target.icon_mch = null;
  }
}
