/*
 * Calls onHide on MemberPresenter's view, then passes the outcome: the AlipayOrWeChatPayParameter
 * result goes to onEquityPayParameter, an error message to onCouponNote, and an unauthorized code
 * with message to onLevelChanged.
 */
package app.member.presenter2;

import app.network.ResultCallback;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;

/**
 * Passes pay parameters to the member view after hiding the loading state.
 */
public class WechatPayListener implements ResultCallback {

    public final MemberPresenter presenter;

    public WechatPayListener(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onHide();
        presenter.view.onCouponNote(message);
    }

    @Override
    public void onSuccess(Object o, String message) {
        // Same result type as AlipayPayListener, but sent to onEquityPayParameter instead of
        // onCardPayParameter, so the listener chosen decides which view method gets the
        // parameters.
        AlipayOrWeChatPayParameter data = (AlipayOrWeChatPayParameter) o;
        if (presenter.isInactive()) return;
        presenter.view.onHide();
        presenter.view.onEquityPayParameter(data);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        presenter.view.onHide();
        presenter.view.onLevelChanged(code, message);
    }

}
