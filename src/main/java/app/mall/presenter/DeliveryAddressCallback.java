/*
 * Turns a delivery-address request's outcome into calls on the MallPresenter's view: the
 * DeliveryAddressBean on success, showErrorText on error, onRequestError for an unauthorized
 * reply, each followed by onHide.
 */
package app.mall.presenter;

import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;

import app.network.ResultCallback;

public class DeliveryAddressCallback implements ResultCallback {
    private final MallPresenter view;

    public DeliveryAddressCallback(MallPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result, String message) {
        DeliveryAddressBean data = (DeliveryAddressBean) result;
        if (view.isInactive())
            return;
        view.view.showDeliveryAddress(data);
        view.view.onHide();
    }

    @Override
    public void onError(int code, String message) {
        if (view.isInactive())
            return;
        view.view.showErrorText(message);
        view.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        view.view.onRequestError(code, message);
        view.view.onHide();
    }
}
