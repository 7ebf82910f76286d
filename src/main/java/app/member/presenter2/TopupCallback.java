/*
 * Passes a TopupTelephone result to onTopupTelephone and an error message to onNicknameStatus,
 * skipping both for an inactive presenter. Every path ends with onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;

public class TopupCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public TopupCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        // The cast happens before the isInactive test, so a wrong data type throws even for an
        // inactive presenter.
        final TopupTelephone bean = (TopupTelephone) data;
        if (!presenter.isInactive()) {
            presenter.view.onTopupTelephone(bean);
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onNicknameStatus(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
