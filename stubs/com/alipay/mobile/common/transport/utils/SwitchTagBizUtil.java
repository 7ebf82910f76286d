// Stand-in for mPaaS transport's com.alipay.mobile.common.transport.utils.SwitchTagBizUtil; only the call the code makes, which keeps the last switch-tag config.
package com.alipay.mobile.common.transport.utils;

public class SwitchTagBizUtil {
    public static volatile String lastConfig;

    public static void onSwitchTagConfigRecvEvent(String config) {
        lastConfig = config;
    }
}
