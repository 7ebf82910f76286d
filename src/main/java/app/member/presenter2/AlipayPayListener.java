/*
 * Routes one request's outcome to MemberPresenter's view, calling onHide first each time: the
 * AlipayOrWeChatPayParameter result goes to onCardPayParameter, an error message to onBindTip, and
 * an unauthorized code with message to onLevelChanged.
 */
package app.member.presenter2;

import app.network.ResultCallback;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;

/**
 * Passes pay parameters to the member view after hiding the loading state.
 */
public class AlipayPayListener implements ResultCallback {

    public final MemberPresenter presenter;

    public AlipayPayListener(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onHide();
        presenter.view.onBindTip(message);
    }

    @Override
    public void onSuccess(Object o, String message) {
        // A result of any other type throws ClassCastException here, before the inactive check
        // runs.
        AlipayOrWeChatPayParameter data = (AlipayOrWeChatPayParameter) o;
        if (presenter.isInactive()) return;
        presenter.view.onHide();
        presenter.view.onCardPayParameter(data);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        presenter.view.onHide();
        presenter.view.onLevelChanged(code, message);
    }

}
