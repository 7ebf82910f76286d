// Stand-in for xmedia's com.alipay.xmedia.common.biz.utils.IOUtils; only closeQuietly (closes, ignoring errors).
package com.alipay.xmedia.common.biz.utils;

import java.io.Closeable;

public class IOUtils {
    public static void closeQuietly(Closeable c) {
        try {
            if (c != null) c.close();
        } catch (Exception ignored) {
        }
    }
}
