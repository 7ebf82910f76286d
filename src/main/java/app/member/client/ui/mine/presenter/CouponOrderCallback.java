package app.member.client.ui.mine.presenter;

import app.member.presenter2.MemberPresenter;
import app.network.ResultCallback;

import java.util.HashMap;

/** Delivers the order a coupon was used on (its amounts) to the coupon detail screen; hides the loader on every outcome. */
public class CouponOrderCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public CouponOrderCallback(MemberPresenter presenter) { this.presenter = presenter; }

    @Override
    public void onSuccess(Object data, String msg) {
        HashMap<String, Object> map = (HashMap<String, Object>) data;
        if (presenter.isInactive()) return;
        presenter.view.onTeamObjectMap(map);
        presenter.view.onHide();
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) return;
        presenter.view.onError(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onFailure(code, msg);
        presenter.view.onHide();
    }
}
