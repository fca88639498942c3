// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the parameter map handed to an SDK component's init.
package com.hpplay.component.common;

import java.util.HashMap;

public class ParamsMap extends HashMap<String, Object> {
    public static ParamsMap create() {
        return new ParamsMap();
    }

    public ParamsMap putParam(String key, Object value) {
        put(key, value);
        return this;
    }

    /** The value under the key, or the default when the key is absent or null. */
    public Object getParam(String key, Object defaultValue) {
        Object value = get(key);
        return value != null ? value : defaultValue;
    }

    public boolean getBooleanParam(String key) {
        return Boolean.parseBoolean(String.valueOf(getParam(key, false)));
    }

    public int getIntParam(String key) {
        Object value = getParam(key, 0);
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
    }

    public String getStringParam(String key) {
        Object value = get(key);
        return value != null ? value.toString() : null;
    }
}
