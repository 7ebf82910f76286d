/*
 * Unwraps the ResultWrapper and passes its getData value to the view's onNicknameNote, or the
 * error message to onPayTip. Both are skipped for an inactive presenter and followed by onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

public class ResultMapCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public ResultMapCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        final ResultWrapper wrapper = (ResultWrapper) data;
        if (!presenter.isInactive()) {
            // A null data argument reaches this line only if the presenter is active, and there
            // getData throws NullPointerException.
            presenter.view.onNicknameNote(wrapper.getData());
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onPayTip(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
