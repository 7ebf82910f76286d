// Stand-in for xmedia's SecurityManager (signs upload-server requests through the vendor's security SDK); that SDK is absent, so nothing is signed.
package com.alipay.xmedia.common.biz.security;

public enum SecurityManager {
    INS;

    public String genSignature(String key, String content) {
        return null;
    }
}
