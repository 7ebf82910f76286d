package app.member.presenter2;

import app.network.ResultCallback;

import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;

/**
 * Passes a panic-buy order to the view. This callback never calls onHide on any path, unlike the
 * hiding variants.
 */
public class PanicBuyCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public PanicBuyCallback(MemberPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(Object data, String msg) {
        // The cast runs before the activity check, so a payload of another type throws even when
        // inactive.
        final PanicBuyOrderBean bean = (PanicBuyOrderBean) data;
        if (!presenter.isInactive()) {
            presenter.view.onPanicOrderLoaded(bean);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) { return; }
        presenter.view.onRegisterMessage(msg);
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        // This path has no isInactive check.
        presenter.view.onLevelChanged(code, msg);
    }
}
