/*
 * Builds a native header object from a LarkV2.Header and caches its handle, with 0 meaning no
 * native object. build creates the object, adds string values and non-null number values, then
 * sends the removal sets. release frees the object, so a later build starts over.
 */
package com.vallenix.engine.common.util;

import com.vallenix.engine.sdk.api.LarkV2;

import java.util.Map;
import java.util.Set;

public class LarkV2HeaderNativeBuilder {
    private long nativeObj = 0;
    private LarkV2.Header header = null;

    public LarkV2HeaderNativeBuilder(LarkV2.Header javaHeader) {
        this.header = javaHeader;
    }

    /**
     * Repeated calls return the cached handle without reapplying the header, so later changes to
     * the header take effect only after release. If createHeader returns 0, nothing is cached and
     * the next call tries again.
     */
    public long build() {
        if (header == null) {
            return 0;
        }
        if (nativeObj != 0) {
            return nativeObj;
        }
        nativeObj = createHeader();
        if (nativeObj == 0) {
            return 0;
        }
        if (header.strValues != null) {
            for (Map.Entry<String, String> entry : header.strValues.entrySet()) {
                addStrValue(nativeObj, entry.getKey(), entry.getValue());
            }
        }
        if (header.numValues != null) {
            for (Map.Entry<String, Long> entry : header.numValues.entrySet()) {
                Long value = entry.getValue();
                if (value != null) {
                    addNumValue(nativeObj, entry.getKey(), value);
                }
            }
        }
        Set<String> removeStrValues = header.removeStrValues;
        if (removeStrValues != null) {
            for (String value : removeStrValues) {
                removeStrValue(nativeObj, value);
            }
        }
        Set<String> removeNumValues = header.removeNumValues;
        if (removeNumValues != null) {
            for (String value : removeNumValues) {
                removeNumValue(nativeObj, value);
            }
        }
        return nativeObj;
    }

    public void release() {
        if (nativeObj != 0) {
            destroyHeader(nativeObj);
            nativeObj = 0;
        }
    }

    private static native long createHeader();

    private static native void destroyHeader(long nativePoint);

    private static native void addStrValue(long nativePoint, String key, String value);

    private static native void addNumValue(long nativePoint, String key, long value);

    private static native void removeStrValue(long nativePoint, String key);

    private static native void removeNumValue(long nativePoint, String key);
}
