/*
 * Passes a refund-reason response on to the presenter's view. A successful response shows the list
 * of RefundReasonListBean, an error goes to showErrorText, and an unauthorized reply goes to
 * showFailure.
 */
package app.member.presenter;

import app.message.view.MessageView;
import app.network.ResultCallback;
import com.eltatix.businessmember.activity.message.bean.RefundReasonListBean;

import java.util.List;

public class RefundReasonCallback implements ResultCallback {

    public final MemberPresenter presenter;

    public RefundReasonCallback(MemberPresenter link) {
        presenter = link;
    }

    @Override
    public void onSuccess(Object payload, String reason) {
        // The generic cast is unchecked, so only the List type is tested here. A wrong element
        // type fails later, at the point where an element is read.
        List<RefundReasonListBean> reasons = (List<RefundReasonListBean>) payload;
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) this.presenter.view).showRefundReasons(reasons);
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) this.presenter.view).showErrorText(message);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        ((MessageView) this.presenter.view).showFailure(code, message);
    }

}
