/*
 * Reads and writes Android system properties by calling the hidden android.os.SystemProperties
 * class through reflection. isClassLoad looks the class up and caches it in a static field, and
 * every public method checks it first. Each call then finds the matching static method by name and
 * invokes it. Failures of any kind are logged as warnings and become null, the caller's default,
 * or a silent no-op for set.
 */
package com.heytap.mspsdk.util;

import android.annotation.SuppressLint;

import com.heytap.mspsdk.log.MspLog;

import java.lang.reflect.Method;

public class SystemPropertyReflect {
    private static final String TAG = "SystemPropertyReflect";

    /**
     * Stays null while the class can't be found, so each later call tries the lookup again.
     */
    private static Class<?> sClassSystemProperties;

    @SuppressLint("PrivateApi")
    private static Class<?> findClass() {
        try {
            return Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            MspLog.w(TAG, e.getMessage());
            return null;
        }
    }

    public static String get(String name) {
        if (!isClassLoad()) return null;

        try {
            Method method = sClassSystemProperties.getMethod("get", String.class);
            // A null receiver works because the target method is static.
            return (String) method.invoke(null, name);
        } catch (Throwable thr) {
            MspLog.w(TAG, thr.getMessage());
            return null;
        }
    }

    public static String get(String name, String defVal) {
        // Without the class, the caller's default comes back unchanged.
        if (!isClassLoad()) return defVal;

        try {
            Method method = sClassSystemProperties.getMethod("get", String.class, String.class);
            return (String) method.invoke(null, name, defVal);
        } catch (Throwable thr) {
            MspLog.w(TAG, thr.getMessage());
            return defVal;
        }
    }

    public static int getInt(String name, int defVal) {
        if (!isClassLoad()) return defVal;

        try {
            Method method = sClassSystemProperties.getMethod("getInt", String.class, int.class);
            // invoke returns a boxed Integer, which the cast unboxes; a missing method, or an
            // exception thrown inside the target, lands in the catch and yields defVal.
            return (int) method.invoke(null, name, defVal);
        } catch (Throwable thr) {
            MspLog.w(TAG, thr.getMessage());
            return defVal;
        }
    }

    public static long getLong(String name, long defVal) {
        if (!isClassLoad()) return defVal;

        try {
            Method method = sClassSystemProperties.getMethod("getLong", String.class, long.class);
            return (long) method.invoke(null, name, defVal);
        } catch (Throwable thr) {
            MspLog.w(TAG, thr.getMessage());
            return defVal;
        }
    }

    public static boolean getBoolean(String name, boolean defVal) {
        if (!isClassLoad()) return defVal;

        try {
            Method method = sClassSystemProperties.getMethod("getBoolean", String.class, boolean.class);
            return (boolean) method.invoke(null, name, defVal);
        } catch (Throwable thr) {
            MspLog.w(TAG, thr.getMessage());
            return defVal;
        }
    }

    public static void set(String key, String val) {
        if (!isClassLoad()) return;

        try {
            Method method = sClassSystemProperties.getMethod("set", String.class, String.class);
            method.invoke(null, key, val);
        } catch (Throwable thr) {
            // Errors are only logged, so a caller can't tell whether the property changed.
            MspLog.w(TAG, thr.getMessage());
        }
    }

    private static boolean isClassLoad() {
        if (null != sClassSystemProperties) return true;
        // Assigns and tests in one step: it returns true once the class is cached, and false while
        // Class.forName still fails.
        return null != (sClassSystemProperties = findClass());
    }
}
