/*
 * Sets up an AgentWeb browser inside a given FrameLayout, starts loading a URL with a header map
 * cached per origin, and then configures the WebView underneath. The shared webViewClient lets the
 * WebView handle every navigation itself. Before each resource request it calls syncCookies, which
 * copies the cookies that the app's OkHttp client holds for m.shop.example into the WebView's
 * CookieManager. createAgentWeb installs that client only when a caller passes it in. syncCookies
 * can also be called directly with any URL and acts only on that one host.
 */
package app.ui.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.collection.ArrayMap;

import com.eltatix.mobile.common.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import app.cookie.CookieJarAdapter;
import app.cookie.store.CookieStore2;
import app.cookie.store.PersistentCookieStore;
import app.net.HttpClient;

import g.m.a.a0;
import g.m.a.d0;
import g.m.a.g1;
import g.m.a.i0;
import g.m.a.j_2;
import g.m.a.u0;
import g.m.a.w0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class AgentWebHelper {

    static {
        // Constructs one w0 subclass when the class is initialized; both overrides hand the file
        // chooser and the permission request straight to w0, so the object behaves exactly as w0
        // does.
        new w0() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                /** 这里大家可以根据 Url 做一些权限的判断处理 */
                super.onPermissionRequest(request);
            }
        };
    }

    /**
     * One static instance, shared by every AgentWeb it is handed to through createAgentWeb's
     * webViewClient argument.
     */
    public static g1 webViewClient = new g1() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri.parse(url).toString();
            // Returning false lets the WebView load the URL itself, so no navigation is cancelled
            // or sent elsewhere here.
            return false;
        }

        // From API 21 the WebView calls this WebResourceRequest form instead of the String form
        // above; it also returns false.
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            uri.toString();
            return false;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            // WebView calls shouldInterceptRequest on a background thread for each resource, so
            // the cookies for that request's own URL are written before the default response is
            // fetched; syncCookies returns early for every other host.
            syncCookies(uri.toString());
            uri.toString();
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The pre-API 21 form does the same from a raw URL string, which is parsed to a Uri
            // and turned back into a string before syncCookies receives it.
            Uri uri = Uri.parse(url);
            syncCookies(uri.toString());
            uri.toString();
            return super.shouldInterceptRequest(view, url);
        }

    };

    /**
     * Returns the AgentWeb after the load has been requested and the WebView has been configured;
     * here webViewClient means the parameter, which shadows the static field, so builder.g gets
     * whatever the caller passes, including null.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static AgentWeb createAgentWeb(final Activity activity,
                                          final FrameLayout frameLayout,
                                          String url,
                                          @Nullable  w0 webChromeClient,
                                          @Nullable  g1 webViewClient) {

        // A null activity fails fast with this message before any builder is created.
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }
        AgentWeb.b builder = new AgentWeb.b(activity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        builder.b = frameLayout;
        builder.f = layoutParams;
        builder.e = true;
        builder.i = R.color.colorYellow;
        builder.l = AgentWeb.SecurityType.STRICT_CHECK;
        builder.s = com.eltatix.businessmember.R.layout.layout_agent_web_error;
        builder.t = com.eltatix.businessmember.R.id.iv_404;
        builder.p = DefaultWebClient.OpenOtherPageWays.DISALLOW;
        builder.h = null;
        builder.g = webViewClient;
        // The frameLayout null check applies only when builder.u is 1; for other values a null
        // frameLayout goes on to the AgentWeb constructor.
        if (builder.u == 1 && frameLayout == null) {
            throw new NullPointerException("ViewGroup is null,Please check your parameters .");
        }
        // a() runs once, and a second time only if b is still false afterwards; a_4 is then read
        // back as the built AgentWeb.
        AgentWeb.d_2 webLauncher = new AgentWeb.d_2(new AgentWeb(builder, null));
        webLauncher.a();
        if (!webLauncher.b) {
            webLauncher.a();
        }
        AgentWeb agentWeb = webLauncher.a_4;

        // 取出（或创建）该 URL 源对应的请求头，然后加载 URL
        u0 urlLoader = agentWeb.q;
        d0 headerCache = urlLoader.c;
        String origin;
        if (TextUtils.isEmpty(url)) {
            origin = url;
        } else {
            Uri uri = null;
            try {
                uri = Uri.parse(url);
            } catch (Throwable e) {
                // A parse failure is printed and leaves uri null, which falls through to the empty
                // origin.
                e.printStackTrace();
            }
            if (uri != null && !TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getAuthority())) {
                origin = uri.getScheme() + "://" + uri.getAuthority();
            } else {
                origin = "";
            }
        }
        Map<String, String> headers;
        // A new map is stored in the cache before use, so later calls with the same origin receive
        // the same map object.
        if (headerCache.a_4.get(origin) == null) {
            headers = new ArrayMap<>();
            headerCache.a_4.put(origin, headers);
        } else {
            headers = headerCache.a_4.get(origin);
        }
        urlLoader.a(url, headers);
        // The progress indicator is shown only for a non-empty url and only when both the
        // controller and its indicator exist.
        if (!TextUtils.isEmpty(url)) {
            i0 indicatorController = agentWeb.f;
            if (indicatorController != null) {
                j_2 indicator = indicatorController.a;
                if (indicator != null) {
                    indicator.show();
                }
            }
        }

        WebView webView = agentWeb.c.l;
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebSettings webSettings = webView.getSettings();
        // JavaScript runs, and it may open windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // With wide viewport and overview mode together, the page is laid out at its viewport
        // width and zoomed out to fit the screen; the next three lines turn off every form of
        // zoom.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Third-party cookies are accepted only for this WebView instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        return agentWeb;
    }

    /**
     * Writes the OkHttp cookies stored for the URL's host into CookieManager, replacing whatever
     * the WebView held for that URL; it is called from a background thread by webViewClient.
     */
    public static void syncCookies(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (!TextUtils.equals(uri.getHost(), "m.shop.example")) {
            return;
        }
        // Both casts require the OkHttp client's cookie jar to be a CookieJarAdapter backed by a
        // PersistentCookieStore; any other setup throws ClassCastException.
        CookieStore2 store = ((CookieJarAdapter)
                HttpClient.getInstance().getOkHttpClient().cookieJar()).store;
        HttpUrl httpUrl = HttpUrl.parse(url);
        PersistentCookieStore persistentStore = (PersistentCookieStore) store;
        List<Cookie> urlCookies;
        // The copy is made while holding the store's monitor, so the CookieManager writes below
        // run without that lock held.
        synchronized (persistentStore) {
            urlCookies = new ArrayList<>();
            Map<String, Cookie> hostCookies = persistentStore.cookieMap.get(httpUrl.host());
            if (hostCookies != null) {
                urlCookies.addAll(hostCookies.values());
            }
        }

        // With no stored cookies the WebView's existing cookies are left as they are.
        if (urlCookies.isEmpty()) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Expires this url's cookies before rewriting, at once and for this host only; other
        // hosts' cookies stay.
        String oldCookies = cookieManager.getCookie(url);
        if (!TextUtils.isEmpty(oldCookies)) {
            // For "a=1; b=2" the split gives "a=1" and " b=2", and each name ("a", "b") is
            // rewritten empty with an expiry in 1970.
            for (String oldCookie : oldCookies.split(";")) {
                cookieManager.setCookie(url, oldCookie.split("=")[0].trim() + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
            }
        }

        for (Cookie cookie : urlCookies) {
            // Only name=value is copied, so the domain, path, expiry and secure flags of the
            // OkHttp cookie are not carried over.
            cookieManager.setCookie(url, cookie.name() + "=" + cookie.value());
        }

        // flush writes CookieManager's in-memory cookies to persistent storage so they are kept
        // across restarts.
        cookieManager.flush();
    }

}
