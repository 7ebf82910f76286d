/*
 * Passes a String response on to the presenter's view as an alert. Success text goes to showAlert,
 * an error message to showAlertText, and an unauthorized reply to showFailure.
 */
package app.member.presenter;

import app.message.view.MessageView;
import app.network.ResultCallback;

public class StringAlertCallback implements ResultCallback {

    public final MemberPresenter presenter;

    public StringAlertCallback(MemberPresenter link) {
        presenter = link;
    }

    @Override
    public void onSuccess(Object payload, String reason) {
        // A null payload casts to String without error and reaches showAlert as null.
        String notice = (String) payload;
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) this.presenter.view).showAlert(notice);
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) this.presenter.view).showAlertText(message);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        ((MessageView) this.presenter.view).showFailure(code, message);
    }

}
