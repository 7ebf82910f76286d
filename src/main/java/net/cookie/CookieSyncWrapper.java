/*
 * Wraps a public CookieSyncManager field that this class never assigns.
 */
package net.cookie;

import android.webkit.CookieSyncManager;

public class CookieSyncWrapper {
  public CookieSyncManager syncManager;

}
