/*
 * Binds each view that RefundDetailsActivity needs from the given root view into the activity's
 * fields, and clears those fields again on unbind. The constructor looks up every id with
 * findRequiredViewAsType, which throws if a view is absent or of another class. So once binding
 * succeeds, the activity can use its fields without null checks. unbind works only once: it drops
 * the held target before nulling the fields, and a second call throws IllegalStateException.
 */
package com.eltatix.businessmember.activity.message;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    public RefundDetailsActivity target;

    @UiThread
    public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target, View source) {
        this.target = target;

        // The quoted string only names the field in the error message raised when the id is
        // missing or the view has another class.
        target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
        target.mRefundAmountTv = Utils.findRequiredViewAsType(source, R.id.refund_amount_tv, "field 'mRefundAmountTv'", TextView.class);
        target.mRefundAmountTv1 = Utils.findRequiredViewAsType(source, R.id.refund_amount_tv1, "field 'mRefundAmountTv1'", TextView.class);
        // Looked up only so that a missing view fails the binding
        FrameLayout refundAmountTv1Fram = Utils.findRequiredViewAsType(source, R.id.refund_amount_tv1_fram, "field 'mRefundAmountTv1Fram'", FrameLayout.class);
        // mRefundHistoryTv is looked up as a FrameLayout despite its name, so the field's declared
        // type must accept a FrameLayout.
        target.mRefundHistoryTv = Utils.findRequiredViewAsType(source, R.id.refund_history_tv, "field 'mRefundHistoryTv'", FrameLayout.class);
        // These four views are checked as AppCompat widgets, so a plain ImageView or TextView
        // under these ids would fail the type check and end the binding.
        target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'mGoodsImage'", AppCompatImageView.class);
        target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", AppCompatTextView.class);
        target.mItemSpecTvRefund = Utils.findRequiredViewAsType(source, R.id.itemSpecTv_refund, "field 'mItemSpecTvRefund'", AppCompatTextView.class);
        target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'mSpecTv'", AppCompatTextView.class);
        target.mSpecTv1 = Utils.findRequiredViewAsType(source, R.id.spec_tv1, "field 'mSpecTv1'", AppCompatTextView.class);
        target.mDescribeOrdernum = Utils.findRequiredViewAsType(source, R.id.describe_ordernum, "field 'mDescribeOrdernum'", TextView.class);
        // Looked up only so that a missing view fails the binding
        TextView orderOtherDescribeTvCopy = Utils.findRequiredViewAsType(source, R.id.order_other_describe_tv_copy, "field 'mOrderOtherDescribeTvCopy'", TextView.class);
        target.mDescribeOrdernumCopyLin = Utils.findRequiredViewAsType(source, R.id.describe_ordernum_copy_lin, "field 'mDescribeOrdernumCopyLin'", LinearLayout.class);
        target.mDescribeReasonTv = Utils.findRequiredViewAsType(source, R.id.describe_reason_tv, "field 'mDescribeReasonTv'", TextView.class);
        target.mDescribeMoneyTv = Utils.findRequiredViewAsType(source, R.id.describe_money_tv, "field 'mDescribeMoneyTv'", TextView.class);
        target.mDescribeMoneyTvSuper = Utils.findRequiredViewAsType(source, R.id.describe_money_tv_super, "field 'mDescribeMoneyTvSuper'", TextView.class);
        target.mDescribeApplytimeTv = Utils.findRequiredViewAsType(source, R.id.describe_applytime_tv, "field 'mDescribeApplytimeTv'", TextView.class);
        target.mDescribeNumberTv = Utils.findRequiredViewAsType(source, R.id.describe_number_tv, "field 'mDescribeNumberTv'", TextView.class);
        target.mDescribeResultTv = Utils.findRequiredViewAsType(source, R.id.describe_result_tv, "field 'mDescribeResultTv'", TextView.class);
        target.mRefundPacket = Utils.findRequiredViewAsType(source, R.id.refund_packet, "field 'mRefundPacket'", TextView.class);
        target.mServiceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'mServiceTv'", LinearLayout.class);
        target.certificateView=Utils.findRequiredViewAsType(source, R.id.certificateView, "field 'certificateView'", LinearLayout.class);
        target.refundInstructionsView=Utils.findRequiredViewAsType(source, R.id.refundInstructionsView, "field 'refundInstructionsView'", LinearLayout.class);
        target.refundInstructions=Utils.findRequiredViewAsType(source, R.id.refundInstructions, "field 'refundInstructions'", TextView.class);
        target.mDeleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'mDeleteBtn'", Button.class);
        target.iv_sta= Utils.findRequiredViewAsType(source, R.id.iv_sta, "field 'iv_sta'", ImageView.class);
        // mItemGoodsImage receives the RecyclerView with id refundVoucherList; the field name and
        // the id differ, so renaming either side must keep this pairing.
        target.mItemGoodsImage=Utils.findRequiredViewAsType(source, R.id.refundVoucherList, "field 'mItemGoodsImage'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling this.target before clearing the fields makes a second
        // unbind fail at once instead of clearing again.
        RefundDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer references its views; the two views kept
        // only in constructor locals need no clearing.
        target.mStateTv = null;
        target.mDateTv = null;
        target.mRefundAmountTv = null;
        target.mRefundAmountTv1 = null;
        target.mRefundHistoryTv = null;
        target.mGoodsImage = null;
        target.mGoodsNameTv = null;
        target.mItemSpecTvRefund = null;
        target.mSpecTv = null;
        target.mSpecTv1 = null;
        target.mDescribeOrdernum = null;
        target.mDescribeOrdernumCopyLin = null;
        target.mDescribeReasonTv = null;
        target.mDescribeMoneyTv = null;
        target.mDescribeMoneyTvSuper = null;
        target.mDescribeApplytimeTv = null;
        target.mDescribeNumberTv = null;
        target.mDescribeResultTv = null;
        target.mRefundPacket = null;
        target.mServiceTv = null;
        target.certificateView=null;
        target.refundInstructionsView=null;
        target.refundInstructions=null;

        // Any field assigned in the constructor needs a matching null here, or that view stays
        // referenced after unbind.
        target.mDeleteBtn = null;
        target.iv_sta =null;
        target.mItemGoodsImage=null;
    }
}
