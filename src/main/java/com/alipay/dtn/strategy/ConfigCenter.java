package com.alipay.dtn.strategy;

import java.util.concurrent.ConcurrentHashMap;

import app.config.item.ConfigItem;

/**
 * Holds the current value of each config switch; a switch never set keeps its default.
 */
public class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();
    public final ConcurrentHashMap<ConfigItem, String> values = new ConcurrentHashMap<>();

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public String getStringValue(ConfigItem item) {
        String value = values.get(item);
        return value != null ? value : item.getStringValue();
    }
}
