/*
 * Forwards each callback to MemberPresenter's view, then calls onHide: a HashMap result goes to
 * onIdentityMapUpdated, an error message to onCouponTip, and an unauthorized code with message to
 * onLevelChanged.
 */
package app.member.presenter2;

import app.network.ResultCallback;
import java.util.HashMap;

/**
 * Passes a map result to the member view.
 */
public class MapListener implements ResultCallback {

    public final MemberPresenter presenter;

    public MapListener(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onCouponTip(message);
        presenter.view.onHide();
    }

    @Override
    public void onSuccess(Object o, String message) {
        // The HashMap is raw, so its keys and values reach the view typed as Object.
        HashMap data = (HashMap) o;
        if (presenter.isInactive()) return;
        presenter.view.onIdentityMapUpdated(data);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        presenter.view.onLevelChanged(code, message);
        presenter.view.onHide();
    }

}
