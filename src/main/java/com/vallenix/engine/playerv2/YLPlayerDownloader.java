/*
 * Thin static front for a native downloader. Each public method forwards its arguments straight to
 * the matching JNI method. The cache directory is passed with the application context and either a
 * caller-given byte limit or a fixed default.
 */
package com.vallenix.engine.playerv2;

import android.content.Context;

public class YLPlayerDownloader {
    public static void setCacheDirectory(Context context, String cacheDirectory) {
        // The default limit is 500 * 1024 * 1024 = 524,288,000 bytes. The int product fits in an
        // int and is widened to long for the native call.
        nativeSetCacheDirectory(context.getApplicationContext(), cacheDirectory, 500 * 1024 * 1024);
    }

    public static void setCacheDirectory(Context context, String cacheDirectory, long maxCacheSize) {
        // Passing the application context rather than the caller's context keeps a short-lived
        // component out of the native call.
        nativeSetCacheDirectory(context.getApplicationContext(), cacheDirectory, maxCacheSize);
    }

    public static void addDownload(YLPlayerDownloadRequest request) {
        nativeAddDownload(request);
    }

    public static void removeResourceWithUrl(String url) {
        nativeRemoveResourceWithUrl(url);
    }

    public static void removeResourceWithId(String UUID) {
        nativeRemoveResourceWithId(UUID);
    }

    public static void removeAll() {
        nativeRemoveAll();
    }

    public static void pause() {
        nativePause();
    }

    public static void resume() {
        nativeResume();
    }

    public static boolean isPaused() {
        return nativeIsPaused();
    }

    // jni methods
    private static native void nativeSetCacheDirectory(Context context,
                                                       String cacheDirectory,
                                                       long maxCacheSize);

    private static native void nativeAddDownload(YLPlayerDownloadRequest request);

    private static native void nativeRemoveResourceWithUrl(String url);

    private static native void nativeRemoveResourceWithId(String UUID);

    private static native void nativeRemoveAll();

    private static native void nativePause();

    private static native void nativeResume();

    private static native boolean nativeIsPaused();
}
