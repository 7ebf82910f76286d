/*
 * Turns a reactive-streams result into calls on an HttpCallback. subscriberResponse builds a
 * Subscriber that reports an item, an empty completion or an error. Errors go through
 * onResponseError, which picks the status code, and buildErrorMsg, which picks the message text.
 * Connection, routing, host and timeout failures map to RCode.FAILURE with a fixed message.
 * HttpException keeps its HTTP status, and ApiException keeps its own code, with 401 sent to
 * onNextError instead of onFailed.
 */
package com.eltatix.mobile.common.net.http;

import com.eltatix.mobile.common.net.http.constants.RCode;
import com.eltatix.mobile.common.net.http.exception.ApiException;
import com.eltatix.mobile.common.net.http.model.BaseHttpResult;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.HttpException;

/**
 * @Description:  RxHttpClient
 */


public class RxHttpClient {

    /**
     * Each onNext calls the callback once, as success or, for a null item, as failure with a
     * no-data message, so a stream of three items gives three callback calls.
     */
    public static <T> Subscriber subscriberResponse(final HttpCallback<T> callback) {
        return new Subscriber<T>() {
            // Set once any item or error arrives, so onComplete reports a null success only when
            // the stream ended without emitting anything.
            private boolean isReturn = false;

            @Override
            public void onSubscribe(Subscription s) {
                // Asks for Integer.MAX_VALUE items in one request instead of pulling them one at a
                // time.
                s.request(Integer.MAX_VALUE);
            }

            @Override
            public void onNext(T result) {
                isReturn = true;
                if (result == null) {
                    callback.onFailed(RCode.FAILURE.code(), "暂无数据");
                } else {
                    callback.onSucccess(result, "成功");
                }
            }

            @Override
            public void onError(Throwable e) {
                isReturn = true;
                onResponseError(callback, e);
            }

            @Override
            public void onComplete() {
                if (!isReturn) {
                    callback.onSucccess(null, "成功");
                }
            }
        };
    }

    /**
     * HttpException is tested first and keeps the server status. The four network exceptions
     * differ only in the text buildErrorMsg returns, and any other throwable falls to the last
     * branch with its own getMessage, which may be null.
     */
    private static <T> void onResponseError(final HttpCallback<T> callback, Throwable e) {
        if (e instanceof HttpException) {
            callback.onFailed(((HttpException) e).code(), buildErrorMsg(e));
        } else if (e instanceof ConnectException) {
            callback.onFailed(RCode.FAILURE.code(), buildErrorMsg(e));
        } else if (e instanceof NoRouteToHostException) {
            callback.onFailed(RCode.FAILURE.code(), buildErrorMsg(e));
        } else if (e instanceof UnknownHostException) {
            callback.onFailed(RCode.FAILURE.code(), buildErrorMsg(e));
        } else if (e instanceof SocketTimeoutException) {
            callback.onFailed(RCode.FAILURE.code(), buildErrorMsg(e));
        }
        else if (e instanceof ApiException) {
            // For 500 and 405 the code is put in front of the message, so code 500 with message
            // "x" gives "500----x"; a 401 goes to onNextError rather than onFailed.
            if (((ApiException) e).getErrorCode() == RCode.HTTP_401.code()) {
                callback.onNextError(((ApiException) e).getErrorCode(), e.getMessage());
            }else if (((ApiException) e).getErrorCode() == RCode.HTTP_500.code()) {
                callback.onFailed(((ApiException) e).getErrorCode(), ((ApiException) e).getErrorCode() + "----" + e.getMessage());
            }else if (((ApiException) e).getErrorCode() == RCode.HTTP_405.code()) {
                callback.onFailed(((ApiException) e).getErrorCode(), ((ApiException) e).getErrorCode() + "----" + e.getMessage());
            }else{
                callback.onFailed(((ApiException) e).getErrorCode(), e.getMessage());
            }

        } else {
            callback.onFailed(RCode.FAILURE.code(), buildErrorMsg(e));
        }
    }

    private static String buildErrorMsg(Throwable e) {
        String errorMsg = e.getMessage();
        if (e instanceof ConnectException) {
            errorMsg = "无法连接到网络，请检查手机网络是否畅通";
        } else if (e instanceof NoRouteToHostException) {
            errorMsg = "无法连接到服务器，请检查手机网络或者联系管理员";
        } else if (e instanceof UnknownHostException) {
            errorMsg = "无法连接到服务器，请检查手机网络或者联系管理员";
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = "无法连接到服务器";
        }
        return errorMsg;
    }

    /**
     * These two helpers do nothing when the callback is null; requestSuccess reports a null
     * response as a no-data failure and otherwise passes on only getData.
     */
    private static <T> void requestSuccess(final HttpCallback<T> callback, BaseHttpResult<T> response) {
        if (callback == null) {
            return;
        }
        if (response == null) {
            callback.onFailed(RCode.FAILURE.code(), "暂无数据");
        } else {
            callback.onSucccess(response.getData(), "成功");
        }
    }
    private static <T> void requestFailed(final HttpCallback<T> callback, String msg) {
        if (callback == null) {
            return;
        }
        callback.onFailed(RCode.FAILURE.code(), msg);
    }


    public interface HttpCallback<T>  {
        void onSucccess(T data, String msg);
        void onFailed(int code, String msg);
        void onNextError(int statusCode, String msg);
    }
}
