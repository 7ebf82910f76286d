// Stand-in for xmedia's com.alipay.xmedia.common.biz.utils.ParamChecker; only pmdCheck, which rejects a missing argument.
package com.alipay.xmedia.common.biz.utils;

public class ParamChecker {
    public static void pmdCheck(Object param) {
        if (param == null) {
            throw new IllegalArgumentException("param is null");
        }
    }
}
