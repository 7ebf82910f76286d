package app.member.main.ui.mine.presenter;

import app.member.presenter2.MemberPresenter;
import app.network.ResultCallback;

import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;

/** The member's creator (agent) level after a payment, delivered to the pay-result screen. */
public class AgentStatusCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public AgentStatusCallback(MemberPresenter presenter) { this.presenter = presenter; }

    @Override
    public void onSuccess(Object data, String msg) {
        CkLevelBean level = (CkLevelBean) data;
        if (presenter.isInactive()) return;
        presenter.view.onCkLevelLoaded(level);
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) return;
        presenter.view.onRequestError(code, msg);
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
    }
}
