/*
 * Wraps the native calls that configure a client, register schemas, update per-category headers or
 * common state, and post value or serialized entries. Each post or update wraps its Java object in
 * a builder that produces a native handle, passes the handle with a category number, then releases
 * the builder. The handle is therefore valid only for the length of the native call. A Category
 * maps to the int the native side receives.
 */
package com.vallenix.engine.sdk.impl;

import com.vallenix.engine.common.util.LarkV2HeaderNativeBuilder;
import com.vallenix.engine.common.util.LarkV2SerializedEntryNativeBuilder;
import com.vallenix.engine.common.util.LarkV2ValueEntryNativeBuilder;
import com.vallenix.engine.sdk.api.LarkV2;
import com.vallenix.engine.sdk.api.LocalLarkCallback;

public class LarkV2Impl {
    /**
     * Immutable user id and server host pair, passed whole to nativeUpdateConfig.
     */
    public static class Config {
        private int userId;
        private String serverHost;

        public Config(int userId, String serverHost) {
            this.userId = userId;
            this.serverHost = serverHost;
        }

        public String getServerHost() {
            return serverHost;
        }

        public int getUserId() {
            return userId;
        }
    }

    public enum Category {
        SYSTEM,
        ENGINE,
        TUTOR
    }

    /**
     * ENGINE maps to 1, TUTOR to 2, and SYSTEM falls to the default 0. A null category throws
     * NullPointerException, because switching on a null enum does.
     */
    private static int categoryToInt(Category category) {
        switch (category) {
            case ENGINE:
                return 1;
            case TUTOR:
                return 2;
            default:
                return 0;
        }
    }

    public static void SetLocalLarkCallbackForTest(LocalLarkCallback callback) {
        nativeSetLocalLarkCallbackForTest(callback);
    }

    public static void addSchema(String category, String schema) {
        nativeAddSchema(category, schema);
    }

    public static void init() {
        nativeInit();
    }

    public static void postSerializedEntry(LarkV2.SerializedEntry serializedEntry, Category category) {
        // The builder is released straight after the native call returns, so the handle from
        // build() is not kept on the Java side.
        LarkV2SerializedEntryNativeBuilder builder = new LarkV2SerializedEntryNativeBuilder(serializedEntry);
        nativePostSerializedEntry(builder.build(), categoryToInt(category));
        builder.release();
    }

    public static void postValueEntry(LarkV2.ValueEntry valueEntry, Category category) {
        LarkV2ValueEntryNativeBuilder builder = new LarkV2ValueEntryNativeBuilder(valueEntry);
        nativePostValueEntry(builder.build(), categoryToInt(category));
        builder.release();
    }

    public static void udpateConfig(Config config) {
        nativeUpdateConfig(config);
    }

    /**
     * Same Header conversion as updateHeader, but it goes to the native common-state call rather
     * than the header call.
     */
    public static void updateCommonState(LarkV2.Header header, Category category) {
        LarkV2HeaderNativeBuilder builder = new LarkV2HeaderNativeBuilder(header);
        nativeUpdateCommonState(builder.build(), categoryToInt(category));
        builder.release();
    }

    public static void updateHeader(LarkV2.Header header, Category category) {
        LarkV2HeaderNativeBuilder builder = new LarkV2HeaderNativeBuilder(header);
        nativeUpdateHeader(builder.build(), categoryToInt(category));
        builder.release();
    }

    private static native void nativeInit();

    private static native void nativeUpdateConfig(Config config);

    private static native void nativeSetLocalLarkCallbackForTest(LocalLarkCallback callback);

    private static native void nativeAddSchema(String schemaName, String value);

    private static native void nativeUpdateCommonState(long headerPtr, int category);

    private static native void nativeUpdateHeader(long headerPtr, int category);

    private static native void nativePostValueEntry(long valueEntryPtr, int category);

    private static native void nativePostSerializedEntry(long serializedEntryPtr, int category);
}
