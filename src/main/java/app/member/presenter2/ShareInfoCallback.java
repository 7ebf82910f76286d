/*
 * Sends a loaded ShareInfoBean to onShareInfoLoaded and an error message to onRecordTip, skipping
 * both when the presenter is inactive. Every path, the unauthorized one included, ends with
 * onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;

public class ShareInfoCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public ShareInfoCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        final ShareInfoBean bean = (ShareInfoBean) data;
        if (!presenter.isInactive()) {
            presenter.view.onShareInfoLoaded(bean);
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onRecordTip(msg);
        presenter.view.onHide();
    }

    /**
     * This path is not guarded by isInactive: code and message go to onLevelChanged, then onHide,
     * in any presenter state.
     */
    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
