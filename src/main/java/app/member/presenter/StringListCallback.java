/*
 * Passes a list-of-strings response on to the presenter's view. Success and error both call onHide
 * first, then show the list through showStringList or the message through showRetryMessage. An
 * unauthorized reply goes straight to showFailure.
 */
package app.member.presenter;

import app.message.view.MessageView;
import app.network.ResultCallback;

import java.util.List;

public class StringListCallback implements ResultCallback {

    public final MemberPresenter presenter;

    public StringListCallback(MemberPresenter link) {
        presenter = link;
    }

    @Override
    public void onSuccess(Object payload, String reason) {
        List<String> items = (List<String>) payload;
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) this.presenter.view).onHide();
        ((MessageView) this.presenter.view).showStringList(items);
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) this.presenter.view).onHide();
        ((MessageView) this.presenter.view).showRetryMessage(message);
    }

    /**
     * Unlike the two handlers above, this one does not call onHide, and it runs without the
     * isInactive check.
     */
    @Override
    public void onUnauthorized(int code, String message) {
        ((MessageView) this.presenter.view).showFailure(code, message);
    }

}
