/*
 * Passes a ResultWrapper to the view's showResultWrapper, or the error message to showLineText,
 * then calls onHide.
 */
package app.mall.presenter;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.network.ResultCallback;

public class WrapperCallback implements ResultCallback {
    private final MallPresenter view;

    public WrapperCallback(MallPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result, String message) {
        ResultWrapper data = (ResultWrapper) result;
        if (view.isInactive())
            return;
        view.view.showResultWrapper(data);
        view.view.onHide();
    }

    @Override
    public void onError(int code, String message) {
        if (view.isInactive())
            return;
        view.view.showLineText(message);
        view.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        if (view.isInactive())
            return;
        view.view.showIndexedText(code, message);
        view.view.onHide();
    }
}
