/*
 * Attaches the views of an inflated order-details layout to fields of OrderDetailsActivity and
 * later detaches them. The constructor looks up each id under source, checks its view class
 * through ButterKnife's Utils and writes it into the activity; unbind reverses this by nulling the
 * same fields. The only shared state is the target reference. The constructor sets it and unbind
 * clears it, so unbind works once per binding and a second call throws. The constructor must run
 * after the layout holding every listed id has been inflated, or the first missing id aborts it.
 */
package com.eltatix.businessmember.activity.message;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.font.PingFangRegularFontTextView;

/**
 * Returned to callers as an Unbinder, so the holder keeps this object and calls unbind when the
 * activity's views go away.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as its marker that the bindings
     * were already cleared.
     */
    public OrderDetailsActivity target;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        // Stored so unbind can later reach the same activity to clear its fields.
        this.target = target;

        // The quoted string is used only in the error message, so it should keep naming the field
        // on the left to point a failure at the right line.
        target.mServiceIcon = Utils.findRequiredViewAsType(source, R.id.service_icon, "field 'mServiceIcon'", AppCompatTextView.class);
        target.mImgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'mImgState'", AppCompatImageView.class);
        target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
        target.mStateDescriptTv = Utils.findRequiredViewAsType(source, R.id.state_descript_tv, "field 'mStateDescriptTv'", TextView.class);
        target.mNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.name_phone_tv, "field 'mNamePhoneTv'", TextView.class);
        target.mDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.details_address_tv, "field 'mDetailsAddressTv'", TextView.class);
        // The view class is checked, not converted: the layout must declare a LinearLayout, or a
        // subclass, under this id.
        target.mOrderDetailsAddLin = Utils.findRequiredViewAsType(source, R.id.order_details_add_lin, "field 'mOrderDetailsAddLin'", LinearLayout.class);
        target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);

        target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'mGoodsImage'", AppCompatImageView.class);
        target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", AppCompatTextView.class);
        target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'mSpecTv'", AppCompatTextView.class);
        target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'", AppCompatTextView.class);
        target.mItemCountTv = Utils.findRequiredViewAsType(source, R.id.item_count_tv, "field 'mItemCountTv'", AppCompatTextView.class);
        target.mOrderTotalMoneyTvName = Utils.findRequiredViewAsType(source, R.id.order_total_money_tv_name, "field 'mOrderTotalMoneyTvName'", AppCompatTextView.class);
        target.mOrderTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_total_money_tv, "field 'mOrderTotalMoneyTv'", AppCompatTextView.class);

        target.mOrderTotalMoneyFram = Utils.findRequiredViewAsType(source, R.id.order_total_money_fram, "field 'mOrderTotalMoneyFram'", FrameLayout.class);
        target.mOrderPosterTv = Utils.findRequiredViewAsType(source, R.id.order_poster_tv, "field 'mOrderPosterTv'", AppCompatTextView.class);
        target.mOrderPosterFram = Utils.findRequiredViewAsType(source, R.id.order_poster_fram, "field 'mOrderPosterFram'", FrameLayout.class);
        target.mOrderIntegralDeductionTv = Utils.findRequiredViewAsType(source, R.id.order_integral_deduction_tv, "field 'mOrderIntegralDeductionTv'", AppCompatTextView.class);
        // tv_hongbao and tv_hongbao2 further down are separate ids bound with different classes,
        // AppCompatTextView here and PingFangRegularFontTextView there, so each must match its own
        // layout entry.
        target.tv_hongbao = Utils.findRequiredViewAsType(source, R.id.tv_hongbao, "field 'tv_hongbao'", AppCompatTextView.class);
        target.lin_card_pwd = Utils.findRequiredViewAsType(source, R.id.lin_card_pwd, "field 'lin_card_pwd'", LinearLayout.class);
        target.order_card_pwd_fram = Utils.findRequiredViewAsType(source, R.id.order_card_pwd_fram, "field 'order_card_pwd_fram'", RelativeLayout.class);
        // These card fields require the layout to use PingFangRegularFontTextView itself or a
        // subclass; a plain TextView under the id fails the type check.
        target.order_card_pwd = Utils.findRequiredViewAsType(source, R.id.order_card_pwd, "field 'order_card_pwd'", PingFangRegularFontTextView.class);
        target.order_card_pwd_copy = Utils.findRequiredViewAsType(source, R.id.order_card_pwd_copy, "field 'order_card_pwd_copy'", PingFangRegularFontTextView.class);
        target.order_card_no_fram = Utils.findRequiredViewAsType(source, R.id.order_card_no_fram, "field 'order_card_no_fram'", RelativeLayout.class);
        target.order_card_no = Utils.findRequiredViewAsType(source, R.id.order_card_no, "field 'order_card_no'", PingFangRegularFontTextView.class);
        target.order_card_no_copy = Utils.findRequiredViewAsType(source, R.id.order_card_no_copy, "field 'order_card_no_copy'", PingFangRegularFontTextView.class);

        target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", PingFangRegularFontTextView.class);
        target.tv_hongbao2 = Utils.findRequiredViewAsType(source, R.id.tv_hongbao2, "field 'tv_hongbao2'", PingFangRegularFontTextView.class);
        // Only the R.id value links this line to the layout; renaming the id in the layout needs
        // the same change here, while the field name can differ freely.
        target.order_ntegral_deduction_fram2 = Utils.findRequiredViewAsType(source, R.id.order_ntegral_deduction_fram2, "field 'order_ntegral_deduction_fram2'", FrameLayout.class);
        target.order_integral_deduction_tv2 = Utils.findRequiredViewAsType(source, R.id.order_integral_deduction_tv2, "field 'order_integral_deduction_tv2'", PingFangRegularFontTextView.class);
        target.order_real_pay_money_tv2 = Utils.findRequiredViewAsType(source, R.id.order_real_pay_money_tv2, "field 'order_real_pay_money_tv2'", PingFangRegularFontTextView.class);

        // Bound from order_ntegral_deduction_fram, the sibling of the id with suffix 2 above; both
        // frames must exist in the layout.
        target.mOrderNtegralDeductionFram = Utils.findRequiredViewAsType(source, R.id.order_ntegral_deduction_fram, "field 'mOrderNtegralDeductionFram'", FrameLayout.class);
        target.mOrderRealPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_real_pay_money_tv, "field 'mOrderRealPayMoneyTv'", AppCompatTextView.class);
        target.mOrderRealPayMoneyFram = Utils.findRequiredViewAsType(source, R.id.order_real_pay_money_fram, "field 'mOrderRealPayMoneyFram'", FrameLayout.class);

        // Looked up only to verify the view exists; not bound to a field
        TextView orderOtherDescribeTv0 = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv0, "field 'mOrderOtherDescribeTv0'", TextView.class);

        target.mOrderOtherDescribeTv0View = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv0_view, "field 'mOrderOtherDescribeTv0View'", LinearLayout.class);
        target.mOrderOtherDescribeTv = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv, "field 'mOrderOtherDescribeTv'", TextView.class);

        // Like the tv0 lookup above, its result is kept only in a local, so the id must still
        // exist but unbind has nothing to clear for it.
        TextView orderOtherDescribeTvCopy = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv_copy, "field 'mOrderOtherDescribeTvCopy'", TextView.class);
        target.mOrderOtherDescribeTvCopyLin = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv_copy_lin, "field 'mOrderOtherDescribeTvCopyLin'", LinearLayout.class);
        // The describe views tv1 to tv8 are requested as plain TextView, so any TextView subclass
        // in the layout passes the check.
        target.mOrderOtherDescribeTv1 = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv1, "field 'mOrderOtherDescribeTv1'", TextView.class);
        target.mOrderOtherDescribeTv2 = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv2, "field 'mOrderOtherDescribeTv2'", TextView.class);
        target.mOrderOtherDescribeTv3 = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv3, "field 'mOrderOtherDescribeTv3'", TextView.class);
        target.mOrderOtherDescribeTv4 = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv4, "field 'mOrderOtherDescribeTv4'", TextView.class);
        target.mOrderOtherDescribeTv5 = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv5, "field 'mOrderOtherDescribeTv5'", TextView.class);
        target.mOrderOtherDescribeTv6 = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv6, "field 'mOrderOtherDescribeTv6'", TextView.class);
        target.mOrderOtherDescribeTv7 = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv7, "field 'mOrderOtherDescribeTv7'", TextView.class);
        target.mOrderOtherDescribeTv8 = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv8, "field 'mOrderOtherDescribeTv8'", TextView.class);

        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
        target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);

        // Despite the suffix, service_tv must be a LinearLayout in the layout, since that is the
        // class requested.
        target.mServiceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'mServiceTv'", LinearLayout.class);
        target.mReturnBackBtn = Utils.findRequiredViewAsType(source, R.id.return_back_btn, "field 'mReturnBackBtn'", AppCompatButton.class);
        target.join_immediately_btn = Utils.findRequiredViewAsType(source, R.id.join_immediately_btn, "field 'join_immediately_btn'", AppCompatButton.class);
        target.mAllReturnBtn = Utils.findRequiredViewAsType(source, R.id.all_return_btn, "field 'mAllReturnBtn'", AppCompatButton.class);
        target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", AppCompatButton.class);
        target.mDeleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'mDeleteBtn'", AppCompatButton.class);
        target.mLogisticsBtn = Utils.findRequiredViewAsType(source, R.id.logistics_btn, "field 'mLogisticsBtn'", AppCompatButton.class);
        target.mReceiveBtn = Utils.findRequiredViewAsType(source, R.id.receive_btn, "field 'mReceiveBtn'", AppCompatButton.class);
        // Field name and id differ here: mAgainBtn comes from but_again_btn, so search by the id
        // when tracing this button in the layout.
        target.mAgainBtn = Utils.findRequiredViewAsType(source, R.id.but_again_btn, "field 'mAgainBtn'", AppCompatButton.class);
        target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'mPayBtn'", AppCompatButton.class);
        target.mCommentBtn = Utils.findRequiredViewAsType(source, R.id.comment_btn, "field 'mCommentBtn'", AppCompatButton.class);
        target.mIconMch = Utils.findRequiredViewAsType(source, R.id.icon_mch, "field 'mIconMch'", ImageView.class);
        // mHeadView is read from title_view and must be a RelativeLayout.
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mHeadView'", RelativeLayout.class);
        target.productSingleView = Utils.findRequiredViewAsType(source, R.id.productSingleView, "field 'productSingleView'", LinearLayout.class);
        target.goods_refund_sucess = Utils.findRequiredViewAsType(source, R.id.goods_refund_sucess, "field 'goods_refund_sucess'", TextView.class);
        // The RecyclerView is only located here; nothing in this class sets its adapter or layout
        // manager.
        target.mOrderList = Utils.findRequiredViewAsType(source, R.id.orderList, "field 'mOrderList'", RecyclerView.class);


        // Id names mix cases, as in goods_originalPrice_tv; R.id lookups are case-sensitive, so
        // the layout id must match exactly.
        target.goods_originalPrice_tv = Utils.findRequiredViewAsType(source, R.id.goods_originalPrice_tv, "field 'goods_originalPrice_tv'", TextView.class);


        // The three item_* views that close the list are bound as TextView, and each has a
        // matching null at the end of unbind.
        target.item_refund = Utils.findRequiredViewAsType(source, R.id.item_refund, "field 'item_refund'", TextView.class);
        target.item_refund_detail = Utils.findRequiredViewAsType(source, R.id.item_refund_detail, "field 'item_refund_detail'", TextView.class);
        target.item_buy_again = Utils.findRequiredViewAsType(source, R.id.item_buy_again, "field 'item_buy_again'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing;
        // for example, calling unbind twice gives IllegalStateException on the second call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;


        // Every field the constructor assigned is nulled here in the same order, so the activity
        // holds no view references afterwards; a new binding added above needs its own null here.
        // The two lookups kept in locals need none.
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
        target.mSpecTv = null;
        target.mGoodsPriceTv = null;
        target.mItemCountTv = null;
        target.mOrderTotalMoneyTvName = null;
        target.mOrderTotalMoneyTv = null;
        target.mOrderTotalMoneyFram = null;
        target.mOrderPosterTv = null;
        target.mOrderPosterFram = null;
        target.mOrderIntegralDeductionTv = null;
        target.tv_hongbao = null;
        target.lin_card_pwd = null;
        target.order_card_pwd_fram = null;
        target.order_card_pwd = null;
        target.order_card_pwd_copy = null;
        target.order_card_no_fram = null;
        target.order_card_no = null;
        target.order_card_no_copy = null;
        target.tv_validity = null;
        target.tv_hongbao2 = null;
        target.order_ntegral_deduction_fram2 = null;
        target.order_integral_deduction_tv2 = null;
        target.order_real_pay_money_tv2 = null;
        target.mOrderNtegralDeductionFram = null;
        target.mOrderRealPayMoneyTv = null;
        target.mOrderRealPayMoneyFram = null;
        target.mOrderOtherDescribeTv0View = null;
        target.mOrderOtherDescribeTv = null;
        target.mOrderOtherDescribeTvCopyLin = null;
        target.mOrderOtherDescribeTv1 = null;
        target.mOrderOtherDescribeTv2 = null;
        target.mOrderOtherDescribeTv3 = null;
        target.mOrderOtherDescribeTv4 = null;
        target.mOrderOtherDescribeTv5 = null;
        target.mOrderOtherDescribeTv6 = null;
        target.mOrderOtherDescribeTv7 = null;
        target.mOrderOtherDescribeTv8 = null;
        target.more = null;
        target.orderRemark = null;
        target.mServiceTv = null;
        target.mReturnBackBtn = null;
        target.join_immediately_btn = null;
        target.mAllReturnBtn = null;
        target.mCancelBtn = null;
        target.mDeleteBtn = null;
        target.mLogisticsBtn = null;
        target.mReceiveBtn = null;
        target.mAgainBtn = null;
        target.mPayBtn = null;
        target.mCommentBtn = null;
        target.mIconMch = null;
        target.mHeadView = null;
        target.productSingleView = null;
        target.goods_refund_sucess = null;
        target.mOrderList = null;
        target.goods_originalPrice_tv = null;
        target.item_refund = null;
        target.item_refund_detail = null;
        // Last of the fields; after this the activity no longer reaches any view through the
        // fields bound here.
        target.item_buy_again = null;

    }
}
