package net;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * A CookieManager that stores nothing, used when the platform one cannot be created.
 */
public class EmptyAndroidCookieManager extends CookieManager {
    public static EmptyAndroidCookieManager instance;

    @Override public void setAcceptCookie(boolean accept) { }
    @Override public boolean acceptCookie() { return false; }
    @Override public void setAcceptThirdPartyCookies(WebView webview, boolean accept) { }
    @Override public boolean acceptThirdPartyCookies(WebView webview) { return false; }
    @Override public void setCookie(String url, String value) { }
    @Override public void setCookie(String url, String value, ValueCallback<Boolean> callback) { }
    @Override public String getCookie(String url) { return null; }
    @Override public String getCookie(String url, boolean privateBrowsing) { return null; }
    @Override public void removeSessionCookie() { }
    @Override public void removeSessionCookies(ValueCallback<Boolean> callback) { }
    @Override public void removeAllCookie() { }
    @Override public void removeAllCookies(ValueCallback<Boolean> callback) { }
    @Override public boolean hasCookies() { return false; }
    @Override public boolean hasCookies(boolean privateBrowsing) { return false; }
    @Override public void removeExpiredCookie() { }
    @Override public void flush() { }
    @Override protected boolean allowFileSchemeCookiesImpl() { return false; }
    @Override protected void setAcceptFileSchemeCookiesImpl(boolean accept) { }
}
