/*
 * Reports a request's outcome to the MallPresenter's view as showToggle(true) on success or
 * showCountedText with code and message on error, and unlike the other callbacks here calls onHide
 * on none of its paths.
 */
package app.mall.presenter;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.network.ResultCallback;

public class SimpleResultCallback implements ResultCallback {
    private final MallPresenter view;

    public SimpleResultCallback(MallPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result, String message) {
        ResultWrapper data = (ResultWrapper) result;
        if (view.isInactive())
            return;
        view.view.showToggle(true);
    }

    @Override
    public void onError(int code, String message) {
        if (view.isInactive())
            return;
        view.view.showCountedText(code, message);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        view.view.showIndexedText(code, message);
    }
}
