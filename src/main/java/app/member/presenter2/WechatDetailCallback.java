/*
 * Delivers a WechatDetailBean to onWechatDetail, or code and message to onNameTextChanged, while
 * the presenter is active. Unauthorized results go to onLevelChanged in any state, and no path
 * calls onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.businessmember.activity.mine.bean.WechatDetailBean;

public class WechatDetailCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public WechatDetailCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        final WechatDetailBean bean = (WechatDetailBean) data;
        if (!presenter.isInactive()) {
            presenter.view.onWechatDetail(bean);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        // Both the code and the message are passed here, not the message alone.
        presenter.view.onNameTextChanged(code, msg);
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
    }
}
