/*
 * Forwards each callback to MemberPresenter's view, then calls onHide: a WxIndex result goes to
 * onWxIndexLoaded, an error message to onDeliveryNote, and an unauthorized code with message to
 * onLevelChanged.
 */
package app.member.presenter2;

import app.network.ResultCallback;
import com.eltatix.businessmember.activity.mine.bean.WxIndex;

/**
 * Passes a loaded WxIndex to the member view.
 */
public class WxIndexListener implements ResultCallback {

    public final MemberPresenter presenter;

    public WxIndexListener(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onDeliveryNote(message);
        presenter.view.onHide();
    }

    @Override
    public void onSuccess(Object o, String message) {
        WxIndex data = (WxIndex) o;
        // When isInactive returns true the method stops here, so neither the data nor onHide
        // reaches the view.
        if (presenter.isInactive()) return;
        presenter.view.onWxIndexLoaded(data);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        presenter.view.onLevelChanged(code, message);
        presenter.view.onHide();
    }

}
