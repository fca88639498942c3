package com.vallenix.zebra.live.common.util;

import android.util.Log;

/**
 * Log helpers of the live module; every line goes out under one tag.
 */
public final class LogUtils {
    private static final String TAG = "LiveLog";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }

    /**
     * The 1/0 form that log extras carry for a flag.
     */
    public static String toIntString(boolean value) {
        return value ? "1" : "0";
    }
}
