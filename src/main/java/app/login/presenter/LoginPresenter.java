package app.login.presenter;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import java.util.HashMap;

import app.network.ResultCallback;
import app.network.ResultObserver;
import app.presenter.Lifecycle;
import app.presenter.Presenter;
import app.http.ApiManager;
import app.login.callback.LoginEmptyCallback;
import app.login.view.LoginContract;

/**
 * Presenter for the login screens. Each request builds a ResultCallback that checks isInactive
 * before reaching the view, then hands it to a ResultObserver.
 */
public class LoginPresenter extends Presenter {
    public LoginPresenter(LoginContract view) {
        super(view);
    }

    @Override
    public Lifecycle createHandle() {
        return new LoginEmptyCallback();
    }

    /**
     * Unlike the other requests, register neither shows nor hides the loading indicator.
     */
    public void register(String code, String phone, String deviceId, int devicePlatform, int parentId, String inviteCode) {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onError(int code, String message) {
                // Once the presenter is inactive, the error is dropped and the view is not
                // touched.
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                ((LoginContract) LoginPresenter.this.view).onSettingError(message);
            }

            @Override
            public void onSuccess(Object data, String message) {
                // The API must deliver a LoginView here; any other type throws ClassCastException
                // before the inactive check.
                LoginView response = (LoginView) data;
                if (!LoginPresenter.this.isInactive()) {
                    ((LoginContract) LoginPresenter.this.view).showLoginView(response);
                }
            }

            @Override
            public void onUnauthorized(int code, String message) {
                ((LoginContract) LoginPresenter.this.view).onLoginCode(code, message);
            }
        };
        // Keys must match the server's field names. Ints are stored boxed, and null strings become
        // null entries, which HashMap allows.
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("phone", phone);
        map.put("deviceId", deviceId);
        map.put("devicePlatform", devicePlatform);
        map.put("parentId", parentId);
        map.put("inviteCode", inviteCode);
        ApiManager.getInstance().getMemberApi()
                .register(ApiManager.toRequestBody(map))
                .d(h.b.f0.a.b_3)
                .a(h.b.x.a.a.a())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Shows the loading indicator first. Each callback path that reaches the view hides it again,
     * while an inactive presenter skips both calls.
     */
    public void requestSmsCode(String phone, int type) {
        ((LoginContract) view).onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onError(int code, String message) {
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                ((LoginContract) LoginPresenter.this.view).onSmsCodeError(message);
                ((LoginContract) LoginPresenter.this.view).onHide();
            }

            @Override
            public void onSuccess(Object data, String message) {
                // Success arrives as a ResultWrapper, and only its getData() reaches the view.
                ResultWrapper response = (ResultWrapper) data;
                if (!LoginPresenter.this.isInactive()) {
                    ((LoginContract) LoginPresenter.this.view).onSmsCodeResult(response.getData());
                    ((LoginContract) LoginPresenter.this.view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String message) {
                ((LoginContract) LoginPresenter.this.view).onLoginCode(code, message);
                ((LoginContract) LoginPresenter.this.view).onHide();
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        ApiManager.getInstance().getMemberApi()
                .sendSmsCode(ApiManager.toRequestBody(map))
                .d(h.b.f0.a.b_3)
                .a(h.b.x.a.a.a())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Same show/hide pattern. A successful result must be a String, or the cast throws.
     */
    public void loadById(int id) {
        ((LoginContract) view).onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onError(int code, String message) {
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                ((LoginContract) LoginPresenter.this.view).onLoadByIdError(message);
                ((LoginContract) LoginPresenter.this.view).onHide();
            }

            @Override
            public void onSuccess(Object data, String message) {
                String response = (String) data;
                if (!LoginPresenter.this.isInactive()) {
                    ((LoginContract) LoginPresenter.this.view).onLoadByIdResult(response);
                    ((LoginContract) LoginPresenter.this.view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String message) {
                ((LoginContract) LoginPresenter.this.view).onLoginCode(code, message);
                ((LoginContract) LoginPresenter.this.view).onHide();
            }
        };
        ApiManager.getInstance().getMemberApi()
                .getById(id)
                .d(h.b.f0.a.b_3)
                .a(h.b.x.a.a.a())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Same shape as loadById. A String success payload goes to onLoadStatusResult.
     */
    public void loadStatus(int status) {
        ((LoginContract) view).onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onError(int code, String message) {
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                ((LoginContract) LoginPresenter.this.view).onLoadStatusError(message);
                ((LoginContract) LoginPresenter.this.view).onHide();
            }

            @Override
            public void onSuccess(Object data, String message) {
                String response = (String) data;
                if (!LoginPresenter.this.isInactive()) {
                    ((LoginContract) LoginPresenter.this.view).onLoadStatusResult(response);
                    ((LoginContract) LoginPresenter.this.view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String message) {
                ((LoginContract) LoginPresenter.this.view).onLoginCode(code, message);
                ((LoginContract) LoginPresenter.this.view).onHide();
            }
        };
        ApiManager.getInstance().getMemberApi()
                .getByStatus(status)
                .d(h.b.f0.a.b_3)
                .a(h.b.x.a.a.a())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * The success payload is not forwarded; the view only receives true. Errors pass the code
     * along as well.
     */
    public void loadAccount() {
        ((LoginContract) view).onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onError(int code, String message) {
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                ((LoginContract) LoginPresenter.this.view).onLoadAccountError(code, message);
                ((LoginContract) LoginPresenter.this.view).onHide();
            }

            @Override
            public void onSuccess(Object data, String message) {
                ResultWrapper response = (ResultWrapper) data;
                if (!LoginPresenter.this.isInactive()) {
                    ((LoginContract) LoginPresenter.this.view).onLoadAccountResult(true);
                    ((LoginContract) LoginPresenter.this.view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String message) {
                ((LoginContract) LoginPresenter.this.view).onLoginCode(code, message);
                ((LoginContract) LoginPresenter.this.view).onHide();
            }
        };
        ApiManager.getInstance().getMemberApi()
                .getAccount()
                .d(h.b.f0.a.b_3)
                .a(h.b.x.a.a.a())
                .subscribe(new ResultObserver(callback));
    }
}
