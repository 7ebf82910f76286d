package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

/** Whether the member has set a pay password, kept by the withdraw screen: a success when set, a 400 with the prompt's text when not. */
public class PasswordStateCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public PasswordStateCallback(MemberPresenter presenter) { this.presenter = presenter; }

    @Override
    public void onSuccess(Object data, String msg) {
        ResultWrapper result = (ResultWrapper) data;
        if (presenter.isInactive()) return;
        presenter.view.onAgreementFlag(Boolean.valueOf(result.getData()));
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) return;
        presenter.view.onRecordTextChanged(code, msg);
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
    }
}
