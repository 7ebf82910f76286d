/*
 * Passes an order-detail response on to the presenter's view. A successful response shows the
 * OrderDetailBean, an error goes to showFailureText, and an unauthorized reply goes to
 * showFailure.
 */
package app.member.presenter;

import app.message.view.MessageView;
import app.network.ResultCallback;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;

public class OrderDetailCallback implements ResultCallback {

    public final MemberPresenter presenter;

    public OrderDetailCallback(MemberPresenter link) {
        presenter = link;
    }

    @Override
    public void onSuccess(Object payload, String reason) {
        OrderDetailBean bean = (OrderDetailBean) payload;
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) this.presenter.view).showOrderDetail(bean);
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) this.presenter.view).showFailureText(message);
    }

    /**
     * Unlike the other two handlers, this one has no isInactive check, so showFailure is called
     * whatever state the presenter is in.
     */
    @Override
    public void onUnauthorized(int code, String message) {
        ((MessageView) this.presenter.view).showFailure(code, message);
    }

}
