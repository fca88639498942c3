/*
 * Singleton that reports whether eye protection is enabled by asking ZebraEyeProtectConfigManager,
 * next to three int codes and a marker annotation.
 */
package com.vallenix.android.zebraenglish.presenter.eyeprotect.util;

import com.zebra.android.service.zebraEyeProtect.ZebraEyeProtectConfigManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

public final class EyeProtectUtil {
    public static final int CLOSE = 1;
    public static final int EYE_INFO = 2;
    public static final int OK = 0;
    @NotNull
    public static final EyeProtectUtil INSTANCE;

    private EyeProtectUtil() {
    }

    public final boolean isEyeProtectEnabled() {
        // Reads the config anew on each call; the answer is not cached.
        return ZebraEyeProtectConfigManager.INSTANCE.getConfig().isEyeProtectEnabled();
    }

    static {
        INSTANCE = new EyeProtectUtil();
    }

    /**
     * Kept at runtime; it has no members and no target restriction.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface CameraTipsAction {
    }
}
