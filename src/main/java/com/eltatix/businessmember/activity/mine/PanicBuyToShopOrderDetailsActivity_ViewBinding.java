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
 * Links the views of the PanicBuyToShopOrderDetailsActivity layout to its fields; unbind undoes
 * this once per instance.
 */
public class PanicBuyToShopOrderDetailsActivity_ViewBinding implements Unbinder {
  public PanicBuyToShopOrderDetailsActivity target;

  /**
   * Must run on the UI thread after the layout is in place, so that source already holds every id
   * below.
   */
  @UiThread
  public PanicBuyToShopOrderDetailsActivity_ViewBinding(PanicBuyToShopOrderDetailsActivity target,
      View source) {
    this.target = target;

    // Lookups run in this order; the first missing id or wrong type throws and leaves the later
    // fields unset.
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mShopServiceStatus = Utils.findRequiredViewAsType(source, R.id.shop_service_status, "field 'mShopServiceStatus'", TextView.class);
    target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'mGoodsImage'", AppCompatImageView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", AppCompatTextView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'", AppCompatTextView.class);
    target.mItemCountTv = Utils.findRequiredViewAsType(source, R.id.item_count_tv, "field 'mItemCountTv'", AppCompatTextView.class);
    target.mCouponCodeNumTv = Utils.findRequiredViewAsType(source, R.id.coupon_code_num_tv, "field 'mCouponCodeNumTv'", AppCompatTextView.class);
    target.mQrcodeImage = Utils.findRequiredViewAsType(source, R.id.qrcode_image, "field 'mQrcodeImage'", AppCompatImageView.class);
    target.mCouponCodeLayout = Utils.findRequiredViewAsType(source, R.id.coupon_code_layout, "field 'mCouponCodeLayout'", LinearLayout.class);
    target.mOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'mOrderTotalMoney'", AppCompatTextView.class);
    target.mOrderTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_total_money_tv, "field 'mOrderTotalMoneyTv'", AppCompatTextView.class);
    target.mOrderTotalMoneyFram = Utils.findRequiredViewAsType(source, R.id.order_total_money_fram, "field 'mOrderTotalMoneyFram'", FrameLayout.class);
    // Bound to a local rather than a field, but a missing order_real_pay_money id still makes the
    // constructor throw.
    AppCompatTextView orderRealPayMoney = Utils.findRequiredViewAsType(source, R.id.order_real_pay_money, "field 'mOrderRealPayMoney'", AppCompatTextView.class);
    target.mOrderRealPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_real_pay_money_tv, "field 'mOrderRealPayMoneyTv'", AppCompatTextView.class);
    target.mShopPosition = Utils.findRequiredViewAsType(source, R.id.shop_position, "field 'mShopPosition'", AppCompatButton.class);
    target.mOrderRealPayMoneyFram = Utils.findRequiredViewAsType(source, R.id.order_real_pay_money_fram, "field 'mOrderRealPayMoneyFram'", FrameLayout.class);
    target.mOrderIntegralDeductionFram = Utils.findRequiredViewAsType(source, R.id.order_integral_deduction_fram, "field 'mOrderIntegralDeductionFram'", FrameLayout.class);
    target.mOrderOtherService = Utils.findRequiredViewAsType(source, R.id.order_other_service, "field 'mOrderOtherService'", TextView.class);
    // Same as above: the copy view must exist in the layout even though no field keeps it.
    TextView orderOtherServiceCopy = Utils.findRequiredViewAsType(source, R.id.order_other_service_copy, "field 'mOrderOtherServiceCopy'", TextView.class);
    target.mOrderOtherServiceCopyLin = Utils.findRequiredViewAsType(source, R.id.order_other_service_copy_lin, "field 'mOrderOtherServiceCopyLin'", LinearLayout.class);
    target.mOrderOtherService2 = Utils.findRequiredViewAsType(source, R.id.order_other_service2, "field 'mOrderOtherService2'", TextView.class);
    target.mOrderOtherService3 = Utils.findRequiredViewAsType(source, R.id.order_other_service3, "field 'mOrderOtherService3'", TextView.class);
    target.mOrderOtherService4 = Utils.findRequiredViewAsType(source, R.id.order_other_service4, "field 'mOrderOtherService4'", TextView.class);
    target.mOrderOtherService5 = Utils.findRequiredViewAsType(source, R.id.order_other_service5, "field 'mOrderOtherService5'", TextView.class);
    target.mServiceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'mServiceTv'", LinearLayout.class);
    target.mImgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'mImgState'", AppCompatImageView.class);
    // The id is useIcon while the field is museIconImage, so renaming one does not rename the
    // other.
    target.museIconImage = Utils.findRequiredViewAsType(source, R.id.useIcon, "field 'museIconImage'", AppCompatImageView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mStateDescriptTv = Utils.findRequiredViewAsType(source, R.id.state_descript_tv, "field 'mStateDescriptTv'", TextView.class);
    // This id is couponCodeTv, unlike the snake_case ids around it; the layout must use that exact
    // spelling.
    target.mCouponCodeTv = Utils.findRequiredViewAsType(source, R.id.couponCodeTv, "field 'mCouponCodeTv'", AppCompatTextView.class);
    // title_view is cast to RelativeLayout; a different root class for the title layout makes this
    // throw.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mHeadView'", RelativeLayout.class);
    target.icon_mch = Utils.findRequiredViewAsType(source, R.id.icon_mch, "field 'icon_mch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanicBuyToShopOrderDetailsActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields listed here are reset to null; a field added above must be added here too to
    // be released.
    target.mShopNameTv = null;
    target.mShopServiceStatus = null;
    target.mGoodsImage = null;
    target.mGoodsNameTv = null;
    target.mGoodsPriceTv = null;
    target.mItemCountTv = null;
    target.mCouponCodeNumTv = null;
    target.mQrcodeImage = null;
    target.mCouponCodeLayout = null;
    target.mOrderTotalMoney = null;
    target.mOrderTotalMoneyTv = null;
    target.mOrderTotalMoneyFram = null;
    target.mOrderRealPayMoneyTv = null;
    target.mShopPosition = null;
    target.mOrderRealPayMoneyFram = null;
    target.mOrderIntegralDeductionFram = null;
    target.mOrderOtherService = null;
    target.mOrderOtherServiceCopyLin = null;
    target.mOrderOtherService2 = null;
    target.mOrderOtherService3 = null;
    target.mOrderOtherService4 = null;
    target.mOrderOtherService5 = null;
    target.mServiceTv = null;
    target.mImgState = null;
    target.museIconImage = null;
    target.mStateTv = null;
    target.mStateDescriptTv = null;
    target.mCouponCodeTv = null;
    target.mHeadView = null;
    target.icon_mch = null;
  }
}
