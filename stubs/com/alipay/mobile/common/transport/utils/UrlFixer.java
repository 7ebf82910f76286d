// Stand-in for mPaaS transport's com.alipay.mobile.common.transport.utils.UrlFixer (minified a(String) encodes a URL); escapes what URI needs escaped.
package com.alipay.mobile.common.transport.utils;

import java.net.URI;
import java.net.URL;

public class UrlFixer {
    public static String a(String url) throws Exception {
        URL u = new URL(url);
        return new URI(u.getProtocol(), u.getUserInfo(), u.getHost(), u.getPort(), u.getPath(), u.getQuery(), u.getRef()).toASCIIString();
    }
}
