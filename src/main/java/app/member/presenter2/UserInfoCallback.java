package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.businessmember.activity.login.bean.UserInfo;

/** The member's own data for the withdraw screen (Alipay binding). */
public class UserInfoCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public UserInfoCallback(MemberPresenter presenter) { this.presenter = presenter; }

    @Override
    public void onSuccess(Object data, String msg) {
        UserInfo result = (UserInfo) data;
        if (presenter.isInactive()) return;
        presenter.view.onUserInfoLoaded(result);
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) return;
        presenter.view.onError(msg);
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
    }
}
