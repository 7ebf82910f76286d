/*
 * Reactive Streams subscriber that turns a request's result into ResultCallback calls. On
 * subscribe it requests a large batch once. onNext sends a null item to onError with the FAILURE
 * code and anything else to onSuccess. onError sorts throwables by type: the listed network
 * exceptions and unknown ones get FAILURE with formatted text, and an ApiException passes its own
 * code, going to onUnauthorized on 401. The completed flag, set by onNext or onError, keeps
 * onComplete from reporting an extra success.
 */
package app.network;

import android.text.TextUtils;

import com.eltatix.mobile.common.net.http.constants.RCode;
import com.eltatix.mobile.common.net.http.exception.ApiException;
import com.eltatix.mobile.common.net.http.model.ResultFailModel;

import app.common.JsonUtils;

import app.util.AppUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ResultObserver<T> implements Subscriber<T> {
    public final ResultCallback<T> callback;
    public boolean completed;

    public ResultObserver(ResultCallback<T> callback) {
        this.callback = callback;
        this.completed = false;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Integer.MAX_VALUE items are requested here and no further request is ever made.
        subscription.request(Integer.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        // Set before the callback, so a later onComplete does not send a second onSuccess.
        completed = true;
        if (t == null) {
            callback.onError(RCode.FAILURE.code(), "暂无数据");
        } else {
            String result = "成功";
            callback.onSuccess(t, result);
        }
    }

    @Override
    public void onError(Throwable e) {
        completed = true;
        ResultCallback callback = this.callback;
        // These network exception types are reported with the FAILURE code and the text from
        // formatError.
        if (e instanceof HttpException) {
            callback.onError(RCode.FAILURE.code(), AppUtils.formatError(e));
        } else if (e instanceof ConnectException) {
            callback.onError(RCode.FAILURE.code(), AppUtils.formatError(e));
        } else if (e instanceof NoRouteToHostException) {
            callback.onError(RCode.FAILURE.code(), AppUtils.formatError(e));
        } else if (e instanceof UnknownHostException) {
            callback.onError(RCode.FAILURE.code(), AppUtils.formatError(e));
        } else if (e instanceof SocketTimeoutException) {
            callback.onError(RCode.FAILURE.code(), AppUtils.formatError(e));
        } else if (e instanceof ApiException) {
            // A 401 goes only to onUnauthorized; the return below keeps onError from also firing.
            if (((ApiException) e).getErrorCode() == RCode.HTTP_401.code()) {
                // An empty message is passed through as is. Otherwise the message is parsed as
                // JSON into ResultFailModel and its msg field is sent.
                if (TextUtils.isEmpty(e.getMessage())) {
                    callback.onUnauthorized(((ApiException) e).getErrorCode(), e.getMessage());
                } else {
                    JsonUtils j = JsonUtils.getInstance();
                    String msg = j.fromJson(e.getMessage(), ResultFailModel.class).getMsg();
                    callback.onUnauthorized(((ApiException) e).getErrorCode(), msg);
                }
                return;
            }
            if (((ApiException) e).getErrorCode() == RCode.HTTP_500.code()) {
                // The int code is joined to the message as text, so code 123 with message abc
                // gives 123abc.
                String errorCode = ((ApiException) e).getErrorCode() + e.getMessage();
                callback.onError(((ApiException) e).getErrorCode(), errorCode);
            } else if (((ApiException) e).getErrorCode() == RCode.HTTP_405.code()) {
                String errorCode = ((ApiException) e).getErrorCode() + e.getMessage();
                callback.onError(((ApiException) e).getErrorCode(), errorCode);
            } else {
                callback.onError(((ApiException) e).getErrorCode(), e.getMessage());
            }
        } else {
            // Any throwable not matched above also reports FAILURE with formatted text.
            callback.onError(RCode.FAILURE.code(), AppUtils.formatError(e));
        }
    }

    @Override
    public void onComplete() {
        // Reached with completed still false only when the stream ends with no item and no error,
        // which is reported as a success with a null payload.
        if (!completed) {
            callback.onSuccess(null, "成功");
        }
    }
}
