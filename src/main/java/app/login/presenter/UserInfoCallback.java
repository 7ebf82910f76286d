/*
 * A ResultCallback that turns a ResultWrapper answer into a UserInfo. It runs AppUtils.decode on
 * the data with the key given at construction, parses the result with JsonUtils and passes it to
 * onUserInfoLoaded. Errors go to onPhoneError. No path calls onHide, and onUnauthorized skips the
 * isInactive check.
 */
package app.login.presenter;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.util.AppUtils;
import app.common.JsonUtils;
import app.network.ResultCallback;
import app.login.view.LoginContract;

public class UserInfoCallback implements ResultCallback {
    public final LoginPresenter presenter;
    /**
     * The key passed to AppUtils.decode for every answer this callback handles.
     */
    public final String key;

    public UserInfoCallback(LoginPresenter presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public void onError(int code, String message) {
        if (presenter.isInactive()) {
            return;
        }
        ((LoginContract) presenter.view).onPhoneError(message);
    }

    @Override
    public void onSuccess(Object data, String message) {
        ResultWrapper response = (ResultWrapper) data;
        if (presenter.isInactive()) {
            return;
        }
        AppUtils.decode(response.getData(), key);
        // The decode result is parsed as JSON into UserInfo; whatever fromJson returns is handed
        // to the view unchanged.
        UserInfo userInfo = JsonUtils.getInstance().fromJson(AppUtils.decode(response.getData(), key), UserInfo.class);
        ((LoginContract) presenter.view).onUserInfoLoaded(userInfo);
    }

    @Override
    public void onUnauthorized(int code, String message) {
        ((LoginContract) presenter.view).onLoginCode(code, message);
    }
}
