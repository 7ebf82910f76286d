/*
 * Turns a successful request into onAgreementChanged(Boolean.TRUE) on the view and a failure into
 * onSignTextChanged with code and message, both only while the presenter is active. No path calls
 * onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

public class ResultAckCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public ResultAckCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        // The cast still throws ClassCastException if data is not a ResultWrapper.
        final ResultWrapper wrapper = (ResultWrapper) data;
        if (!presenter.isInactive()) {
            presenter.view.onAgreementChanged(Boolean.TRUE);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onSignTextChanged(code, msg);
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
    }
}
