// Stand-in for xmedia's com.alipay.xmedia.common.biz.utils.MD5Utils; only getMD5String (lower-case hex MD5 of the UTF-8 text).
package com.alipay.xmedia.common.biz.utils;

import java.security.MessageDigest;

public class MD5Utils {
    public static String getMD5String(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
