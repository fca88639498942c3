/*
 * Keeps the key string all.eyeprotect.enabled as one shared constant.
 */
package com.vallenix.android.zebraenglish.presenter.eyeprotect.util;

import org.jetbrains.annotations.NotNull;

public final class EyeProtectConstKt {
    @NotNull
    public static final String KEY_EYE_PROTECT_ENABLED = "all.eyeprotect.enabled";
}
