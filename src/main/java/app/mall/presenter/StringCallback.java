/*
 * Shows a string result in the MallPresenter's view via showDialogText, or the error message via
 * showSnackText, then calls onHide; success and error are skipped once the presenter is inactive.
 */
package app.mall.presenter;

import app.network.ResultCallback;

public class StringCallback implements ResultCallback {
    private final MallPresenter view;

    public StringCallback(MallPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result, String message) {
        // The success payload itself, not the message argument, is what reaches showDialogText.
        String data = (String) result;
        if (view.isInactive())
            return;
        view.view.showDialogText(data);
        view.view.onHide();
    }

    @Override
    public void onError(int code, String message) {
        if (view.isInactive())
            return;
        view.view.showSnackText(message);
        view.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        view.view.showIndexedText(code, message);
        view.view.onHide();
    }
}
