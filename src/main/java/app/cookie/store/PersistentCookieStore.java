/*
 * Keeps cookies per host both in memory and in SharedPreferences. Each host has a preference entry
 * holding its cookie keys joined by commas, and each cookie body is stored under "cookie_" plus
 * its key; the constructor reads these back into the map. Saving and removal update the map first
 * and then rewrite the key list and the cookie entry, which keeps the two in step. Lookups match
 * the URL's host exactly, and expired cookies are dropped when they are met.
 */
package app.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.eltatix.businessmember.http.cookie.SerializableCookie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Describe: 实现 {@link CookieStore2},做具体实现
 */
public class PersistentCookieStore implements CookieStore2 {
    public final SharedPreferences prefs;
    /**
     * Maps each host to a map from name@domain key to cookie; the inner maps are concurrent, so
     * removing entries while loadCookies iterates them does not throw.
     */
    public final Map<String, ConcurrentHashMap<String, Cookie>> cookieMap;

    @SuppressWarnings("unchecked")
    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("rx_http_utils_cookie", Context.MODE_PRIVATE);
        cookieMap = new HashMap<>();

        // 将持久化的cookies缓存到内存中 即cookieMap
        Map<String, ?> prefsMap = prefs.getAll();
        for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
            // Entries starting with cookie_ hold cookie bodies, not key lists, so only the host
            // entries drive the load; their values must be strings.
            if (entry.getValue() != null && !entry.getKey().startsWith("cookie_")) {
                String[] cookieNames = TextUtils.split((String) entry.getValue(), ",");
                for (String name : cookieNames) {
                    String encodedCookie = prefs.getString("cookie_" + name, null);
                    if (encodedCookie != null) {
                        Cookie decodedCookie = SerializableCookie.decodeCookie(encodedCookie);
                        if (decodedCookie != null) {
                            // A host gets its inner map only once one of its cookies decodes, so a
                            // host whose cookies all fail to decode is left out.
                            if (!cookieMap.containsKey(entry.getKey()))
                                cookieMap.put(entry.getKey(), new ConcurrentHashMap<String, Cookie>());
                            cookieMap.get(entry.getKey()).put(name, decodedCookie);
                        }
                    }
                }
            }
        }
    }


    public final String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    public synchronized List<Cookie> loadCookies(HttpUrl url) {
        //取出url对应的cookie数组
        ArrayList<Cookie> ret = new ArrayList<>();
        if (!cookieMap.containsKey(url.host()))
            return ret;
        for (Cookie cookie : cookieMap.get(url.host()).values()) {
            // Expired cookies are deleted from memory and storage here instead of being returned.
            if (isCookieExpired(cookie)) {
                removeCookie(url, cookie);
            } else {
                ret.add(cookie);
            }
        }
        return ret;
    }

    private boolean isCookieExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {

        if (!cookieMap.containsKey(url.host()))
            return false;
        String key = cookieKey(cookie);
        if (!cookieMap.get(url.host()).containsKey(key))
            return false;
        //移除url对应的cookie
        cookieMap.get(url.host()).remove(key);

        // The cookie removal and the rewritten key list go into one editor, so apply commits them
        // together; a host with no cookies left is stored with an empty list.
        SharedPreferences.Editor prefsWriter = prefs.edit();
        if (prefs.contains("cookie_" + key))
            prefsWriter.remove("cookie_" + key);

        // 更新cookies keys set对应的preference
        prefsWriter.putString(url.host(), TextUtils.join(",", cookieMap.get(url.host()).keySet()));
        prefsWriter.apply();
        return true;
    }

    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        if (!cookieMap.containsKey(url.host()))
            cookieMap.put(url.host(), new ConcurrentHashMap<>());
        // A response cookie that is already expired, as servers send to delete one, removes the
        // stored copy instead of being saved.
        if (isCookieExpired(cookie)) {
            removeCookie(url, cookie);
        } else {
            storeCookie(url, cookie, cookieKey(cookie));
        }
    }

    /**
     * Needs the host's inner map to exist, which saveCookie guarantees; a cookie with the same key
     * replaces the old one in both places, and apply writes to disk asynchronously.
     */
    public final void storeCookie(HttpUrl url, Cookie cookie, String index) {
        cookieMap.get(url.host()).put(index, cookie);
        SharedPreferences.Editor prefsWriter = prefs.edit();
        //保存更新新增的cookie的索引集合
        prefsWriter.putString(url.host(), TextUtils.join(",", cookieMap.get(url.host()).keySet()));
        //保存新增的cookie的内容
        prefsWriter.putString("cookie_" + index, SerializableCookie.encodeCookie(url.host(), cookie));
        prefsWriter.apply();
    }
}
