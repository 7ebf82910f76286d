/*
 * Calls onHide on MemberPresenter's view first, then passes the outcome: a String result goes to
 * onPhoneTip, an error message to onRecordNote, and an unauthorized code with message to
 * onLevelChanged.
 */
package app.member.presenter2;

import app.network.ResultCallback;

/**
 * Passes a string result to the member view after hiding the loading state.
 */
public class StringListener implements ResultCallback {

    public final MemberPresenter presenter;

    public StringListener(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onHide();
        presenter.view.onRecordNote(message);
    }

    @Override
    public void onSuccess(Object o, String message) {
        // A null result passes this cast and reaches onPhoneTip as null.
        String data = (String) o;
        if (presenter.isInactive()) return;
        presenter.view.onHide();
        presenter.view.onPhoneTip(data);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        // This path skips the isInactive check.
        presenter.view.onHide();
        presenter.view.onLevelChanged(code, message);
    }

}
