/*
 * Hands the whole ResultWrapper to the view's onBankResult on success and the error text to
 * onLevelNameLoaded on failure, skipping both for an inactive presenter. Each path ends with
 * onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

public class ResultDataCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public ResultDataCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        final ResultWrapper wrapper = (ResultWrapper) data;
        if (!presenter.isInactive()) {
            presenter.view.onBankResult(wrapper);
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onLevelNameLoaded(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        // This is forwarded even when the presenter is inactive, and then onHide runs.
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
