/*
 * Routes one request's outcome to the presenter's view: the BindListBean on success, the error
 * message on failure, and code and message when unauthorized, each followed by onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.businessmember.activity.mine.bean.BindListBean;

public class BindListCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public BindListCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        // The cast runs before the isInactive check, so a wrong data type throws even for an
        // inactive presenter.
        final BindListBean bean = (BindListBean) data;
        if (!presenter.isInactive()) {
            presenter.view.onBindListLoaded(bean);
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onShareNote(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
