package app.mall.member.module.message.presenter;

import app.member.presenter.MemberPresenter;
import app.message.view.MessageView;
import app.network.ResultCallback;

/**
 * Result of "clear all messages" for MessageFragment: success marks the list read (showText), a
 * failure shows its message, a 401 goes to showErrorWithCode.
 */
public class ClearMessageCallback implements ResultCallback {

    public final MemberPresenter presenter;

    public ClearMessageCallback(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object payload, String reason) {
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) presenter.view).onHide();
        ((MessageView) presenter.view).showText(String.valueOf(payload));
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) presenter.view).onHide();
        ((MessageView) presenter.view).showError(message);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        ((MessageView) presenter.view).onHide();
        ((MessageView) presenter.view).showErrorWithCode(code, message);
    }
}
