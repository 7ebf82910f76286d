/*
 * Passes a HashMap result to the view through onTeamObjectMap, or the error text through
 * onLevelStatus, and skips both when the presenter is inactive. Each delivered path ends with
 * onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import java.util.HashMap;

public class MapCheckCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public MapCheckCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        final HashMap map = (HashMap) data;
        if (!presenter.isInactive()) {
            presenter.view.onTeamObjectMap(map);
            presenter.view.onHide();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onLevelStatus(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        // Unauthorized results are forwarded with their code whatever the presenter's state.
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
