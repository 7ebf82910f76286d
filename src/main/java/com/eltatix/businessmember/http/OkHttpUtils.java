/*
 * Builds and hands out one shared OkHttpClient for the app's HTTP calls. getInstance returns the
 * single helper, and getOkHttpClient builds the client on first use with 15-second timeouts, a
 * cookie jar persisted through the application context, and interceptors. Every request gets a
 * JSON content type and a bearer token read from the saved login. Any reply whose code differs
 * from RCode.HTTP_OK becomes an ApiException carrying the code and body text. Call setDebugMode
 * before the first getOkHttpClient call, because the flag is read only while the client is built.
 */
package com.eltatix.businessmember.http;

import com.eltatix.businessmember.application.BaseApplication;
import app.cookie.CookieJarAdapter;
import app.cookie.store.PersistentCookieStore;
import com.eltatix.mobile.common.net.http.constants.RCode;
import com.eltatix.mobile.common.net.http.exception.ApiException;
import com.eltatix.mobile.common.utils.LogUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpUtils {

    private OkHttpClient mOkHttpClient;
    /**
     * Created lazily by getInstance on its first call and reused after that.
     */
    private static OkHttpUtils mInstance;
    /**
     * Read only inside initOkHttpClient, so changing it after the client exists does not affect
     * that client.
     */
    private boolean mIsDebugMode;

    private static final String HTTP_LOG_TAG = "longfly_http";
    public static final String CONTENT_TYPE_KEY = "Content-Type";
    public static final String CONTENT_TYPE_VALUE = "application/json;charset=utf-8";

    private static final long WRITE_TIMEOUT = 15;
    private static final long READ_TIMEOUT = 15;
    private static final long CONNECT_TIMEOUT = 15;

    private OkHttpUtils() {

    }

    public static OkHttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpUtils();
        }
        return mInstance;
    }

    public void setDebugMode(boolean IsDebugMode) {
        mIsDebugMode = IsDebugMode;
    }

    /**
     * The client is built once; later calls return the same instance.
     */
    public OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            initOkHttpClient();
        }
        return mOkHttpClient;
    }

    /**
     * Resolves the host name and only logs the result; when the lookup fails, both log lines print
     * an empty address.
     */
    public void GetInetAddress(String hostName) {
        String ipAddr = "";

        try {
            InetAddress address = InetAddress.getByName(hostName);

            ipAddr = address.getHostAddress();

        } catch (UnknownHostException e) {

            e.printStackTrace();
            LogUtils.d(HTTP_LOG_TAG, "IPAddress1: " + ipAddr);
        }

        LogUtils.d(HTTP_LOG_TAG, "IPAddress2: " + ipAddr);
    }

    private void initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);

        // Implementation of cookie
        builder.cookieJar(new CookieJarAdapter(new PersistentCookieStore(BaseApplication.getInstance().getBaseContext())));

        // Release builds bypass any proxy; debug builds log traffic
        if (!mIsDebugMode) {
            builder.proxy(Proxy.NO_PROXY);
        } else {
            // Added before the header interceptor, so it runs outside it and the logged request
            // lacks the added headers.
            builder.addInterceptor(new HttpLogInterceptor());
        }

        // Add content type and authorization headers, reject non-OK responses
        Interceptor headerInterceptor = chain -> {
            // The token is read on every request, so a token saved after login is used without
            // rebuilding the client.
            String tokenStr = "Bearer " + BaseApplication.getInstance().getBaseSaving().getLoginView().getToken();
            Request original = chain.request();
            // header replaces any existing Content-Type, while addHeader appends Authorization
            // alongside one the caller may already have set.
            Request request = original.newBuilder()
                    .header(CONTENT_TYPE_KEY, CONTENT_TYPE_VALUE)
                    .addHeader("Authorization", tokenStr)
                    .method(original.method(), original.body())
                    .build();

            Response response = chain.proceed(request);

            if (response.code() != RCode.HTTP_OK.code()) {
                // Reading the body consumes it, which is acceptable here because the response is
                // not returned after the throw.
                String responseBodyStr = response.body().string();
                LogUtils.d(HTTP_LOG_TAG,
                        "Code: " + response.code()
                        + " Response Body: " + responseBodyStr);
                throw new ApiException(response.code(), responseBodyStr);
            }

            return response;
        };
        builder.addInterceptor(headerInterceptor);

        mOkHttpClient = builder.build();
    }

    private class HttpLogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtils.d(HTTP_LOG_TAG, "Request URL: " + chain.request().toString());

            long t1 = System.nanoTime();
            // If the header interceptor throws on a non-OK code, this call throws too and none of
            // the response logging below runs.
            Response response = chain.proceed(chain.request());
            // The nanosecond difference divided by 1e6 gives milliseconds, so 25,000,000 ns is
            // logged as 25.0ms.
            long t2 = System.nanoTime();
            LogUtils.d(HTTP_LOG_TAG, String.format(
                    Locale.getDefault(),
                    "Received response for %s in %.1fms%n%s",
                    response.request().url(),
                    (t2 - t1) / 1e6d,
                    response.headers()));

            // The body can be read only once, so rebuild it for downstream consumers
            String bodyStr = response.body().string();
            LogUtils.d(HTTP_LOG_TAG,
                    "Code: " + response.code()
                    + " Response Body: " + bodyStr);

            MediaType contentType = response.body().contentType();
            // Reuses the original content type so callers parse the rebuilt body the same way as
            // the original.
            ResponseBody body = ResponseBody.create(contentType, bodyStr);
            return response.newBuilder().body(body).build();
        }
    }
}
