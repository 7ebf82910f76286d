/*
 * Routes the outcome of a cart request to the view held by a MallPresenter: success shows the
 * CartModel, an error shows its message, an unauthorized reply shows code and message, and every
 * path ends with onHide.
 */
package app.mall.presenter;

import com.eltatix.businessmember.activity.shop.bean.CartModel;

import app.network.ResultCallback;

public class CartModelCallback implements ResultCallback {
    private final MallPresenter view;

    public CartModelCallback(MallPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result, String message) {
        CartModel data = (CartModel) result;
        // Success and error are ignored once the presenter is inactive; onUnauthorized below skips
        // this check and always reaches the view.
        if (view.isInactive())
            return;
        view.view.showCartData(data);
        view.view.onHide();
    }

    @Override
    public void onError(int code, String message) {
        if (view.isInactive())
            return;
        view.view.showUrlText(message);
        view.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        view.view.showIndexedText(code, message);
        view.view.onHide();
    }
}
