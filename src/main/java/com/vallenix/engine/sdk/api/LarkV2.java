/*
 * Static facade over LarkV2Impl that forwards header updates, value entries and serialized
 * entries, each tagged with Category.ENGINE. Header carries values to set and key sets to remove,
 * ValueEntry carries typed maps per url, and SerializedEntry carries pre-encoded bytes per url.
 */
package com.vallenix.engine.sdk.api;

import com.vallenix.engine.sdk.impl.LarkV2Impl;

import java.util.Map;
import java.util.Set;

public class LarkV2 {
    public static class Header {
        public Map<String, Long> numValues;
        public Map<String, String> strValues;
        public Set<String> removeNumValues;
        public Set<String> removeStrValues;
    }

    public static class SerializedEntry {
        public String url;
        public byte[] serializedValue;
    }

    public static class ValueEntry {
        public String url;
        public Map<String, Long> numValues;
        public Map<String, String> strValues;
        public Map<String, Float> floatValue;
        public Map<String, Double> doubleValue;
        public Map<String, Boolean> boolValues;
    }

    /**
     * Passes the callback straight through with no category, unlike the other three methods.
     */
    public static void SetLocalLarkCallbackForTest(LocalLarkCallback cb) {
        LarkV2Impl.SetLocalLarkCallbackForTest(cb);
    }
    public static void updateHeader(Header header) {
        LarkV2Impl.updateHeader(header, LarkV2Impl.Category.ENGINE);
    }

    public static void postValueEntry(ValueEntry entry) {
        LarkV2Impl.postValueEntry(entry, LarkV2Impl.Category.ENGINE);
    }

    public static void postSerializedEntry(SerializedEntry entry) {
        LarkV2Impl.postSerializedEntry(entry, LarkV2Impl.Category.ENGINE);
    }
}
