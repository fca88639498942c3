package com.vallenix.zebra.live.module.webapp.database;

import com.vallenix.zebra.live.common.data.BaseData;

/**
 * One key and its value in a web app's table; sent to the page as {"key": ..., "value": ...}.
 */
public class KeyValue extends BaseData {
    private final String key;
    private final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
