/*
 * Maps a successful request to onRecordFlag(Boolean.TRUE) and a failure to onLevelTextChanged with
 * code and message, both only while the presenter is active. No path calls onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

public class ResultFlagCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public ResultFlagCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        final ResultWrapper wrapper = (ResultWrapper) data;
        if (!presenter.isInactive()) {
            presenter.view.onRecordFlag(Boolean.TRUE);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // The state is checked before the view is touched, so a late error on an inactive
        // presenter is dropped.
        if (presenter.isInactive()) { return; }
        presenter.view.onLevelTextChanged(code, msg);
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
    }
}
