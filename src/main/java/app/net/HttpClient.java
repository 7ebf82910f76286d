/*
 * Builds one shared OkHttp client whose interceptor stamps each request with a bearer token and
 * turns any non-OK response into an ApiException. getOkHttpClient builds the client lazily on its
 * first call and reads debugMode at that moment. In debug mode a timing and body interceptor runs
 * ahead of authorization; otherwise proxies are bypassed.
 */
package app.net;

import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.common.net.http.constants.RCode;
import com.eltatix.mobile.common.net.http.exception.ApiException;

import app.cookie.CookieJarAdapter;
import app.cookie.store.PersistentCookieStore;

import java.io.IOException;
import java.net.Proxy;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpClient {

    public static HttpClient instance;

    public OkHttpClient okHttpClient;

    // When set, responses are logged; otherwise the client bypasses any proxy.
    public boolean debugMode = false;

    /**
     * Lazily creates the shared instance; its OkHttp client is only built when getOkHttpClient is
     * first called.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * Adds the content type and authorization headers to each request
     * and throws an ApiException for any response that is not HTTP OK.
     */
    public static Response addAuthorization(Interceptor.Chain chain) throws IOException {
        // The token is read on every request, so a new login applies without rebuilding the
        // client; a null token yields the text "Bearer null".
        String token = new StringBuilder("Bearer ")
                      .append(BaseApplication.instance.chatManage.getLoginView().getToken())
                      .toString();
        Request original = chain.request();
        // header replaces any existing Content-Type, while addHeader appends, so a request already
        // carrying Authorization would send two.
        Request request = original.newBuilder()
                .header("Content-Type", "application/json;charset=utf-8")
                .addHeader("Authorization", token)
                .method(original.method(), original.body())
                .build();

        Response response = null;
        response = chain.proceed(request);

        if (response.code() != RCode.HTTP_OK.code()) {

            // string() consumes the body; the response is not returned on this path, so nothing
            // later needs to read it.
            String responseBody = response.body().string();

            g.k.c.a.a.a.a.a.W("longfly_http",new StringBuilder("Code: ").append(response.code())
                    .append(" Response Body: ").append(responseBody).toString());

            throw new ApiException(response.code(), responseBody);

        }
        return response;
    }

    public OkHttpClient getOkHttpClient() {

        // debugMode is read only on this first build; changing it afterwards leaves the cached
        // client unchanged.
        if (okHttpClient == null) {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(15, TimeUnit.SECONDS);
            builder.writeTimeout(15, TimeUnit.SECONDS);
            builder.connectTimeout(15, TimeUnit.SECONDS);
            builder.cookieJar(new CookieJarAdapter(new PersistentCookieStore(BaseApplication.instance.getBaseContext())));

            if (!debugMode) {

                builder.proxy(Proxy.NO_PROXY);

            } else {

                builder.addInterceptor(new LoggingInterceptor());
            }

            // Added after the logging interceptor, so in debug mode the logging step sees the
            // request without auth headers, and an ApiException thrown here skips its response
            // lines.
            builder.addInterceptor(HttpClient::addAuthorization);

            okHttpClient = builder.build();
        }

        return okHttpClient;

    }

    /**
     * This class is used to specify the logging performed between each api call.
     * Time taken, URL, response body can be logged using this class.
     */
    public class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            Request request = chain.request();

            g.k.c.a.a.a.a.a.W("longfly_http",new StringBuilder("Request URL: ").append(request.toString()).toString());

            long t1 = System.nanoTime();
            Response response = chain.proceed(chain.request());
            long t2 = System.nanoTime();
            // Nanoseconds divided by 1e6 give milliseconds, so a 12,345,678 ns round trip prints
            // as 12.3ms.
            g.k.c.a.a.a.a.a.W("longfly_http",String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                    response.request().url(), (t2 - t1) / 1e6d, response.headers()));

            // string() consumes the body, so a new body is built from the text with the original
            // content type to keep the response readable downstream.
            String responseBody = response.body().string();
            g.k.c.a.a.a.a.a.W("longfly_http",
                    new StringBuilder("Code: ").append(response.code()).append(" Response Body: ").append(responseBody).toString());

            MediaType contentType = response.body().contentType();
            return response.newBuilder().body(ResponseBody.create(contentType, responseBody)).build();
        }


    }
}
