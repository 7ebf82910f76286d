/*
 * Supplies a process-wide WebView CookieManager and caches the first instance obtained
 * successfully in a static field. If CookieManager.getInstance throws, the failure is logged and
 * reported through a rate-limited performance event. A lazily created shared
 * EmptyAndroidCookieManager is then returned instead. The throttle state lives in the static
 * lastLogTime, so all callers share it.
 */
package net.cookie;

import android.webkit.CookieManager;

import network.perf.PerfLogEntry;
import app.common.util.EnvChecker;
import app.cookie.store.CookieStore2;
import app.text.TextHelper;
import net.EmptyAndroidCookieManager;
import network.util.NetUtils;

import java.util.concurrent.TimeUnit;

public class DefaultCookieManager implements CookieStore2 {
  /**
   * Epoch millis of the last report sent. It starts at zero, so the first report always passes the
   * throttle.
   */
  public static long lastLogTime;
  /**
   * Set only on success, so a failed lookup leaves it null and later calls retry.
   */
  public static CookieManager cookieManager;

  public static CookieManager getCookieManager() {
    CookieManager current = cookieManager;
    if (current != null) {
      return current;
    }

    synchronized (DefaultCookieManager.class) {
      // Second check inside the lock stops two threads that both missed the fast path from each
      // calling getInstance.
      if (cookieManager != null) {
        return cookieManager;
      }
      try {
        current = cookieManager = CookieManager.getInstance();
        return current;
      } catch (Throwable e) {
        StringBuilder sb = new StringBuilder();
        sb.append("getCookieManager fail. will use EmptyAndroidCookieManager. exception msg: ");
        sb.append(e.toString());
        NetUtils.logMynetError("ANetDefaultCookieManager", sb.toString());
        reportError(e);

        // Fall back to the shared empty manager; the real one is retried on the next call.
        EmptyAndroidCookieManager fallback = EmptyAndroidCookieManager.instance;
        if (fallback == null) {
          synchronized (EmptyAndroidCookieManager.class) {
            if (EmptyAndroidCookieManager.instance != null) {
              fallback = EmptyAndroidCookieManager.instance;
            } else {
              fallback = new EmptyAndroidCookieManager();
              EmptyAndroidCookieManager.instance = fallback;
            }
          }
        }
        return fallback;
      }
    }
  }

  // Reports the failure at most once every three minutes.
  public static void reportError(Throwable throwable) {
    try {
      long l = System.currentTimeMillis();
      // The window is 180000 ms: a report sent at 1000000 ms blocks any others until 1180000 ms.
      if (l - lastLogTime < TimeUnit.MINUTES.toMillis(3L)) {
        return;
      }

      lastLogTime = l;
      PerfLogEntry perfLogEntry = new PerfLogEntry();
      perfLogEntry.category = "MISC";
      perfLogEntry.eventName = "WebView_error";
      // Records the string form of what EnvChecker.rootCause returns, under the key cause.
      Throwable throwable_new = EnvChecker.rootCause(throwable);
      perfLogEntry.extras.put("cause", throwable_new.toString());
      NetUtils.recordEvent(perfLogEntry);
      StringBuilder StringBuilder = new StringBuilder();
      StringBuilder.append("perfLog:");
      StringBuilder.append(perfLogEntry.toString());
      NetUtils.logMynetDebug("ANetDefaultCookieManager", StringBuilder.toString());
    } catch (Throwable ex) {
      StringBuilder sBuilder1 = new StringBuilder();
      sBuilder1.append("tryPerfLog ex= ");
      TextHelper.logThrowableDebug(ex, sBuilder1, "ANetDefaultCookieManager");
    }
  }
}
