/*
 * Delivers a ResultWrapper and the success message to the view through showResultAndText, or the
 * error message through showToastText, then calls onHide; unauthorized replies go to
 * onRequestError rather than showIndexedText.
 */
package app.mall.presenter;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.network.ResultCallback;

public class ResultStatusCallback implements ResultCallback {
    private final MallPresenter view;

    public ResultStatusCallback(MallPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result, String message) {
        ResultWrapper data = (ResultWrapper) result;
        if (view.isInactive())
            return;
        view.view.showResultAndText(data, message);
        view.view.onHide();
    }

    @Override
    public void onError(int code, String message) {
        if (view.isInactive())
            return;
        view.view.showToastText(message);
        view.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        view.view.onRequestError(code, message);
        view.view.onHide();
    }
}
