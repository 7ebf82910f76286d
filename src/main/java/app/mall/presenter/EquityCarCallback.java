/*
 * Feeds an equity request's result to the MallPresenter's view, showing the EquityCarInfo on
 * success or the message via showEquityText on error, then calling onHide; both are skipped when
 * the presenter is inactive.
 */
package app.mall.presenter;

import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;

import app.network.ResultCallback;

public class EquityCarCallback implements ResultCallback {
    private final MallPresenter view;

    public EquityCarCallback(MallPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result, String message) {
        // The cast precedes the isInactive check, so a result of another type throws
        // ClassCastException even when the view would be skipped.
        EquityCarInfo data = (EquityCarInfo) result;
        if (view.isInactive())
            return;
        view.view.showEquityInfo(data);
        view.view.onHide();
    }

    @Override
    public void onError(int code, String message) {
        if (view.isInactive())
            return;
        view.view.showEquityText(message);
        view.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        view.view.showIndexedText(code, message);
        view.view.onHide();
    }
}
