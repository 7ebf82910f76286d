/*
 * Holds a cookie store that the constructor always sets to a DefaultCookieManager.
 */
package net.cookie;

import app.cookie.store.CookieStore2;

public class CookieHolder {
  public static CookieHolder instance;
  public CookieStore2 cookieStore;

  public CookieHolder() {
    cookieStore = null;
    cookieStore = new DefaultCookieManager();
  }
}
