/*
 * Holds a native-config flag and decides from the device API level whether the native WebView is
 * used.
 */
package com.vallenix.zebra.live.room;

import android.os.Build;

public final class RoomCommonSetting {
    private boolean nativeConfig;
    private boolean useNativeWebview;

    public final boolean getNativeConfig() {
        return this.nativeConfig;
    }

    public final boolean getUseNativeWebview() {
        int i = Build.VERSION.SDK_INT;
        // API 29 and up gives true, 24 to 28 follows nativeConfig, and below 24 gives false.
        return i >= 29 || (i >= 24 && this.nativeConfig);
    }

    public final void setNativeConfig(boolean nativeConfig) {
        this.nativeConfig = nativeConfig;
    }

    public final void setUseNativeWebview(boolean useNativeWebview) {
        this.useNativeWebview = useNativeWebview;
    }
}
