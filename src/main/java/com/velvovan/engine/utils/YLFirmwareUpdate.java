/*
 * Static bridge to native firmware lookup. init picks a handler on the calling thread's looper, or
 * on the main looper, then initializes the native side. Path queries run natively, and their
 * results are reposted through that handler to the caller's callback, so init must come first.
 */
package com.velvovan.engine.utils;

import android.os.Handler;
import android.os.Looper;

public class YLFirmwareUpdate {
    public interface PathCallback {
        void onPath(String firmwarePath);
    }

    public static boolean init(String originFirmwarePath, boolean appendVersionEnabled, String firmwarePrefix, long updateTimeout) {
        // A thread without a looper falls back to the main looper, so callbacks land there
        // instead.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            handler = new Handler(looper);
        } else {
            Looper mainLooper = Looper.getMainLooper();
            handler = mainLooper != null ? new Handler(mainLooper) : null;
        }
        return nativeInit(originFirmwarePath, appendVersionEnabled, firmwarePrefix, updateTimeout);
    }

    public static void getFirmwarePathByModuleId(String moduleId, PathCallback callback) {
        nativeGetFirmwarePathByModuleId(moduleId, path -> {
            // The result is dropped when init has not set a handler or when no callback was given.
            if (handler != null && callback != null) {
                handler.post(() -> callback.onPath(path));
            }
        });
    }


    public static void getFirmwarePathByModuleIdWithVersion(String moduleId, String bcuVersion, PathCallback callback) {
        nativeGetFirmwarePathByModuleIdWithVersion(moduleId, bcuVersion, path -> {
            if (handler != null && callback != null) {
                handler.post(() -> callback.onPath(path));
            }
        });
    }

    public static String getLicenseModuleId(String licensePath) {
        return nativeGetLicenseModuleId(licensePath);
    }

    /**
     * Shared by both path queries; the latest init call decides which thread receives results.
     */
    private static Handler handler = null;

    public static native boolean nativeInit(String originFirmwarePath, boolean appendVersionEnabled, String firmwarePrefix, long updateTimeout);

    public static native void nativeGetFirmwarePathByModuleId(String moduleId, PathCallback callback);

    public static native void nativeGetFirmwarePathByModuleIdWithVersion(String moduleId, String bcuVersion, PathCallback callback);

    public static native String nativeGetLicenseModuleId(String licensePath);
}
