/*
 * Forwards each callback to MemberPresenter's view and, unlike most listeners here, never calls
 * onHide: a HashMap result goes to onIdentityObjectMap, an error message to onAccountName, and an
 * unauthorized code with message to onLevelChanged.
 */
package app.member.presenter2;

import app.network.ResultCallback;
import java.util.HashMap;

/**
 * Passes a map result to the member view without hiding the loading state.
 */
public class MapReplyListener implements ResultCallback {

    public final MemberPresenter presenter;

    public MapReplyListener(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onAccountName(message);
    }

    @Override
    public void onSuccess(Object o, String message) {
        HashMap data = (HashMap) o;
        if (presenter.isInactive()) return;
        presenter.view.onIdentityObjectMap(data);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        presenter.view.onLevelChanged(code, message);
    }

}
