/*
 * Holds the app's server URLs in one lazily created shared instance. initUrls picks test or
 * production hosts by the debug flag, lets the app.backend.url system property replace every host,
 * then copies the results into the alias fields. Set debug before calling initUrls, since the flag
 * is read only there. The static fields hold one value for the whole process, so each run of
 * initUrls overwrites them for every instance.
 */
package app.config;

import app.text.TextHelper;

public class AppConfig {

    public static AppConfig instance;
    public boolean debug;
    public static String logisticsUrl = "";
    public String userH5Url = "";
    public String appHtmlUrl = "";
    public String updateUrl = "";
    public String apiUrl = "";
    public static String couponUrl = "";
    public static String messageInfoUrl = "";
    public String staticUrl;
    public String pushUrl;
    // Set from the URLs above at the end of initUrls.
    public String baseUrl, imageBaseUrl, webUrl, webBaseUrl, h5Url, htmlUrl, sharePageUrl;
    public static String LOGISTICS_URL = "";

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AppConfig getInstance() {
        if (instance == null)
            instance = new AppConfig();
        return instance;
    }


    /**
     * Runs the host choice, then the optional override, then the alias copies; the override must
     * come before the copies so that the aliases pick up the overriding hosts.
     */
    public void initUrls() {
        if (debug) {
            apiUrl = "http://memberapi.prev.test-host.example/";
            updateUrl = "https://app-YOUR_APP_ID.cos.ap-beijing.myqcloud.com/update-doubleDefense.json";
            staticUrl = "http://static.test.test-host.example/";
            pushUrl = "http://pushapi.prev.test-host.example/";
            userH5Url = "http://usermini.prev.test-host.example";
            appHtmlUrl = "http://userh5.prev.test-host.example";
            couponUrl = TextHelper.buildTwoStrings(new StringBuilder(), userH5Url, "/coupon?id=");
            messageInfoUrl = TextHelper.buildTwoStrings(new StringBuilder(), appHtmlUrl, "/messageInfo?id=");
            logisticsUrl = TextHelper.buildTwoStrings(new StringBuilder(), appHtmlUrl, "/logistics?");
        } else {
            apiUrl = "https://memberapi.prod-host.example/";
            updateUrl = "https://app-YOUR_APP_ID.cos.ap-beijing.myqcloud.com/update-doubleDefense.json";
            staticUrl = "https://sq.static.prod-host.example/";
            pushUrl = "https://push.prod-host.example/";
            userH5Url = "https://userh5.prod-host.example";
            appHtmlUrl = "https://sq.apphtml.prod-host.example";
            couponUrl = TextHelper.buildTwoStrings(new StringBuilder(), userH5Url, "/coupon?id=");
            messageInfoUrl = TextHelper.buildTwoStrings(new StringBuilder(), appHtmlUrl, "/messageInfo?id=");
            logisticsUrl = TextHelper.buildTwoStrings(new StringBuilder(), appHtmlUrl, "/logistics?");
        }
        // A run against a local backend sets this, e.g. http://127.0.0.1:8080/, so that no named host is called.
        String backendUrl = System.getProperty("app.backend.url");
        if (backendUrl != null) {
            apiUrl = staticUrl = pushUrl = backendUrl;
            userH5Url = appHtmlUrl = backendUrl.replaceAll("/$", "");
            couponUrl = userH5Url + "/coupon?id=";
            messageInfoUrl = appHtmlUrl + "/messageInfo?id=";
            logisticsUrl = appHtmlUrl + "/logistics?";
        }
        // Uploads go to the push host, images to the static host, H5 pages to the two page hosts.
        baseUrl = pushUrl;
        imageBaseUrl = staticUrl;
        webUrl = webBaseUrl = htmlUrl = appHtmlUrl;
        h5Url = sharePageUrl = userH5Url;
        // Mirrors logisticsUrl under a second static name, so both hold the same value after each
        // run.
        LOGISTICS_URL = logisticsUrl;
    }

}
