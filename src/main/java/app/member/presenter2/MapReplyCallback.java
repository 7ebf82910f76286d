/*
 * Delivers a HashMap result to onOrderDetails or an error message to onUserNote when the presenter
 * is active, and forwards unauthorized code and message in any state. No path calls onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import java.util.HashMap;

public class MapReplyCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public MapReplyCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        final HashMap map = (HashMap) data;
        if (!presenter.isInactive()) {
            presenter.view.onOrderDetails(map);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onUserNote(msg);
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        // This is the only path without an isInactive guard.
        presenter.view.onLevelChanged(code, msg);
    }
}
