/*
 * Forwards a HashMap success result to the view's onEquityObjectMap and an error message to
 * onParcelTip, both only while the presenter is active. No path here calls onHide.
 */
package app.member.presenter2;

import app.network.ResultCallback;

import java.util.HashMap;

public class MapTextCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public MapTextCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        // The cast comes before the isInactive test, so a non-map result throws either way.
        final HashMap map = (HashMap) data;
        if (!presenter.isInactive()) {
            presenter.view.onEquityObjectMap(map);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onParcelTip(msg);
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
    }
}
