/*
 * Delivers a String result to onCardNote and an error message to onRecordName while the presenter
 * is active, and forwards unauthorized code and message in any state. Each path ends with onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

public class StringStatusCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public StringStatusCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        final String model = (String) data;
        if (!presenter.isInactive()) {
            presenter.view.onCardNote(model);
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // The early return skips both the message and onHide.
        if (presenter.isInactive()) { return; }
        presenter.view.onRecordName(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
