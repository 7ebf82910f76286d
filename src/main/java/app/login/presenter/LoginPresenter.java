/*
 * Runs the member network requests for the login screen and reports each outcome through
 * LoginContract. Every request is sent on the RxJava io scheduler and observed on the Android main
 * thread, so the callbacks can touch the view. Each ResultCallback checks isInactive before
 * touching the view, so late answers are dropped. Most methods call onShow first and onHide on
 * every path that reaches the view, but register and handleUserInfo do neither. sendVerifyCode
 * remembers its arguments in lastPhone and lastType so that reload can repeat the request.
 */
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
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginPresenter extends Presenter {
    /** The view given at construction; unlike view it stays set after release. */
    public final LoginContract mView;

    public LoginPresenter(LoginContract view) {
        super(view);
        mView = view;
    }

    /**
     * The presenter's handle is a no-op, so start and stop add no work.
     */
    @Override
    public Lifecycle createHandle() {
        return new LoginEmptyCallback();
    }

    /**
     * Shows no loading indicator. A LoginView answer goes to showLoginView, errors go to
     * onAccountError and unauthorized answers go to onLoginCode.
     */
    public void register(String code, String phone, String deviceId, int devicePlatform, int parentId, String inviteCode) {
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onError(int code, String message) {
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                ((LoginContract) LoginPresenter.this.view).onAccountError(message);
            }

            @Override
            public void onSuccess(Object data, String message) {
                LoginView response = (LoginView) data;
                if (!LoginPresenter.this.isInactive()) {
                    ((LoginContract) LoginPresenter.this.view).showLoginView(response);
                }
            }

            @Override
            public void onUnauthorized(int code, String message) {
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                ((LoginContract) LoginPresenter.this.view).onLoginCode(code, message);
            }
        };
        // ApiManager.toRequestBody turns these entries into the request body; the int arguments
        // stay Integer values, not strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("phone", phone);
        map.put("deviceId", deviceId);
        map.put("devicePlatform", devicePlatform);
        map.put("parentId", parentId);
        map.put("inviteCode", inviteCode);
        // subscribeOn moves the call to the io scheduler, and observeOn delivers the callback on
        // the main thread.
        ApiManager.getInstance().getMemberApi()
                .register(ApiManager.toRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Uses the sendSmsCode endpoint and, unlike sendSmsCode below, does not record lastPhone or
     * lastType. Success passes String.valueOf(data) to onPhoneError, so null data arrives as the
     * text "null".
     */
    public void requestSmsCode(String phone, int type) {
        ((LoginContract) view).onShow();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onError(int code, String message) {
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                ((LoginContract) LoginPresenter.this.view).onSmsError(message);
                ((LoginContract) LoginPresenter.this.view).onHide();
            }

            @Override
            public void onSuccess(Object data, String message) {
                ResultWrapper response = (ResultWrapper) data;
                if (!LoginPresenter.this.isInactive()) {
                    ((LoginContract) LoginPresenter.this.view).onPhoneError(String.valueOf(response.getData()));
                    ((LoginContract) LoginPresenter.this.view).onHide();
                }
            }

            @Override
            public void onUnauthorized(int code, String message) {
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                ((LoginContract) LoginPresenter.this.view).onLoginCode(code, message);
                ((LoginContract) LoginPresenter.this.view).onHide();
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        ApiManager.getInstance().getMemberApi()
                .sendSmsCode(ApiManager.toRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * The id goes in the call itself, not in a body. A String answer goes to onLoadByIdResult and
     * errors go to onLoadByIdError.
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
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                ((LoginContract) LoginPresenter.this.view).onLoginCode(code, message);
                ((LoginContract) LoginPresenter.this.view).onHide();
            }
        };
        ApiManager.getInstance().getMemberApi()
                .getById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Same shape as loadById, but uses getByStatus and the onLoadStatus callbacks.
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
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                ((LoginContract) LoginPresenter.this.view).onLoginCode(code, message);
                ((LoginContract) LoginPresenter.this.view).onHide();
            }
        };
        ApiManager.getInstance().getMemberApi()
                .getByStatus(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * The success payload is ignored and onLoadAccountResult always receives true; errors pass the
     * code as well as the message.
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
                if (LoginPresenter.this.isInactive()) {
                    return;
                }
                ((LoginContract) LoginPresenter.this.view).onLoginCode(code, message);
                ((LoginContract) LoginPresenter.this.view).onHide();
            }
        };
        ApiManager.getInstance().getMemberApi()
                .getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Written by every sendVerifyCode call, including calls made through sendSmsCode and reload,
     * and read only by reload.
     */
    public String lastPhone;
    public int lastType;

    /**
     * Sends a verification code to phone (type as the server defines it). A sent code starts the count-down
     * (onPhoneError); a failure is shown through onSuccess, which also ends any count-down.
     */
    public void sendVerifyCode(String phone, int type) {
        // Recorded before the request is sent, so reload repeats the last attempt even if that
        // attempt failed.
        lastPhone = phone;
        lastType = type;
        ((LoginContract) view).onShow();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        ApiManager.getInstance().getMemberApi().sendVerifyCode(ApiManager.toRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        if (!isInactive()) {
                            ((LoginContract) view).onHide();
                            ((LoginContract) view).onPhoneError(String.valueOf(((ResultWrapper) data).getData()));
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (!isInactive()) {
                            ((LoginContract) view).onHide();
                            ((LoginContract) view).onSuccess(message);
                        }
                    }

                    @Override
                    public void onUnauthorized(int code, String message) {
                        if (!isInactive()) {
                            ((LoginContract) view).onHide();
                            ((LoginContract) view).onLoginCode(code, message);
                        }
                    }
                }));
    }

    /**
     * Goes through sendVerifyCode, so it uses the sendVerifyCode endpoint and updates the
     * remembered phone and type.
     */
    public void sendSmsCode(String phone, int type) {
        sendVerifyCode(phone, type);
    }

    /** Asks for the last requested code again. */
    public void reload() {
        // Before any send, this requests a null phone with type 0.
        sendVerifyCode(lastPhone, lastType);
    }

    /**
     * After login: reads whether the exchange password is set. The answer goes to setLoading (true when set), an
     * error code to onResultCode; both then leave the login screen.
     */
    public void handleUserInfo() {
        // Shows and hides no loading indicator.
        ApiManager.getInstance().getMemberApi().isPasswordSetIntegral()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new ResultCallback() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        if (!isInactive()) {
                            ((LoginContract) view).setLoading(Boolean.parseBoolean(String.valueOf(((ResultWrapper) data).getData())));
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (!isInactive()) {
                            ((LoginContract) view).onResultCode(code, message);
                        }
                    }

                    @Override
                    public void onUnauthorized(int code, String message) {
                        if (!isInactive()) {
                            ((LoginContract) view).onLoginCode(code, message);
                        }
                    }
                }));
    }
}
