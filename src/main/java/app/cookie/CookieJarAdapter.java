/*
 * Adapts OkHttp's cookie jar calls to a persistent store. Loading returns the store's cookies for
 * the request URL, and saving writes each response cookie to the store one at a time.
 */
package app.cookie;

import app.cookie.store.CookieStore2;
import app.cookie.store.PersistentCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Describe: Cookie持久化，CookieJar 的读写交给 {@link PersistentCookieStore} 处理
 */
public class CookieJarAdapter implements CookieJar {

    public CookieStore2 store;

    public CookieJarAdapter(CookieStore2 store) {
        this.store = store;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        synchronized (this) {
            // The store passed to the constructor must be a PersistentCookieStore, or this cast
            // throws ClassCastException.
            return ((PersistentCookieStore) store).loadCookies(url);
        }
    }

    @Override
    synchronized public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        synchronized (store) {
            for (Cookie cookie : cookies) {
                ((PersistentCookieStore) store).saveCookie(url, cookie);
            }
        }
    }
}
