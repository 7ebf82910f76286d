/*
 * Forwards a list reply to the view through onListLoaded, or the message through onListFailed.
 * onHide is never called here.
 */
package app.mainhome.presenter;

import app.network.ResultCallback;
import java.util.List;

public class ListCallback implements ResultCallback {
    public final MainPresenter presenter;
    
    public ListCallback(MainPresenter p) {
        this.presenter = p;
    }
    
    @Override public void onSuccess(Object o, String message) {
        List list = (List) o;
        if (presenter.isInactive()) return;
        presenter.view.onListLoaded(list);
    }
    
    /**
     * This reaches the view even while the presenter is inactive, since only success and error
     * check isInactive.
     */
    @Override public void onUnauthorized(int code, String message) {
        presenter.view.onRequestFailure(code, message);
    }
    
    @Override public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onListFailed(message);
    }
    
}
