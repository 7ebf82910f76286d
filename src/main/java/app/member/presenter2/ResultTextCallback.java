/*
 * On success passes the server's msg string, not the data, to onPayStatus. On error it passes msg
 * to onOrderNote. Both happen only while the presenter is active, and no path calls onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

public class ResultTextCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public ResultTextCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        // The cast still requires data to be a ResultWrapper.
        final ResultWrapper wrapper = (ResultWrapper) data;
        if (!presenter.isInactive()) {
            presenter.view.onPayStatus(msg);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onOrderNote(msg);
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
    }
}
