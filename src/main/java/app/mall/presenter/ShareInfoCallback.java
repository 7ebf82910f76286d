/*
 * Shows a ShareInfoBean from a share-info request on the MallPresenter's view, or the error
 * message via showDescText, and calls onHide after either; both are skipped when the presenter is
 * inactive.
 */
package app.mall.presenter;

import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;

import app.network.ResultCallback;

public class ShareInfoCallback implements ResultCallback {
    private final MallPresenter view;

    public ShareInfoCallback(MallPresenter view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result, String message) {
        ShareInfoBean data = (ShareInfoBean) result;
        if (view.isInactive())
            return;
        view.view.showShareInfo(data);
        view.view.onHide();
    }

    @Override
    public void onError(int code, String message) {
        if (view.isInactive())
            return;
        view.view.showDescText(message);
        view.view.onHide();
    }

    @Override
    public void onUnauthorized(int code, String message) {
        view.view.showIndexedText(code, message);
        view.view.onHide();
    }
}
