/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as lowercase hexadecimal
 * text.
 */
package com.eltatix.mobile.common.utils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static String getMD5Str(String str) {
        byte[] digestBytes = null;

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("md5");
            // 输入的字符串转换成字节数组
            byte[] inputByteArray = str.getBytes("utf-8");
            // inputByteArray是输入字符串转换得到的字节数组
            messageDigest.update(inputByteArray);
            // 转换结果是字节数组，包含16个元素
            digestBytes = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Signum 1 makes BigInteger read the digest as a non-negative number, so toString(16)
        // prints plain hex with no sign. Leading zeros are not kept: a digest whose first byte is
        // 0x0A prints as 31 digits, not 32.
        return new BigInteger(1, digestBytes).toString(16);
    }
}
