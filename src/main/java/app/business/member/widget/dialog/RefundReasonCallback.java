package app.business.member.widget.dialog;

import com.eltatix.businessmember.activity.message.ApplyReturnRefundActivity;

/** The listener RefundReasonDialog holds and calls back (as ApplyReturnRefundActivity.ReasonSelectedListener) with the chosen reason. */
public interface RefundReasonCallback extends app.coupon.dialog.RefundReasonCallback, ApplyReturnRefundActivity.ReasonSelectedListener {
}
