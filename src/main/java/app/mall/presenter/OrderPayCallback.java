/*
 * Shows an order-payment result on the MallPresenter's view: an OrderPay on success, or on error
 * either an empty result or the message, with onHide after each; unauthorized replies go to
 * showIndexedText.
 */
package app.mall.presenter;

import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.mobile.common.net.http.constants.RCode;

import app.network.ResultCallback;

public class OrderPayCallback implements ResultCallback {
    private final MallPresenter view;

    public OrderPayCallback(MallPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result, String message) {
        OrderPay data = (OrderPay) result;
        if (view.isInactive())
            return;
        view.view.showOrderPay(data);
        view.view.onHide();
    }

    @Override
    public void onError(int code, String message) {
        if (view.isInactive())
            return;
        // An error whose code equals RCode.HTTP_204 is treated as an empty payment result, so
        // showOrderPay must accept null; any other code shows the message through showTitleText.
        if (code == RCode.HTTP_204.code()) {
            view.view.showOrderPay(null);
        } else {
            view.view.showTitleText(message);
        }
        view.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        view.view.showIndexedText(code, message);
        view.view.onHide();
    }
}
