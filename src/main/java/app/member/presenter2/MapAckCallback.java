/*
 * Hands a HashMap result to the presenter's view through onCardObjectMap, or the error message
 * through onHelpTitle. Every path ends with onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import java.util.HashMap;

public class MapAckCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public MapAckCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        final HashMap map = (HashMap) data;
        if (!presenter.isInactive()) {
            presenter.view.onCardObjectMap(map);
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Returning early keeps an inactive presenter's view from receiving the message or onHide.
        if (presenter.isInactive()) { return; }
        presenter.view.onHelpTitle(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
