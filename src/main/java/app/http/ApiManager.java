/*
 * Builds one shared Retrofit client on first use and caches one proxy per API interface on it.
 * Each getter creates the client if needed, then its interface proxy, and returns the cached proxy
 * on later calls; the alias methods route further names to these getters. The client takes its
 * base URL from AppConfig and its OkHttp client from HttpClient, so both must be configured, and
 * debug set here, before the first getter runs. The static helpers turn any object into a JSON
 * request body.
 */
package app.http;

import android.text.TextUtils;

import app.common.JsonUtils;
import app.config.AppConfig;
import app.net.HttpClient;
import app.net.api.AdApi;
import app.net.api.CouponApi;
import app.net.api.MerchantApi;
import app.net.api.MessageApi;
import app.net.api.ShopApi;
import app.net.api.StoreCollectApi;
import app.net.api.UserApi;
import app.net.api.UserApi2;
import app.network.converter.ResultConverterFactory;

import async.core.ApiCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    /**
     * Stays null until the first getter calls initRetrofit; each cached proxy is created from this
     * one instance.
     */
    public Retrofit retrofit;

    public CouponApi accountApi;
    public UserApi2 logisticsApi;
    public UserApi memberApi;
    public MerchantApi cartApi;

    public AdApi goodsApi;
    public AdApi adApi;

    public ShopApi messageApi;
    public StoreCollectApi pushApi;
    public MessageApi commonApi;

    public static ApiManager instance;
    /**
     * Copied into HttpClient only when initRetrofit runs, so changing it afterwards has no effect
     * on the client already built.
     */
    public boolean debug;

    public static ApiManager getInstance() {
        if (instance == null)
            instance = new ApiManager();
        return instance;
    }

    public CouponApi getAccountApi() {
        if (accountApi == null) {
            if (retrofit == null)
                initRetrofit();
            // Retrofit creates the interface proxy here; the result is stored so that later calls
            // skip this step.
            accountApi = retrofit.create(CouponApi.class);
        }
        return accountApi;
    }

    public MerchantApi getCartApi() {
        if (cartApi == null) {
            if (retrofit == null)
                initRetrofit();
            cartApi = retrofit.create(MerchantApi.class);
        }
        return cartApi;
    }

    public UserApi getMemberApi() {
        if (memberApi == null) {
            if (retrofit == null)
                initRetrofit();
            memberApi = retrofit.create(UserApi.class);
        }
        return memberApi;
    }

    public StoreCollectApi getGoodsApi() {
        if (pushApi == null) {
            if (retrofit == null)
                initRetrofit();
            pushApi = retrofit.create(StoreCollectApi.class);
        }
        return pushApi;
    }

    public AdApi getCommonApi() {
        // Caches into the goodsApi field, which holds an AdApi proxy.
        if (goodsApi == null) {
            if (retrofit == null)
                initRetrofit();
            goodsApi = retrofit.create(AdApi.class);
        }
        return goodsApi;
    }

    public UserApi2 getLogisticsApi() {
        if (logisticsApi == null) {
            if (retrofit == null)
                initRetrofit();
            logisticsApi = retrofit.create(UserApi2.class);
        }

        return logisticsApi;
    }

    public ShopApi getMessageApi() {
        if (messageApi == null) {
            if (retrofit == null)
                initRetrofit();
            messageApi = retrofit.create(ShopApi.class);
        }
        return messageApi;
    }

    public MessageApi commonApi() {
        if (commonApi == null) {
            if (retrofit == null)
                initRetrofit();
            commonApi = retrofit.create(MessageApi.class);
        }
        return commonApi;
    }

    // Callers reach each interface under further names; each name returns the shared proxy of the
    // interface that declares the endpoints called through it.
    public ShopApi getShopApi() { return getMessageApi(); }
    public ShopApi shopApi() { return getMessageApi(); }
    public ShopApi getIndexApi() { return getMessageApi(); }
    public ShopApi getMallService() { return getMessageApi(); }
    public ShopApi getHomeApi() { return getMessageApi(); }
    public ShopApi getPanicBuyService() { return getMessageApi(); }
    public ShopApi getApi() { return getMessageApi(); }
    public ShopApi getAgentService() { return getMessageApi(); }
    public UserApi2 getApiService() { return getLogisticsApi(); }
    public UserApi2 memberApi() { return getLogisticsApi(); }
    public UserApi2 getMainApi() { return getLogisticsApi(); }
    public UserApi2 getMineApi() { return getLogisticsApi(); }
    public UserApi2 getMineService() { return getLogisticsApi(); }
    public UserApi2 getOrderService() { return getLogisticsApi(); }
    public UserApi2 getService() { return getLogisticsApi(); }
    public UserApi getUserApi() { return getMemberApi(); }
    public UserApi userApi() { return getMemberApi(); }
    public UserApi getLoginApi() { return getMemberApi(); }
    public UserApi getLoginService() { return getMemberApi(); }
    public UserApi getUserService() { return getMemberApi(); }
    public StoreCollectApi getMerchantApi() { return getGoodsApi(); }
    public StoreCollectApi getPurchaseApi() { return getGoodsApi(); }
    public CouponApi getCouponService() { return getAccountApi(); }
    public MessageApi getOrderApi() { return commonApi(); }
    public MessageApi getContentApi() { return commonApi(); }

    public final void initRetrofit() {
        HttpClient.getInstance().debugMode = debug;
        // Fills AppConfig's URLs on demand while apiUrl is still empty, so a manager used before
        // initUrls still gets a base URL; a non-empty apiUrl is left as it is.
        if (TextUtils.isEmpty(AppConfig.getInstance().apiUrl)) {
            AppConfig.getInstance().initUrls();
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash, so an app.backend.url
        // without one fails here with IllegalArgumentException.
        builder.baseUrl(AppConfig.getInstance().apiUrl);
        //增加返回值为Observable<T>的支持
        builder.addCallAdapterFactory(ApiCall.FACTORY);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Converters are also tried in order: ResultConverterFactory is asked first, and Gson,
        // which accepts any type, serves the rest.
        builder.addConverterFactory(new ResultConverterFactory());
        //增加返回值为实体类的支持
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(HttpClient.getInstance().getOkHttpClient());
        retrofit = builder.build();
    }

    public static RequestBody toRequestBody(Object value) {
        // Serialises the value with the shared JsonUtils and wraps the JSON text as a UTF-8 JSON
        // request body.
        String json = JsonUtils.getInstance().toJson(value);
        JsonUtils.getInstance().toJson(value);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return body;
    }

    public static RequestBody createBody(Object value) {
        // Alias of toRequestBody, as is createRequestBody.
        return toRequestBody(value);
    }

    public static RequestBody createRequestBody(Object value) {
        return toRequestBody(value);
    }
}
