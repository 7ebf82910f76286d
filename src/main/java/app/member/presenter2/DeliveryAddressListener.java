/*
 * Routes each callback to MemberPresenter's view, sending data or message first and calling onHide
 * second: a DeliveryAddressBean.DeliveryBean result goes to onDeliveryLoaded, an error message to
 * onParcelNote, and an unauthorized code with message to onLevelChanged.
 */
package app.member.presenter2;

import app.network.ResultCallback;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;

/**
 * Passes a loaded delivery address to the member view.
 */
public class DeliveryAddressListener implements ResultCallback {

    public final MemberPresenter presenter;

    public DeliveryAddressListener(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onParcelNote(message);
        presenter.view.onHide();
    }

    @Override
    public void onSuccess(Object o, String message) {
        DeliveryAddressBean.DeliveryBean data = (DeliveryAddressBean.DeliveryBean) o;
        if (presenter.isInactive()) return;
        presenter.view.onDeliveryLoaded(data);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        presenter.view.onLevelChanged(code, message);
        presenter.view.onHide();
    }

}
