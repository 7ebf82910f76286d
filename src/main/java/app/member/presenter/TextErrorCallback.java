/*
 * Passes a String response on to the presenter's view as text. Each handler shows its result first
 * and calls onHide after it, which is the reverse of the order in StringListCallback.
 */
package app.member.presenter;

import app.message.view.MessageView;
import app.network.ResultCallback;
import com.eltatix.mobile.common.net.http.constants.RCode;

public class TextErrorCallback implements ResultCallback {

    public final MemberPresenter presenter;

    public TextErrorCallback(MemberPresenter link) {
        presenter = link;
    }

    @Override
    public void onSuccess(Object payload, String reason) {
        String flag = (String) payload;
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) this.presenter.view).showText(flag);
        ((MessageView) this.presenter.view).onHide();
    }

    /**
     * A code other than RCode.HTTP_204.code(), for example 500 with "busy", becomes
     * showErrorCode(500, "busy") followed by onHide.
     */
    @Override
    public void onError(int code, String message) {
        // The inactive check comes before the code test, so an inactive presenter gets none of
        // showText, showErrorCode or onHide.
        if (presenter.isInactive()) {
            return;
        }
        // An empty (204) response is shown as empty text
        if (code == RCode.HTTP_204.code()) {
            ((MessageView) this.presenter.view).showText("");
        } else {
            ((MessageView) this.presenter.view).showErrorCode(code, message);
        }
        ((MessageView) this.presenter.view).onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        ((MessageView) this.presenter.view).showFailure(code, message);
        ((MessageView) presenter.view).onHide();
    }

}
