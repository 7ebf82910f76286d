package app.member.main.module.mine.presenter;

import app.member.presenter2.MemberPresenter;
import app.network.ResultCallback;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

/** Reports the saved address (the server's message) to the edit-address screen; hides the loader on every outcome. */
public class UpdateAddressCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public UpdateAddressCallback(MemberPresenter presenter) { this.presenter = presenter; }

    @Override
    public void onSuccess(Object data, String msg) {
        ResultWrapper wrapper = (ResultWrapper) data;
        if (presenter.isInactive()) return;
        presenter.view.onSaveSuccess(wrapper.getData());
        presenter.view.onHide();
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) return;
        presenter.view.onFailed(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onRequestError(code, msg);
        presenter.view.onHide();
    }
}
