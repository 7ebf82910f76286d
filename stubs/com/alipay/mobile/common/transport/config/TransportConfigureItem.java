// Stand-in for mPaaS transport's com.alipay.mobile.common.transport.config.TransportConfigureItem (switch keys with defaults); only the keys the code reads.
package com.alipay.mobile.common.transport.config;

import app.config.item.ConfigItem;

public enum TransportConfigureItem implements ConfigItem {
    ADVANCED_NET_PERF_PROFILING("F"), APP_SEC(""), LOG_PRIO_SWITCH("0"), RPC_SIGN_TYPE("0"), SIGN_ATLAS_OPEN("F"), SWITCH_TAG_LOG1(""), SW_TAG_SWITCH(""), SW_TAG_CFG("");

    private final String value;

    TransportConfigureItem(String value) {
        this.value = value;
    }

    @Override
    public String getStringValue() {
        return value;
    }
}
