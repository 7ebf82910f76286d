/*
 * Forwards each callback to MemberPresenter's view, then calls onHide: success unwraps
 * ResultWrapper.getData into onTopupNote, an error message goes to onWithdrawTip, and an
 * unauthorized code with message to onLevelChanged.
 */
package app.member.presenter2;

import app.network.ResultCallback;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

/**
 * Passes the data of a wrapped result to the member view.
 */
public class ResultDetailListener implements ResultCallback {

    public final MemberPresenter presenter;

    public ResultDetailListener(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onWithdrawTip(message);
        presenter.view.onHide();
    }

    @Override
    public void onSuccess(Object o, String message) {
        ResultWrapper data = (ResultWrapper) o;
        if (presenter.isInactive()) return;
        // Only the unwrapped payload is passed; a null result object would fail here with
        // NullPointerException.
        presenter.view.onTopupNote(data.getData());
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        presenter.view.onLevelChanged(code, message);
        presenter.view.onHide();
    }

}
