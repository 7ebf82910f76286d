package app.mall.client.ui.home.presenter;

import app.mainhome.presenter.MainPresenter;
import app.network.ResultCallback;

import com.eltatix.mobile.common.net.http.model.ResultWrapper;

/** The about page's contact number (system parameter ContactUs, plain text) for showTel. */
public class AboutInfoCallback implements ResultCallback {
    public final MainPresenter presenter;

    public AboutInfoCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data, String msg) {
        if (presenter.isInactive()) return;
        presenter.view.showTel(((ResultWrapper) data).getData());
        presenter.view.onHide();
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.isInactive()) return;
        presenter.view.showMessage(msg);
        presenter.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String msg) {
        presenter.view.onLoginExpired(code, msg);
        presenter.view.onHide();
    }
}
