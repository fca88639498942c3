/*
 * Turns a LarkV2.ValueEntry into a native entry created from its url, then copies the string,
 * number, boolean, double and float maps into it. build caches the handle until release frees it
 * and resets it to 0.
 */
package com.vallenix.engine.common.util;

import com.vallenix.engine.sdk.api.LarkV2;

import java.util.Map;

public class LarkV2ValueEntryNativeBuilder {
    private long nativeObj = 0;
    private LarkV2.ValueEntry valueEntry = null;
    public LarkV2ValueEntryNativeBuilder(LarkV2.ValueEntry javaValueEntry) {
        this.valueEntry = javaValueEntry;
    }

    /**
     * Returns 0 when there is no entry or creation fails; nothing is cached then, and a later call
     * tries again. Once built, repeated calls return the same handle without reading the maps
     * again.
     */
    public long build() {
        if (valueEntry == null) {
            return 0;
        }
        if (nativeObj != 0) {
            return nativeObj;
        }
        nativeObj = createValueEntry(valueEntry.url);
        if (nativeObj == 0) {
            return 0;
        }
        if (valueEntry.strValues != null) {
            for (Map.Entry<String, String> entry : valueEntry.strValues.entrySet()) {
                addStrValue(nativeObj, entry.getKey(), entry.getValue());
            }
        }
        if (valueEntry.numValues != null) {
            for (Map.Entry<String, Long> entry : valueEntry.numValues.entrySet()) {
                // Null boxed values are skipped in the four typed maps because unboxing them would
                // throw NullPointerException; string values are passed through even when null.
                Long value = entry.getValue();
                if (value != null) {
                    addNumValue(nativeObj, entry.getKey(), value);
                }
            }
        }
        if (valueEntry.boolValues != null) {
            for (Map.Entry<String, Boolean> entry : valueEntry.boolValues.entrySet()) {
                Boolean value = entry.getValue();
                if (value != null) {
                    addBoolValue(nativeObj, entry.getKey(), value);
                }
            }
        }
        if (valueEntry.doubleValue != null) {
            for (Map.Entry<String, Double> entry : valueEntry.doubleValue.entrySet()) {
                Double value = entry.getValue();
                if (value != null) {
                    addDoubleValue(nativeObj, entry.getKey(), value);
                }
            }
        }
        if (valueEntry.floatValue != null) {
            for (Map.Entry<String, Float> entry : valueEntry.floatValue.entrySet()) {
                Float value = entry.getValue();
                if (value != null) {
                    addFloatValue(nativeObj, entry.getKey(), value);
                }
            }
        }
        return nativeObj;
    }

    public void release() {
        if (nativeObj != 0) {
            destroyValueEntry(nativeObj);
            nativeObj = 0;
        }
    }

    private static native long createValueEntry(String url);

    private static native void destroyValueEntry(long nativePoint);

    private static native void addStrValue(long nativePoint, String key, String value);

    private static native void addNumValue(long nativePoint, String key, long value);

    private static native void addBoolValue(long nativePoint, String key, boolean value);

    private static native void addDoubleValue(long nativePoint, String key, double value);

    private static native void addFloatValue(long nativePoint, String key, float value);
}
