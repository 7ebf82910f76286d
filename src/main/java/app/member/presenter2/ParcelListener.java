/*
 * Forwards each callback to MemberPresenter's view with no onHide call: a ParceBean result goes to
 * onParcelLoaded, an error message to onRegisterNote, and an unauthorized code with message to
 * onLevelChanged.
 */
package app.member.presenter2;

import app.network.ResultCallback;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;

/**
 * Passes a loaded ParceBean to the member view without hiding the loading state.
 */
public class ParcelListener implements ResultCallback {

    public final MemberPresenter presenter;

    public ParcelListener(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onRegisterNote(message);
    }

    @Override
    public void onSuccess(Object o, String message) {
        ParceBean data = (ParceBean) o;
        // The preceding cast runs first, so a wrong result type throws even when the presenter is
        // inactive.
        if (presenter.isInactive()) return;
        presenter.view.onParcelLoaded(data);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        presenter.view.onLevelChanged(code, message);
    }

}
