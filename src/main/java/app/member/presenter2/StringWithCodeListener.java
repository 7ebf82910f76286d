/*
 * Calls onHide on MemberPresenter's view, then passes the outcome: a String result goes with
 * requestCode to onCountdownChanged, an error message to onRecordNote, and an unauthorized code
 * with message to onLevelChanged.
 */
package app.member.presenter2;

import app.network.ResultCallback;

/**
 * Passes a string result together with the request code to the member view.
 */
public class StringWithCodeListener implements ResultCallback {

    public final MemberPresenter presenter;
    /**
     * Fixed at construction: a listener built with 2 calls onCountdownChanged(key, 2) on every
     * success, so different codes need separate instances.
     */
    public final int requestCode;

    public StringWithCodeListener(MemberPresenter presenter, int requestCode) {
        this.presenter = presenter;
        this.requestCode = requestCode;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onHide();
        presenter.view.onRecordNote(message);
    }

    @Override
    public void onSuccess(Object o, String message) {
        String key = (String) o;
        if (presenter.isInactive()) return;
        presenter.view.onHide();
        presenter.view.onCountdownChanged(key, requestCode);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        presenter.view.onHide();
        presenter.view.onLevelChanged(code, message);
    }

}
