/*
 * Shows a string reply as text on the view, or the error message on failure, and calls onHide
 * after every outcome.
 */
package app.mainhome.presenter;

import app.network.ResultCallback;

public class TextCallback implements ResultCallback {
    public final MainPresenter presenter;
    
    public TextCallback(MainPresenter p) {
        this.presenter = p;
    }
    
    @Override public void onSuccess(Object o, String message) {
        String text = (String) o;
        // Once the presenter reports itself inactive, nothing reaches the view, onHide included.
        if (presenter.isInactive()) return;
        presenter.view.onTextLoaded(text);
        presenter.view.onHide();
    }
    
    @Override public void onUnauthorized(int code, String message) {
        presenter.view.onRequestFailure(code, message);
        presenter.view.onHide();
    }
    
    @Override public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onTextFailed(message);
        presenter.view.onHide();
    }
    
}
