package app.core.member.mvp.order.presenter;

import app.member.presenter2.MemberPresenter;
import app.network.ResultCallback;

/** The order confirmed from the pay-success dialog: the pay-result screen then reloads the member's data. */
public class OrderConfirmCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public OrderConfirmCallback(MemberPresenter presenter) { this.presenter = presenter; }

    @Override
    public void onSuccess(Object data, String msg) {
        if (presenter.isInactive()) return;
        presenter.view.onLevelTextChanged(0, "1");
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
