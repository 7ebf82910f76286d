/*
 * Delivers a UserShare result to onUserShareLoaded or an error message to onNameStatus while the
 * presenter is active, and forwards unauthorized code and message in any state. No path calls
 * onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.businessmember.activity.mine.bean.UserShare;

public class ShareCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public ShareCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        // Null data passes the cast and reaches the view as null.
        final UserShare share = (UserShare) data;
        if (!presenter.isInactive()) {
            presenter.view.onUserShareLoaded(share);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onNameStatus(msg);
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
    }
}
