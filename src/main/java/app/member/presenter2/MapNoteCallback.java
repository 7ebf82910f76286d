/*
 * Sends a HashMap success result to the view's onCardDetails and an error message to
 * onBalanceChanged. Each is followed by onHide and skipped for an inactive presenter.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import java.util.HashMap;

public class MapNoteCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public MapNoteCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        // A null data value passes this cast and is handed to the view as null.
        final HashMap map = (HashMap) data;
        if (!presenter.isInactive()) {
            presenter.view.onCardDetails(map);
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onBalanceChanged(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
