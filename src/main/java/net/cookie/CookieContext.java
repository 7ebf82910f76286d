/*
 * Lazily builds one shared CookieContext with double-checked locking; each construction replaces
 * the static CookieSyncWrapper in syncHolder.
 */
package net.cookie;

public class CookieContext {
  public static CookieContext instance;
  public static CookieSyncWrapper syncHolder;

  public CookieContext() {
    syncHolder = new CookieSyncWrapper();
  }

  public static CookieContext getInstance() {
    CookieContext current = instance;
    if (current != null) {
      return current;
    }

    synchronized (CookieContext.class) {
      // Rechecked under the lock so concurrent first callers create one instance.
      if (instance == null) {
        instance = new CookieContext();
      }

      current = instance;
    }

    return current;
  }
}
