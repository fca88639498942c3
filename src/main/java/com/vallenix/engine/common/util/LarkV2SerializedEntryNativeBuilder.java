/*
 * Wraps a LarkV2.SerializedEntry's url and bytes in one native object whose handle build caches
 * and release frees; 0 means no object.
 */
package com.vallenix.engine.common.util;

import com.vallenix.engine.sdk.api.LarkV2;

public class LarkV2SerializedEntryNativeBuilder {
    private long nativeObj = 0;
    private LarkV2.SerializedEntry serializedEntry = null;

    public LarkV2SerializedEntryNativeBuilder(LarkV2.SerializedEntry javaSerializedEntry) {
        this.serializedEntry = javaSerializedEntry;
    }

    public long build() {
        if (serializedEntry == null) {
            return 0;
        }
        if (nativeObj != 0) {
            return nativeObj;
        }
        // A 0 result is stored as it is, so a later build tries creation again.
        nativeObj = createSerializedEntry(serializedEntry.url, serializedEntry.serializedValue);
        return nativeObj;
    }

    public void release() {
        if (nativeObj != 0) {
            destroySerializedEntry(nativeObj);
            nativeObj = 0;
        }
    }

    private static native long createSerializedEntry(String url, byte[] serializedValue);

    private static native void destroySerializedEntry(long nativePoint);
}
