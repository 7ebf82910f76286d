/*
 * Passes a message-settings response on to the presenter's view. A successful response shows the
 * MessageSetting, an error shows its text as a setting notice, and an unauthorized reply goes to
 * showFailure.
 */
package app.member.presenter;

import app.message.view.MessageView;
import app.network.ResultCallback;
import com.eltatix.businessmember.activity.message.bean.MessageSetting;

public class MessageSettingCallback implements ResultCallback {

    public final MemberPresenter presenter;

    public MessageSettingCallback(MemberPresenter link) {
        presenter = link;
    }

    @Override
    public void onSuccess(Object payload, String reason) {
        // The cast runs before the inactive check, so a payload of another type throws
        // ClassCastException even when the presenter is inactive. A null payload casts without
        // error.
        MessageSetting settings = (MessageSetting) payload;
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) this.presenter.view).showMessageSetting(settings);
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((MessageView) this.presenter.view).showSettingNotice(message);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        ((MessageView) this.presenter.view).showFailure(code, message);
    }

}
