/*
 * Forwards a String result to onTeamNote or an error message to onHelpNote. Both are skipped for
 * an inactive presenter and followed by onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

public class StringActionCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public StringActionCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        // The success text comes from data, not from msg, and data that is not a String throws on
        // this cast.
        final String result = (String) data;
        if (!presenter.isInactive()) {
            presenter.view.onTeamNote(result);
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onHelpNote(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
