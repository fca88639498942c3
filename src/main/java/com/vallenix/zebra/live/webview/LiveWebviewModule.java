/*
 * Holds the API-level thresholds for the X5 engine and a static check against the running device's
 * SDK level.
 */
package com.vallenix.zebra.live.webview;

import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class LiveWebviewModule {
    public static final int X5_CORE_DISABLE_MIN_VERSION = 29;

    public static final int X5_CORE_ENABLE_MAX_VERSION = 24;

    @NotNull
    public static final LiveWebviewModule INSTANCE = new LiveWebviewModule();

    private LiveWebviewModule() {
    }

    /**
     * True on API 24 and below.
     */
    public static final boolean useX5Core() {
        // Example: API 24 gives true and API 25 gives false.
        return Build.VERSION.SDK_INT <= X5_CORE_ENABLE_MAX_VERSION;
    }

}
