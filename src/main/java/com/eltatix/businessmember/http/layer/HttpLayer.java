/*
 * Builds one Retrofit client for the app's HTTP APIs and hands out cached service proxies from a
 * shared singleton. setDevelopMode should be called before init, because initRetrofit reads the
 * flag when it configures OkHttpUtils' debug mode. initRetrofit uses the base URL from TaskUrl, an
 * RxJava2 call adapter, an empty-body converter, a Gson converter and OkHttpUtils' shared client.
 * Each API getter creates its proxy with Retrofit.create on first use and reuses it afterwards.
 * The two static helpers wrap either an object or a ready JSON string as a UTF-8 JSON request
 * body.
 */
package com.eltatix.businessmember.http.layer;

import com.eltatix.businessmember.http.OkHttpUtils;
import com.eltatix.businessmember.http.api.AddressApi;
import com.eltatix.businessmember.http.api.BannerApi;
import com.eltatix.businessmember.http.api.CouponApi;
import com.eltatix.businessmember.http.api.HomeApi;
import com.eltatix.businessmember.http.api.LoginApi;
import com.eltatix.businessmember.http.api.MchApi;
import com.eltatix.businessmember.http.api.MessageApi;
import com.eltatix.businessmember.http.api.MineApi;
import com.eltatix.businessmember.http.api.ProductApi;
import com.eltatix.businessmember.http.api.ShopApi;
import com.eltatix.businessmember.http.url.TaskUrl;
import com.eltatix.mobile.common.net.http.converter.EmptyBodyConverterFactory;
import app.common.JsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpLayer {

    //自定义参数(配置)
    private boolean mDevelopMode;//是否是开发模式（默认false）

    //Retrofit 参数
    private Retrofit mRetrofit;

    private static HttpLayer mInstance;

    private LoginApi mLoginApi;
    private HomeApi mHomeApi;
    private ShopApi mShopApi;
    private MessageApi mMessageApi;
    private BannerApi mBannerApi;
    private AddressApi mAddressApi;
    private ProductApi mProductApi;
    private CouponApi mCouponApi;
    private MchApi mMchApi;
    private MineApi mMineApi;

    private HttpLayer() {
    }

    /**
     * Lazy singleton: the first call creates the instance and every later call returns that same
     * one.
     */
    public static HttpLayer getInstance(){

        if(mInstance == null){
            mInstance = new HttpLayer();
        }

        return mInstance;
    }



    /**
     * Returns this so calls can chain, e.g. getInstance().setDevelopMode(true).init().
     */
    public HttpLayer setDevelopMode(boolean developMode) {
        mDevelopMode = developMode;
        return this;
    }

    public void init(){
        initRetrofit();
    }

    /**
     * Each call replaces mRetrofit, but API proxies that are already cached keep pointing at the
     * earlier Retrofit instance.
     */
    private void initRetrofit() {

        //设置OkHttpUtils调试模式
        OkHttpUtils.getInstance().setDebugMode(mDevelopMode);


        Retrofit.Builder builder = new Retrofit.Builder();

        //设置基本url
        builder.baseUrl(TaskUrl.getInstance().baseUrl);

        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        //处理空的响应体，需放在Json解析器之前
        builder.addConverterFactory(new EmptyBodyConverterFactory());

        // 设置Json解析器
        builder.addConverterFactory(GsonConverterFactory.create());

        // 设置okHttpClient
        builder.client(OkHttpUtils.getInstance().getOkHttpClient());

        mRetrofit = builder.build();

    }

    /**
     * Like the other getters except getHomeApi, this dereferences mRetrofit directly, so init must
     * have run before the first call.
     */
    public LoginApi getLoginApi() {
        if (mLoginApi == null) {
            mLoginApi = mRetrofit.create(LoginApi.class);
        }

        return mLoginApi;
    }

    public HomeApi getHomeApi() {
        if (mHomeApi == null) {
            // The only getter that builds Retrofit itself when init has not been called yet.
            if (mRetrofit == null) {
                initRetrofit();
            }
            mHomeApi = mRetrofit.create(HomeApi.class);
        }

        return mHomeApi;
    }

    public ShopApi getShopApi() {
        if(mShopApi==null){
            mShopApi = mRetrofit.create(ShopApi.class);
        }

        return mShopApi;
    }

    public MessageApi getMessageApi() {
        if (mMessageApi == null) {
            mMessageApi = mRetrofit.create(MessageApi.class);
        }

        return mMessageApi;
    }
    public BannerApi getBannerApi() {
        if (mBannerApi == null) {
            mBannerApi = mRetrofit.create(BannerApi.class);
        }

        return mBannerApi;
    }

    public AddressApi getAddressApi() {
        if (mAddressApi == null) {
            mAddressApi = mRetrofit.create(AddressApi.class);
        }

        return mAddressApi;
    }

    public ProductApi getProductApi() {
        if (mProductApi == null) {
            mProductApi = mRetrofit.create(ProductApi.class);
        }

        return mProductApi;
    }

    public CouponApi getCouponApi() {
        if (mCouponApi == null) {
            mCouponApi = mRetrofit.create(CouponApi.class);
        }

        return mCouponApi;
    }
    public MchApi getMchApi() {
        if (mMchApi == null) {
            mMchApi = mRetrofit.create(MchApi.class);
        }

        return mMchApi;
    }
    public MineApi getMineApi() {
        if (mMineApi == null) {
            mMineApi = mRetrofit.create(MineApi.class);
        }

        return mMineApi;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public static RequestBody createRequestBody(Object mission){
        // The object is serialized by JsonUtils, so its field names and rules decide the JSON that
        // is sent.
        String json = JsonUtils.getInstance().toJson(mission);

        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
    }


    /**
     * The string goes out unchanged; it is not checked to be valid JSON.
     */
    public static RequestBody createRequestBody(String jsonString){
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"),jsonString);
    }
}
