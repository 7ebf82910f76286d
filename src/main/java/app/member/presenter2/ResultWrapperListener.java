/*
 * Calls onHide on MemberPresenter's view first, then passes the outcome: the whole ResultWrapper
 * goes to onRecordResult, an error message to onBankNameLoaded, and an unauthorized code with
 * message to onLevelChanged.
 */
package app.member.presenter2;

import app.network.ResultCallback;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

/**
 * Passes a whole wrapped result to the member view after hiding the loading state.
 */
public class ResultWrapperListener implements ResultCallback {

    public final MemberPresenter presenter;

    public ResultWrapperListener(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onHide();
        presenter.view.onBankNameLoaded(message);
    }

    @Override
    public void onSuccess(Object o, String message) {
        ResultWrapper data = (ResultWrapper) o;
        if (presenter.isInactive()) return;
        presenter.view.onHide();
        // The wrapper is passed whole rather than unwrapped with getData.
        presenter.view.onRecordResult(data);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        presenter.view.onHide();
        presenter.view.onLevelChanged(code, message);
    }

}
