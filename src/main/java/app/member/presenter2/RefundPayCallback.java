package app.member.presenter2;

import app.network.ResultCallback;

import java.util.HashMap;

/** The withdrawal with the pay password: the screen gets the result map (code, outBizNO); hides the loader on every outcome. */
public class RefundPayCallback implements ResultCallback {
    public final MemberPresenter presenter;

    public RefundPayCallback(MemberPresenter presenter) { this.presenter = presenter; }

    @Override
    public void onSuccess(Object data, String msg) {
        HashMap<String, Object> result = (HashMap<String, Object>) data;
        if (presenter.isInactive()) return;
        presenter.view.onCardObjectMap(result);
        presenter.view.onHide();
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) return;
        presenter.view.onHelpTitle(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLevelChanged(code, msg);
        presenter.view.onHide();
    }
}
