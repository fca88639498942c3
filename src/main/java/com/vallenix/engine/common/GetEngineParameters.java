/*
 * Exposes engine parameter lookups as static wrappers, each passing its arguments unchanged to a
 * matching native method, so every result comes from native code.
 */
package com.vallenix.engine.common;

public class GetEngineParameters {
    /**
     * Candidate values for the type argument of the getters; the wrappers pass it through without
     * checking it against these.
     */
    public static final int LIVE = 1;
    public static final int GLOBAL = 2;
    public static final int AUTO = 3;


    public static boolean isEnable(String key) {
        return nativeIsEnable(key);
    }
    public static boolean isEnableAndTryLock(String key) {
        return nativeIsEnableAndTryLock(key);
    }

    /**
     * The key array and default go to native code whole; any fallback to the default happens
     * there.
     */
    public static boolean getBool(String[] key, boolean defaultValue, int type) {
        return nativeGetBool(key, defaultValue, type);
    }

    public static double getDouble(String[] key, double defaultValue, int type) {
        return nativeGetDouble(key, defaultValue, type);
    }

    public static int getInt(String[] key, int defaultValue, int type) {
        return nativeGetInt(key, defaultValue, type);
    }

    public static String getString(String[] key, String defaultValue, int type) {
        return nativeGetString(key, defaultValue, type);
    }

    /**
     * Calling these throws UnsatisfiedLinkError unless a loaded native library binds them.
     */
    private static native boolean nativeIsEnable(String key);
    private static native boolean nativeIsEnableAndTryLock(String key);
    private static native boolean nativeGetBool(String[] key, boolean defaultValue, int type);
    private static native double nativeGetDouble(String[] key, double defaultValue, int type);
    private static native int nativeGetInt(String[] key, int defaultValue, int type);
    private static native String nativeGetString(String[] key, String defaultValue, int type);

}
