// Stand-in for xmedia's com.alipay.xmedia.apmutils.config.BaseConfig (base of cloud-config beans); only updateTime, which stamps when the config was refreshed.
package com.alipay.xmedia.apmutils.config;

public class BaseConfig {
    public long updateTime;

    public void updateTime() {
        updateTime = System.currentTimeMillis();
    }
}
