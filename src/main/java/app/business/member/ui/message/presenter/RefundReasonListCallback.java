package app.business.member.ui.message.presenter;

import app.member.presenter.MemberPresenter;
import app.member.presenter.RefundReasonCallback;

/** The refund-reason list result on the refund screen: reasons go to showRefundReasons, errors to showErrorText. */
public class RefundReasonListCallback extends RefundReasonCallback {
    public RefundReasonListCallback(MemberPresenter presenter) {
        super(presenter);
    }
}
