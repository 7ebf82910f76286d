package app.member.main.ui.mine.presenter;

import app.member.presenter2.MemberPresenter;
import app.network.ResultCallback;

import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;

/**
 * The pay status of the order on the pay-result screen: the view gets the order status and "1" once the order is
 * paid (no longer waiting for payment, status 1), which makes it reload the member's data; "0" otherwise.
 */
public class OrderStatusCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public OrderStatusCallback(MemberPresenter presenter) { this.presenter = presenter; }

    @Override
    public void onSuccess(Object data, String msg) {
        OrderDetailBean order = (OrderDetailBean) data;
        if (presenter.isInactive()) return;
        presenter.view.onLevelTextChanged(order.getOrderStatus(), order.getOrderStatus() == 1 ? "0" : "1");
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) return;
        presenter.view.onRequestError(code, msg);
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
    }
}
