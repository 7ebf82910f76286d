/*
 * Maps a successful request to onPhoneFlag(Boolean.TRUE) and a failure to onTopupTextChanged with
 * code and message, each only while the presenter is active. No path calls onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

public class ResultWaitCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public ResultWaitCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        final ResultWrapper wrapper = (ResultWrapper) data;
        if (!presenter.isInactive()) {
            presenter.view.onPhoneFlag(Boolean.TRUE);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // The early return drops errors that arrive after the presenter went inactive.
        if (presenter.isInactive()) { return; }
        presenter.view.onTopupTextChanged(code, msg);
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
    }
}
