/*
 * Passes a WidthrawRuleView result to onWithdrawRule and an error message to onPhoneStatus,
 * skipping both for an inactive presenter. Every path ends with onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.businessmember.activity.mine.bean.WidthrawRuleView;

public class WithdrawRuleCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public WithdrawRuleCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        // The local named view is the result, not presenter.view; the view methods below are
        // reached through presenter.
        final WidthrawRuleView view = (WidthrawRuleView) data;
        if (!presenter.isInactive()) {
            presenter.view.onWithdrawRule(view);
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onPhoneStatus(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
