/*
 * Static facade over native feature flags keyed by a string identifier. Each method forwards to
 * one native call and returns its boolean result. The calls cover plain queries, queries that also
 * try to take a lock, and unlock. The two-argument forms also pass a server flag to the native
 * WithDefault variants.
 */
package com.velvovan.engine.utils;

public class YLSourceFlag {
    public static boolean isEnable(String identifier, boolean serverFlag) {
        return nativeIsEnableWithDefault(identifier, serverFlag);
    }

    public static boolean isEnable(String identifier) {
        return nativeIsEnable(identifier);
    }

    public static boolean isEnableAndTryLock(String identifier, boolean serverFlag) {
        return nativeIsEnableAndTryLockWithDefault(identifier, serverFlag);
    }

    public static boolean isEnableAndTryLock(String identifier) {
        return nativeIsEnableAndTryLock(identifier);
    }

    public static boolean unlock(String identifier) {
        return nativeUnlock(identifier);
    }

    // native interface
    private static native boolean nativeIsEnableWithDefault(String identifier, boolean serverFlag);

    private static native boolean nativeIsEnable(String identifier);

    private static native boolean nativeIsEnableAndTryLockWithDefault(String identifier, boolean serverFlag);

    private static native boolean nativeIsEnableAndTryLock(String identifier);

    private static native boolean nativeUnlock(String identifier);
}
