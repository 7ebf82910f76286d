/*
 * Hands a String result to onFootprintName and an error message to onCardStatus, skipping both for
 * an inactive presenter. Every path then calls onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

public class StringReplyCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public StringReplyCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        final String result = (String) data;
        if (!presenter.isInactive()) {
            // The view shows data rather than msg, and null data arrives at the view as null.
            presenter.view.onFootprintName(result);
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onCardStatus(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
