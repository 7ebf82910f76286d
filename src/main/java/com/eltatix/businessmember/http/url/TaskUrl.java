/*
 * Holds the server addresses the app uses and chooses between a development set and a production
 * set. Callers take the single shared instance, call setDevelopMode, and then call init, which
 * reads that mode. Init copies the matching constants into the instance fields and rebuilds the
 * three static H5 page URLs from the chosen H5 base. Until init runs, the page URLs and the
 * baseUrl, appUpdateUrl and baseH5Url fields stay empty strings, and imageUrl and upLoadImageUrl
 * stay null.
 */
package com.eltatix.businessmember.http.url;

public class TaskUrl {

    public  static final String M7_ACCESSID = "M7_ACCESS_ID_PLACEHOLDER";

    public static final String DEV_BASE_URL = "http://member.dev.example/";
    public static final String APP_DEV_UPDATE_URL = "https://app-updates.example/update-doubleDefense-test.json";
    public static final String DEV_BASE_H5URL = "http://h5.dev.example";
    public static final String DEV_BASE_IMGURL = "http://static.dev.example";
    public static final String PRD_BASE_URL = "https://channel.prod.example/memberapi/32000/";
    public static final String APP_PRD_UPDATE_URL = "https://app-updates.example/update-doubleDefense.json";
    public static final String PRO_BASE_H5URL = "https://h5.prod.example";
    public static final String PRO_BASE_IMGURL = "https://static.prod.example/";

    public static final String DEV_BASE_URL_PICTURES_PUSH = "http://push.dev.example/";
    public static final String PRO_BASE_URL_PICTURES_PUSH = "https://push.prod.example/";

    /**
     * Created lazily by getInstance and then held in this static field.
     */
    private static TaskUrl mInstance;

    public String baseUrl = "";
    public String appUpdateUrl = "";
    public String imageUrl;//静态资源服务器地址
    public String baseH5Url = "";
    public String upLoadImageUrl;

    /**
     * Static, so every caller shares them and each init overwrites them. Each one ends with a
     * query key, so callers only append the id or order number.
     */
    public static String WEB_COUPON_SHAR = "";//优惠券详情
    public static String WEB_MSG_DETAILS = "";//用户消息详情
    public static String WEB_MSG_WULIU = "";//物流信息

    /**
     * Defaults to false, so calling init without setDevelopMode selects the production addresses.
     */
    private boolean mDevelopMode;

    private TaskUrl() {
    }

    public static TaskUrl getInstance() {
        if (mInstance == null) {
            mInstance = new TaskUrl();
        }
        return mInstance;
    }

    public TaskUrl setDevelopMode(boolean mode) {
        this.mDevelopMode = mode;
        return this;
    }

    public void init() {
        if (mDevelopMode) {
            baseUrl = DEV_BASE_URL;
            appUpdateUrl = APP_DEV_UPDATE_URL;
            imageUrl = DEV_BASE_IMGURL;
            upLoadImageUrl = DEV_BASE_URL_PICTURES_PUSH;
            baseH5Url = DEV_BASE_H5URL;
            WEB_COUPON_SHAR = baseH5Url + "/coupon?id=";
            WEB_MSG_DETAILS = baseH5Url + "/messageInfo?id=";
            WEB_MSG_WULIU = baseH5Url + "/logistics?orderno=";
        } else {
            baseUrl = PRD_BASE_URL;
            appUpdateUrl = APP_PRD_UPDATE_URL;
            imageUrl = PRO_BASE_IMGURL;
            upLoadImageUrl = PRO_BASE_URL_PICTURES_PUSH;
            baseH5Url = PRO_BASE_H5URL;
            WEB_COUPON_SHAR = baseH5Url + "/coupon?id=";
            WEB_MSG_DETAILS = baseH5Url + "/messageInfo?id=";
            WEB_MSG_WULIU = baseH5Url + "/logistics?orderno=";
        }
        // A run against a local backend sets this (AppConfig reads it too), so that no named host is called.
        String backendUrl = System.getProperty("app.backend.url");
        // Only baseUrl is replaced here; the image, upload, update and H5 addresses still come
        // from the chosen set.
        if (backendUrl != null) {
            baseUrl = backendUrl;
        }
    }

}
