/*
 * Forwards each callback to MemberPresenter's view and then calls onHide: an EquityCarInfo result
 * goes to onEquityCarLoaded, an error message to onWithdrawStatus, and an unauthorized code with
 * message to onLevelChanged.
 */
package app.member.presenter2;

import app.network.ResultCallback;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;

/**
 * Passes loaded EquityCarInfo to the member view.
 */
public class EquityCarListener implements ResultCallback {

    public final MemberPresenter presenter;

    public EquityCarListener(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onWithdrawStatus(message);
        presenter.view.onHide();
    }

    @Override
    public void onSuccess(Object o, String message) {
        EquityCarInfo data = (EquityCarInfo) o;
        // When isInactive returns true, neither the data nor onHide reaches the view.
        if (presenter.isInactive()) return;
        presenter.view.onEquityCarLoaded(data);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        presenter.view.onLevelChanged(code, message);
        presenter.view.onHide();
    }

}
