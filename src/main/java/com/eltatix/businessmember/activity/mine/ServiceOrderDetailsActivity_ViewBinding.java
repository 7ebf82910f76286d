/*
 * Binds the order-detail layout's views into fields of ServiceOrderDetailsActivity and releases
 * them again through ButterKnife's Unbinder contract. The constructor must run on the UI thread.
 * It looks up every id inside the given root view and assigns most results to activity fields. A
 * few ids are looked up only so that binding fails if the layout lacks them. unbind() must follow
 * a successful construction and may run only once; it nulls exactly the fields the constructor
 * set, so the activity stops referencing the view tree.
 */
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

public class ServiceOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Target of the binding. It is non-null from construction until unbind(), which treats null as
   * proof that the bindings were already cleared.
   */
  public ServiceOrderDetailsActivity activity;

  @UiThread
  public ServiceOrderDetailsActivity_ViewBinding(ServiceOrderDetailsActivity activity, View source) {
    this.activity = activity;
    activity.mImgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'mImgState'", AppCompatImageView.class);
    activity.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    activity.mStateDescriptTv = Utils.findRequiredViewAsType(source, R.id.state_descript_tv, "field 'mStateDescriptTv'", TextView.class);
    // Looked up only to verify the view exists; not stored on the activity.
    Utils.findRequiredViewAsType(source, R.id.order_other_service_success, "field 'mOrderOtherServiceSuccess'", LinearLayout.class);
    activity.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    activity.mShopServiceStatus = Utils.findRequiredViewAsType(source, R.id.shop_service_status, "field 'mShopServiceStatus'", TextView.class);
    activity.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'mGoodsImage'", AppCompatImageView.class);
    activity.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", AppCompatTextView.class);
    activity.mSpecTv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'mSpecTv'", AppCompatTextView.class);
    activity.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'", AppCompatTextView.class);
    activity.mItemCountTv = Utils.findRequiredViewAsType(source, R.id.item_count_tv, "field 'mItemCountTv'", AppCompatTextView.class);
    activity.mCouponCodeNumTv = Utils.findRequiredViewAsType(source, R.id.coupon_code_num_tv, "field 'mCouponCodeNumTv'", AppCompatTextView.class);
    activity.mCouponCodeTv = Utils.findRequiredViewAsType(source, R.id.couponCodeTv, "field 'mCouponCodeTv'", AppCompatTextView.class);
    activity.mQrcodeImage = Utils.findRequiredViewAsType(source, R.id.qrcode_image, "field 'mQrcodeImage'", AppCompatImageView.class);
    // The field name does not follow the id here: museIconImage is read from useIcon, just as
    // mHeadView below is read from title_view. Trace these views by id in the layout, not by field
    // name.
    activity.museIconImage = Utils.findRequiredViewAsType(source, R.id.useIcon, "field 'museIconImage'", AppCompatImageView.class);
    // Presence check only, like order_other_service_success. coupon_code_layout must exist in the
    // layout, but nothing keeps it, so unbind() has no line for it.
    Utils.findRequiredViewAsType(source, R.id.coupon_code_layout, "field 'mCouponCodeLayout'", LinearLayout.class);
    activity.codeVIew = Utils.findRequiredViewAsType(source, R.id.codeVIew, "field 'codeVIew'", LinearLayout.class);
    // The total-money group keeps all three of its views: the bare id, the _tv text and the _fram
    // frame. The integral-deduction and real-pay groups below keep only their _tv and _fram views;
    // their bare ids are presence checks.
    activity.mOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'mOrderTotalMoney'", AppCompatTextView.class);
    activity.mOrderTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_total_money_tv, "field 'mOrderTotalMoneyTv'", AppCompatTextView.class);
    activity.mOrderTotalMoneyFram = Utils.findRequiredViewAsType(source, R.id.order_total_money_fram, "field 'mOrderTotalMoneyFram'", FrameLayout.class);
    Utils.findRequiredViewAsType(source, R.id.order_integral_deduction, "field 'mOrderIntegralDeduction'", AppCompatTextView.class);
    activity.mOrderIntegralDeductionTv = Utils.findRequiredViewAsType(source, R.id.order_integral_deduction_tv, "field 'mOrderIntegralDeductionTv'", AppCompatTextView.class);
    activity.mOrderIntegralDeductionFram = Utils.findRequiredViewAsType(source, R.id.order_integral_deduction_fram, "field 'mOrderIntegralDeductionFram'", FrameLayout.class);
    Utils.findRequiredViewAsType(source, R.id.order_real_pay_money, "field 'mOrderRealPayMoney'", AppCompatTextView.class);
    activity.mOrderRealPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_real_pay_money_tv, "field 'mOrderRealPayMoneyTv'", AppCompatTextView.class);
    activity.mOrderRealPayMoneyFram = Utils.findRequiredViewAsType(source, R.id.order_real_pay_money_fram, "field 'mOrderRealPayMoneyFram'", FrameLayout.class);
    activity.mOrderOtherService = Utils.findRequiredViewAsType(source, R.id.order_other_service, "field 'mOrderOtherService'", TextView.class);
    // Only the copy text view is checked; its container, order_other_service_copy_lin, is the view
    // that gets kept.
    Utils.findRequiredViewAsType(source, R.id.order_other_service_copy, "field 'mOrderOtherServiceCopy'", TextView.class);
    activity.mOrderOtherServiceCopyLin = Utils.findRequiredViewAsType(source, R.id.order_other_service_copy_lin, "field 'mOrderOtherServiceCopyLin'", LinearLayout.class);
    // The six numbered views order_other_service1 to order_other_service6 each bind to their own
    // field. Adding a seventh needs a field on the activity, a lookup here and a matching clearing
    // line in unbind().
    activity.mOrderOtherService1 = Utils.findRequiredViewAsType(source, R.id.order_other_service1, "field 'mOrderOtherService1'", TextView.class);
    activity.mOrderOtherService2 = Utils.findRequiredViewAsType(source, R.id.order_other_service2, "field 'mOrderOtherService2'", TextView.class);
    activity.mOrderOtherService3 = Utils.findRequiredViewAsType(source, R.id.order_other_service3, "field 'mOrderOtherService3'", TextView.class);
    activity.mOrderOtherService4 = Utils.findRequiredViewAsType(source, R.id.order_other_service4, "field 'mOrderOtherService4'", TextView.class);
    activity.mOrderOtherService5 = Utils.findRequiredViewAsType(source, R.id.order_other_service5, "field 'mOrderOtherService5'", TextView.class);
    activity.mOrderOtherService6 = Utils.findRequiredViewAsType(source, R.id.order_other_service6, "field 'mOrderOtherService6'", TextView.class);
    // Requested as LinearLayout, so the view declared under service_tv in the layout must be a
    // LinearLayout. The activity field must also accept that type, otherwise the lookup throws.
    activity.mServiceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'mServiceTv'", LinearLayout.class);
    // Every action button from return_back_detail_btn to join_immediately_btn is requested as
    // AppCompatButton. Each of them must therefore inflate as an AppCompatButton, or binding stops
    // at that id.
    activity.mReturnBackDetailBtn = Utils.findRequiredViewAsType(source, R.id.return_back_detail_btn, "field 'mReturnBackDetailBtn'", AppCompatButton.class);
    activity.mReturnBackBtn = Utils.findRequiredViewAsType(source, R.id.return_back_btn, "field 'mReturnBackBtn'", AppCompatButton.class);
    activity.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", AppCompatButton.class);
    activity.mShopPosition = Utils.findRequiredViewAsType(source, R.id.shop_position, "field 'mShopPosition'", AppCompatButton.class);
    activity.mShowQrcode = Utils.findRequiredViewAsType(source, R.id.show_qrcode, "field 'mShowQrcode'", AppCompatButton.class);
    activity.mDeleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'mDeleteBtn'", AppCompatButton.class);
    activity.mLogisticsBtn = Utils.findRequiredViewAsType(source, R.id.logistics_btn, "field 'mLogisticsBtn'", AppCompatButton.class);
    activity.mReceiveBtn = Utils.findRequiredViewAsType(source, R.id.receive_btn, "field 'mReceiveBtn'", AppCompatButton.class);
    activity.mPayBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'mPayBtn'", AppCompatButton.class);
    activity.mCommentBtn = Utils.findRequiredViewAsType(source, R.id.comment_btn, "field 'mCommentBtn'", AppCompatButton.class);
    activity.join_immediately_btn = Utils.findRequiredViewAsType(source, R.id.join_immediately_btn, "field 'join_immediately_btn'", AppCompatButton.class);
    activity.mHeadView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mHeadView'", RelativeLayout.class);
    activity.orderRemark = Utils.findRequiredViewAsType(source, R.id.orderRemark, "field 'orderRemark'", TextView.class);
    activity.mIconMch = Utils.findRequiredViewAsType(source, R.id.icon_mch, "field 'mIconMch'", ImageView.class);
    activity.goods_refund_sucess = Utils.findRequiredViewAsType(source, R.id.goods_refund_sucess, "field 'goods_refund_sucess'", TextView.class);
    activity.item_refund = Utils.findRequiredViewAsType(source, R.id.item_refund, "field 'item_refund'", TextView.class);
    activity.item_refund_detail = Utils.findRequiredViewAsType(source, R.id.item_refund_detail, "field 'item_refund_detail'", TextView.class);
    activity.item_buy_again = Utils.findRequiredViewAsType(source, R.id.item_buy_again, "field 'item_buy_again'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding is read into a local and the field cleared before any view field. A second call
    // therefore finds null and throws instead of clearing twice.
    ServiceOrderDetailsActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Fields are cleared in the same order the constructor assigned them. The five presence-only
    // lookups have no line here because they set no field.
    target.mImgState = null;
    target.mStateTv = null;
    target.mStateDescriptTv = null;
    target.mShopNameTv = null;
    target.mShopServiceStatus = null;
    target.mGoodsImage = null;
    target.mGoodsNameTv = null;
    target.mSpecTv = null;
    target.mGoodsPriceTv = null;
    target.mItemCountTv = null;
    target.mCouponCodeNumTv = null;
    target.mCouponCodeTv = null;
    target.mQrcodeImage = null;
    target.museIconImage = null;
    target.codeVIew = null;
    target.mOrderTotalMoney = null;
    target.mOrderTotalMoneyTv = null;
    target.mOrderTotalMoneyFram = null;
    target.mOrderIntegralDeductionTv = null;
    target.mOrderIntegralDeductionFram = null;
    target.mOrderRealPayMoneyTv = null;
    target.mOrderRealPayMoneyFram = null;
    target.mOrderOtherService = null;
    target.mOrderOtherServiceCopyLin = null;
    target.mOrderOtherService1 = null;
    target.mOrderOtherService2 = null;
    target.mOrderOtherService3 = null;
    target.mOrderOtherService4 = null;
    target.mOrderOtherService5 = null;
    target.mOrderOtherService6 = null;
    target.mServiceTv = null;
    target.mReturnBackDetailBtn = null;
    target.mReturnBackBtn = null;
    target.mCancelBtn = null;
    target.mShopPosition = null;
    target.mShowQrcode = null;
    target.mDeleteBtn = null;
    target.mLogisticsBtn = null;
    target.mReceiveBtn = null;
    target.mPayBtn = null;
    target.mCommentBtn = null;
    target.join_immediately_btn = null;
    target.mHeadView = null;
    target.orderRemark = null;
    target.mIconMch = null;
    target.goods_refund_sucess = null;
    target.item_refund = null;
    target.item_refund_detail = null;
    target.item_buy_again = null;
  }
}
