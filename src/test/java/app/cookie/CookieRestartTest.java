package app.cookie;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.application.BaseApplication;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.Collections;

import app.common.KvStore;
import app.net.HttpClient;
import app.ui.common.AgentWebHelper;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;

/** A cookie the server sets is kept by the app's HTTP client and sent again by a new client after a restart; the shop's cookies reach the web view without wiping other sites' sessions. */
@RunWith(RobolectricTestRunner.class)
public class CookieRestartTest {

    static String get(String url) throws Exception {
        return HttpClient.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void cookieSurvivesARestart() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> { // sets a session cookie on /login, echoes the Cookie header back
            if (x.getRequestURI().getPath().equals("/login")) x.getResponseHeaders().add("Set-Cookie", "SID=abc123; Max-Age=3600; Path=/");
            String c = x.getRequestHeaders().getFirst("Cookie");
            byte[] b = String.valueOf(c).getBytes("UTF-8");
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        server.start();
        try {
            KvStore.put("isAgreementPrivacy", Boolean.TRUE);
            BaseApplication.instance.initComponents();
            BaseApplication.instance.chatManager.saveLoginView(new LoginView());
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            HttpClient.instance = null;
            assertEquals("null", get(base + "login"));
            assertEquals("SID=abc123", get(base + "me"));

            HttpClient.instance = null; // restart: a new client over a new store reading the same storage
            assertEquals("SID=abc123", get(base + "me"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void shopCookiesReachTheWebViewAndOtherSitesKeepTheirs() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        HttpClient.instance = null;
        String shop = "https://m.shop.example/pages/index";
        HttpUrl shopUrl = HttpUrl.parse(shop);
        HttpClient.getInstance().getOkHttpClient().cookieJar().saveFromResponse(shopUrl, Collections.singletonList(Cookie.parse(shopUrl, "SID=abc123; Path=/")));
        CookieManager.getInstance().setCookie("https://h5.example/", "H5SID=xyz"); // a session another page signed in with
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        AgentWebHelper.webViewClient.shouldInterceptRequest(webView, shop); // the page's request to the shop
        assertEquals("SID=abc123", CookieManager.getInstance().getCookie(shop));
        assertEquals("H5SID=xyz", CookieManager.getInstance().getCookie("https://h5.example/"));
    }
}
