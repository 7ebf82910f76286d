/*
 * Delivers one request's result to the presenter's view: the IdentificationNumberBean on success,
 * the message on error, and code and message when unauthorized. Each path then calls onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.businessmember.activity.mine.bean.IdentificationNumberBean;

public class IdentificationCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public IdentificationCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        final IdentificationNumberBean bean = (IdentificationNumberBean) data;
        if (!presenter.isInactive()) {
            presenter.view.onIdentityNumberLoaded(bean);
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onNameNote(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        // There is no isInactive check here, so this path reaches the view even after the
        // presenter has gone inactive.
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
