package app.member.presenter2;

import app.network.ResultCallback;

/** The check before a withdrawal: on success the screen asks for the pay password; hides the loader on every outcome. */
public class RefundApplyCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public RefundApplyCallback(MemberPresenter presenter) { this.presenter = presenter; }

    @Override
    public void onSuccess(Object data, String msg) {
        String result = (String) data;
        if (presenter.isInactive()) return;
        presenter.view.onFootprintName(result);
        presenter.view.onHide();
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) return;
        presenter.view.onCardStatus(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
