/*
 * Delivers a HashMap reply to the view through onMapLoaded, or the failure message through
 * onMapFailed, and calls onHide after each outcome.
 */
package app.mainhome.presenter;

import app.network.ResultCallback;
import java.util.HashMap;

public class MapCallback implements ResultCallback {
    public final MainPresenter presenter;
    
    public MapCallback(MainPresenter p) {
        this.presenter = p;
    }
    
    @Override public void onSuccess(Object o, String message) {
        // The cast happens before the inactive check, so a reply of another type throws even when
        // the view would be skipped.
        HashMap map = (HashMap) o;
        if (presenter.isInactive()) return;
        presenter.view.onMapLoaded(map);
        presenter.view.onHide();
    }
    
    @Override public void onUnauthorized(int code, String message) {
        presenter.view.onRequestFailure(code, message);
        presenter.view.onHide();
    }
    
    @Override public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onMapFailed(message);
        presenter.view.onHide();
    }
    
}
