/*
 * Passes a string reply to the view via onStringLoaded, or the error message via onStringFailed,
 * and calls onHide after either.
 */
package app.mainhome.presenter;

import app.network.ResultCallback;

public class StringCallback implements ResultCallback {
    public final MainPresenter presenter;
    
    public StringCallback(MainPresenter p) {
        this.presenter = p;
    }
    
    @Override public void onSuccess(Object o, String message) {
        String result = (String) o;
        if (presenter.isInactive()) return;
        presenter.view.onStringLoaded(result);
        presenter.view.onHide();
    }
    
    /**
     * Unauthorized replies skip the inactive check and go to the common onRequestFailure handler
     * with their code.
     */
    @Override public void onUnauthorized(int code, String message) {
        presenter.view.onRequestFailure(code, message);
        presenter.view.onHide();
    }
    
    @Override public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onStringFailed(message);
        presenter.view.onHide();
    }
    
}
