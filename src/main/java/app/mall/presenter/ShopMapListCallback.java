/*
 * Delivers a string-to-string map to the MallPresenter's view through showSettingsMap, or the
 * error text through showBannerText, with onHide after either and nothing done once the presenter
 * is inactive.
 */
package app.mall.presenter;

import java.util.HashMap;

import app.network.ResultCallback;

public class ShopMapListCallback implements ResultCallback {
    private final MallPresenter view;

    public ShopMapListCallback(MallPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result, String message) {
        // The cast checks only the HashMap class; a value that is not a String fails later, where
        // the view reads it.
        HashMap<String, String> data = (HashMap<String, String>) result;
        if (view.isInactive())
            return;
        view.view.showSettingsMap(data);
        view.view.onHide();
    }

    @Override
    public void onError(int code, String message) {
        if (view.isInactive())
            return;
        view.view.showBannerText(message);
        view.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        view.view.showIndexedText(code, message);
        view.view.onHide();
    }
}
