// Stand-in for xmedia's com.alipay.xmedia.common.biz.utils.PathUtils; only isHttp and isDjangoPath (a cloud file id, not a URL or local path).
package com.alipay.xmedia.common.biz.utils;

import android.text.TextUtils;

public class PathUtils {
    public static boolean isHttp(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    public static boolean isDjangoPath(String path) {
        return !TextUtils.isEmpty(path) && !isHttp(path) && !path.startsWith("/") && !path.contains("://");
    }
}
