/*
 * Passes a String response on to the presenter's view. Every handler calls onHide first. Success
 * then shows the text through showMessageText, an error goes through showErrorMessage, and an
 * unauthorized reply goes through showFailure.
 */
package app.member.presenter;

import app.message.view.MessageView;
import app.network.ResultCallback;

public class StringSuccessCallback implements ResultCallback {

    public final MemberPresenter presenter;

    public StringSuccessCallback(MemberPresenter link) {
        presenter = link;
    }

    @Override
    public void onSuccess(Object payload, String reason) {
        String flag = (String) payload;
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) this.presenter.view).onHide();
        ((MessageView) this.presenter.view).showMessageText(flag);
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) this.presenter.view).onHide();
        ((MessageView) this.presenter.view).showErrorMessage(message);
    }

    /**
     * This is the only handler here without an isInactive check, so both onHide and showFailure
     * run whatever state the presenter is in.
     */
    @Override
    public void onUnauthorized(int code, String message) {
        ((MessageView) this.presenter.view).onHide();
        ((MessageView) this.presenter.view).showFailure(code, message);
    }

}
