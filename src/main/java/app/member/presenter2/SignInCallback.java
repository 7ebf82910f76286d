/*
 * Passes the SignSuccessDate result to onSignSuccess and an error message to onAccountNote, each
 * only while the presenter is active and followed by onHide. Unauthorized results go to
 * onLevelChanged whatever the state.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.businessmember.activity.mine.bean.SignSuccessDate;

public class SignInCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public SignInCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        final SignSuccessDate date = (SignSuccessDate) data;
        if (!presenter.isInactive()) {
            // onSignSuccess runs before onHide, so the view already has the result when onHide is
            // called.
            presenter.view.onSignSuccess(date);
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onAccountNote(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
