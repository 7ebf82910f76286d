// Stand-in for CheckVersionLib's HttpRequestMethod: the app only GETs.
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod { GET }
