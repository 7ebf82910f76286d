/*
 * Forwards a list reply to the view as the item list, or the error message on failure. No path
 * calls onHide.
 */
package app.mainhome.presenter;

import app.network.ResultCallback;
import java.util.List;

public class ItemListCallback implements ResultCallback {
    
    public final MainPresenter presenter;
    
    public ItemListCallback(MainPresenter p) {
        this.presenter = p;
    }
    
    @Override public void onSuccess(Object o, String message) {
        List list = (List) o;
        // While the presenter is inactive the list is dropped, but onUnauthorized below has no
        // such check.
        if (presenter.isInactive()) return;
        presenter.view.onItemListLoaded(list);
    }
    
    @Override public void onUnauthorized(int code, String message) {
        presenter.view.onRequestFailure(code, message);
    }
    
    @Override public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onItemListFailed(message);
    }
    
}
