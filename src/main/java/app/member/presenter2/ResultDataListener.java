/*
 * Forwards each callback to MemberPresenter's view, then calls onHide: on success only the payload
 * from ResultWrapper.getData reaches onAddressUpdated, an error message goes to onSignStatus, and
 * an unauthorized code with message to onLevelChanged.
 */
package app.member.presenter2;

import app.network.ResultCallback;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

/**
 * Passes the data of a wrapped result to the member view.
 */
public class ResultDataListener implements ResultCallback {

    public final MemberPresenter presenter;

    public ResultDataListener(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onSignStatus(message);
        presenter.view.onHide();
    }

    @Override
    public void onSuccess(Object o, String message) {
        ResultWrapper data = (ResultWrapper) o;
        if (presenter.isInactive()) return;
        // A null result object would throw NullPointerException here; the wrapper itself is not
        // passed on.
        presenter.view.onAddressUpdated(data.getData());
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        presenter.view.onLevelChanged(code, message);
        presenter.view.onHide();
    }

}
