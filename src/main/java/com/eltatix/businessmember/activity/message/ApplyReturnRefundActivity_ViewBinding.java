/*
 * Binds the views of a return/refund application screen into the fields of
 * ApplyReturnRefundActivity, then releases them. The constructor looks up each view by id under
 * the given root and casts it to the field's type, so the layout must contain every listed id with
 * a compatible view class. unbind nulls the same fields and may run only once per binding
 * instance.
 */
package com.eltatix.businessmember.activity.message;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.font.PingFangBoldFontTextView;

public class ApplyReturnRefundActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  public ApplyReturnRefundActivity target;

  @UiThread
  public ApplyReturnRefundActivity_ViewBinding(ApplyReturnRefundActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
    // id is missing or the view has another class. A layout mismatch therefore fails here at bind
    // time, not later inside the activity.
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mRefundTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.refund_total_amount_tv, "field 'mRefundTotalAmountTv'", TextView.class);
    target.mRefundTotalSuper = Utils.findRequiredViewAsType(source, R.id.refund_total_super, "field 'mRefundTotalSuper'", TextView.class);
    target.mReasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'mReasonTv'", TextView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'mTotalPrice'", TextView.class);
    target.mReasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'mReasonLayout'", FrameLayout.class);
    target.mRemarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'mRemarkEt'", AppCompatEditText.class);
    target.mPicRv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'mPicRv'", RecyclerView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'mPicLayout'", LinearLayout.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", Button.class);
    Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", PingFangBoldFontTextView.class);
    target.mRefundList = Utils.findRequiredViewAsType(source, R.id.refundList, "field 'mRefundList'", RecyclerView.class);
    target.mPage = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPage'", TextView.class);
    target.mTotalPage = Utils.findRequiredViewAsType(source, R.id.totalPage, "field 'mTotalPage'", TextView.class);
    target.selectProduct = Utils.findRequiredViewAsType(source, R.id.selectProduct, "field 'selectProduct'", LinearLayout.class);
  }

  /**
   * Must be called on the same binding at most once, typically when the activity is torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyReturnRefundActivity target = this.target;
    // Reading and clearing this.target before touching the fields makes a repeated unbind throw
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the activity from holding the view tree after unbinding.
    // Any field access after this point sees null.
    target.mStateTv = null;
    target.mRefundTotalAmountTv = null;
    target.mRefundTotalSuper = null;
    target.mReasonTv = null;
    target.mTotalPrice = null;
    target.mReasonLayout = null;
    target.mRemarkEt = null;
    target.mPicRv = null;
    target.mPicLayout = null;
    target.mSubmitBtn = null;
    target.mRefundList = null;
    target.mPage = null;
    target.mTotalPage = null;
    target.selectProduct = null;
  }
}
